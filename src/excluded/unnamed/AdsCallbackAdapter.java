/*
 * Holds a zzte instance in a public final field behind the zzss interface.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzss;
import com.google.android.gms.internal.ads.zzte;

public final class AdsCallbackAdapter implements zzss {
    public final zzte delegate;

    public AdsCallbackAdapter(zzte delegate) {
        this.delegate = delegate;
    }
}

/*
 * Immutable holder that groups the three consent_sdk handles zze, zzao and zzaq so they travel
 * together. It reads or calls nothing on them.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzao;
import com.google.android.gms.internal.consent_sdk.zzaq;
import com.google.android.gms.internal.consent_sdk.zze;

public final class ConsentState {
    public final zze sdkHandle;
    public final zzao storeHandle;
    public final zzaq settingsHandle;

    public ConsentState(
            zze sdkHandle,
            zzao storeHandle,
            zzaq settingsHandle
    ) {
        this.sdkHandle = sdkHandle;
        this.storeHandle = storeHandle;
        this.settingsHandle = settingsHandle;
    }
}

/*
 * Mutable holder for a long, two ints and an object beside a registry; getClass rejects a null
 * registry at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhao;

public final class EncodingState
{
    public final zzhao registry;
    public long longValue;
    public int intValue;
    public Object objectValue;
    public int secondIntValue;

    public EncodingState(zzhao registry) {
        registry.getClass();
        this.registry = registry;
    }
}

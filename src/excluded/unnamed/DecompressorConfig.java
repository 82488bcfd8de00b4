/*
 * Pairs a decompressor with an enabled flag; the decompressor is passed to
 * StringDecoder.checkNotNull under the name "decompressor" before it is stored.
 */
package unnamed;

public final class DecompressorConfig {

    public final Decompressor decompressor;
    public final boolean enabled;

    public DecompressorConfig(Decompressor decompressor, boolean z) {
        StringDecoder.checkNotNull(decompressor, "decompressor");
        this.decompressor = decompressor;
        this.enabled = z;
    }
}

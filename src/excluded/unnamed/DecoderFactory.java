/*
 * Creates a decoder chosen by kind and hands it this factory; the superclass is always built with
 * 1.
 */
package unnamed;

public final class DecoderFactory extends MediaTag {
    public final int kind;

    public DecoderFactory(int i) {
        super(1);
        kind = i;
    }

    public final Decoder createDecoder() {
        // Only kind 0 yields a SecondDecoder; any other value, such as 1, yields a FirstDecoder.
        switch (kind) {
            case 0:
                return new SecondDecoder(this);
            default:
                return new FirstDecoder(this);
        }
    }
}

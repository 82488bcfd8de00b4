/*
 * Adapts two static JsonDataEncoderBuilder routines to ValueEncoder, picking one by the type fixed
 * at construction.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class SwitchingValueEncoder implements ValueEncoder {
    public final int type;

    public SwitchingValueEncoder(final int type) {
        this.type = type;
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Type 0 casts the value to String; any other type casts it to Boolean, so a value of the
        // other class throws ClassCastException.
        switch (type) {
            case 0: {
                JsonDataEncoderBuilder.c((String) o, (ValueEncoderContext) o2);
                return;
            }
            default: {
                JsonDataEncoderBuilder.a((Boolean) o, (ValueEncoderContext) o2);
                return;
            }
        }
    }
}

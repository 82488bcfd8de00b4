/*
 * Builder for the two double fields of a ValuePairMessage. Each setter calls copyOnWrite before
 * writing into instance, which must be a ValuePairMessage or the cast throws.
 */
package unnamed;

public final class ValuePairBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public ValuePairBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setFirstValue(double value) {
        this.copyOnWrite();
        ValuePairMessage.setFirstValue((ValuePairMessage) this.instance, value);
    }

    public final void setSecondValue(double value) {
        this.copyOnWrite();
        ValuePairMessage.setSecondValue((ValuePairMessage) this.instance, value);
    }
}

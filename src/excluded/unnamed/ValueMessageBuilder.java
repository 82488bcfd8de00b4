/*
 * Edits a ValueMessage through static ValueMessage setters, one per field, each handed the
 * builder's current instance after copyOnWrite has run. Builder-typed setters first turn the
 * nested builder into a message with buildMessage and cast the result, so a builder whose output
 * is not the expected message type fails with ClassCastException.
 */
package unnamed;

/**
 * Builder over a ValueMessage. Every setter calls copyOnWrite before it changes the instance.
 */
public final class ValueMessageBuilder extends GeneratedMessageBase implements MessageOrBuilder {

    public ValueMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    public void clearValue() {
        copyOnWrite();
        // clearValue passes only the instance, so what gets reset is decided inside ValueMessage.
        ValueMessage.clearValue((ValueMessage) this.instance);
    }

    public void setNameValue(String str) {
        copyOnWrite();
        ValueMessage.setName((ValueMessage) this.instance, str);
    }

    public void setStringValue(String str) {
        copyOnWrite();
        ValueMessage.setString((ValueMessage) this.instance, str);
    }

    public void setLongValue(long value) {
        copyOnWrite();
        // Primitive setters pass the value on unchanged, with no range check here, so zero or
        // negative values go through as given.
        ValueMessage.setLong((ValueMessage) this.instance, value);
    }

    public void setBinaryData(BinaryData data) {
        copyOnWrite();
        ValueMessage.setBinaryData((ValueMessage) this.instance, data);
    }

    public void setDetailBuilder(DetailMessageBuilder builder) {
        copyOnWrite();
        // The nested builder is built once, at set time. Later changes to that builder do not
        // reach this message.
        ValueMessage.setDetail((ValueMessage) this.instance, (DetailMessage) builder.buildMessage());
    }

    public void setMessageBuilder(NestedMessageBuilder builder) {
        copyOnWrite();
        // Writes through the same setNestedMessage as setMessage, so whichever of the two runs
        // last decides the nested message.
        ValueMessage.setNestedMessage((ValueMessage) this.instance, (NestedMessage) builder.buildMessage());
    }

    public void setDoubleValue(double d) {
        copyOnWrite();
        ValueMessage.setDouble((ValueMessage) this.instance, d);
    }

    /**
     * This is a read, so no copyOnWrite is needed.
     */
    public NestedMessage getMessage() {
        // Reads the instance as it stands, which already reflects every earlier setter call on
        // this builder.
        return ((ValueMessage) this.instance).getNestedMessage();
    }

    public void setMessage(NestedMessage message) {
        copyOnWrite();
        ValueMessage.setNestedMessage((ValueMessage) this.instance, message);
    }

    public void setDataBuilder(DataMessageBuilder builder) {
        copyOnWrite();
        ValueMessage.setData((ValueMessage) this.instance, (DataMessage) builder.buildMessage());
    }

    public void setCollectionBuilder(CollectionMessageBuilder builder) {
        copyOnWrite();
        // Unlike the other setters, setCollection takes the collection first and the message
        // second.
        ValueMessage.setCollection((CollectionMessage) builder.buildMessage(), (ValueMessage) this.instance);
    }

    public void setCollection(CollectionMessage collection) {
        copyOnWrite();
        ValueMessage.setCollection(collection, (ValueMessage) this.instance);
    }

    public void setFlag(boolean z) {
        copyOnWrite();
        ValueMessage.setFlag((ValueMessage) this.instance, z);
    }
}

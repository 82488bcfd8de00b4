/*
 * Builder whose setOption copies the wrapped OptionsMessage before writing the option into it.
 */
package unnamed;

public final class MessageBuilder extends GeneratedMessageBase
        implements OptionsMessageOrBuilder {
    public final void setOption(OptionValue value) {
        copyOnWrite();
        OptionsMessage.setOption((OptionsMessage) instance, value);
    }

    public MessageBuilder(BaseMessage parent) {
        super(parent);
    }
}

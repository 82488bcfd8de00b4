/*
 * Offers a static prepare call whose body is empty, so calling it has no effect.
 */
package unnamed;

public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static void prepare() {
    }
}

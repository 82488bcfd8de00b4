/*
 * Keeps the given object as key and also inside a ConfigReader built from the two binding types
 * with the constant 13.
 */
package unnamed;

public final class BindingPair {
    public final ConfigReader entry;
    public final Object key;

    public BindingPair(final BindingType first, final BindingType second, final Object o) {
        this.entry = new ConfigReader(first, second, o, 13);
        this.key = o;
    }
}

/*
 * A null-tolerant check for whether text holds anything other than white space.
 */
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** True when the text has a character other than white space. */
    public static boolean hasText(CharSequence text) {
        // For example, "  a " passes, while "   " and null fail.
        return text != null && text.toString().trim().length() > 0;
    }
}

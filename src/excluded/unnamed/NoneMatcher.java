/*
 * Character matcher that rejects every char. The shared NONE instance is labeled
 * "CharMatcher.none()".
 */
package unnamed;

public final class NoneMatcher extends LabeledCharMatcher {

    public static final NoneMatcher NONE = new NoneMatcher("CharMatcher.none()");
    public NoneMatcher(String description) {
        super(description);
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}

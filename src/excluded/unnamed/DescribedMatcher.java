/*
 * Abstract CharMatcherBase whose toString always returns the fixed text set by its constructor.
 */
package unnamed;

public abstract class DescribedMatcher extends CharMatcherBase {
    public final String description;

    public DescribedMatcher() {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return description;
    }
}

/*
 * Stands for a resolution that has no value yet; asking it for one always throws
 * IllegalStateException.
 */
package unnamed;

public final class PendingResolution extends ResolutionBase {

    @Override
    public final Resolution getResolution() {
        throw new IllegalStateException("Resolution is pending");
    }
}

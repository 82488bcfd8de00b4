/*
 * Extends the callable descriptor contract with two flag queries, isConst and isLateinit.
 */
package unnamed;

public interface PropertyDescriptorLike extends CallableDescriptorLike {
    boolean isConst();

    boolean isLateinit();
}

/*
 * Final subclass that takes all its behavior from BaseCallback unchanged.
 */
package unnamed;

public final class DefaultCallback extends BaseCallback {
}

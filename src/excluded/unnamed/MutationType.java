/*
 * Lists five mutation kinds; the last marks that no operation was set.
 */
package unnamed;

public enum MutationType {
    UPDATE,
    DELETE,
    VERIFY,
    TRANSFORM,
    OPERATION_NOT_SET
}

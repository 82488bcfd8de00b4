/*
 * Immutable pair of a kind code and an owner object; readers cast owner according to kind.
 */
package unnamed;

/* A holder for a screen or a value, by kind: 15 = M3Pg (playlist results), 24 = Main's drawer. */
public final class DrawerHost {
    public final int kind;
    public final Object owner;

    public DrawerHost(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

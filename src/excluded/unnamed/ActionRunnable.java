/*
 * Runs one of three static methods on com.ironsource.ik with the stored owner, chosen by kind: 0
 * calls e, 1 calls f, and any other value calls p.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.ik owner;

    public ActionRunnable(final com.ironsource.ik owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.ironsource.ik.p(this.owner);
                return;
            }
            case 1: {
                com.ironsource.ik.f(this.owner);
                return;
            }
            case 0: {
                com.ironsource.ik.e(this.owner);
                return;
            }
        }
    }
}

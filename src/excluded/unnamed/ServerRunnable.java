/*
 * Holds an owner, a payload and a kind so that one Runnable class can later make either of two
 * static calls on kt with the owner and payload.
 */
package unnamed;

public final class ServerRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.kt owner;
    public final com.ironsource.tn payload;

    public ServerRunnable(com.ironsource.kt owner, com.ironsource.tn payload, int i) {
        this.kind = i;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only kind 0 calls e; every other kind, such as 1, calls c.
        switch (this.kind) {
            case 0:
                com.ironsource.kt.e(this.owner, this.payload);
                break;
            default:
                com.ironsource.kt.c(this.owner, this.payload);
                break;
        }
    }
}

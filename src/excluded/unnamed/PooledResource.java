/*
 * Wraps another Resource so the wrapper can be reused from a shared static pool. get, getSize and
 * getResourceClass forward to the wrapped resource, and recycle releases it and returns the
 * wrapper to POOL. recycle and unlock synchronize on the wrapper and share the recycled and locked
 * flags.
 */
package unnamed;

public final class PooledResource implements Resource, Poolable {
    public static final ObjectPool POOL = PoolProvider.create(20, new PoolItemFactory(8));
    public final StateVerifier stateVerifier = new StateVerifier();
    public Resource resource;
    public boolean recycled;
    public boolean locked;

    // While locked, recycling is deferred until unlock().
    @Override
    public final synchronized void recycle() {
        this.stateVerifier.check();
        this.recycled = true;
        if (!this.locked) {
            this.resource.recycle();
            // Cleared before the wrapper goes back to the pool; get, getSize or getResourceClass
            // called after this throw NullPointerException.
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Object get() {
        return this.resource.get();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    public final synchronized void unlock() {
        this.stateVerifier.check();
        // Unlocking an already unlocked wrapper throws; if recycle was asked for while locked,
        // recycled is already true and the deferred recycle runs here, still holding this lock
        // since synchronized is reentrant.
        if (this.locked) {
            this.locked = false;
            if (this.recycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }
}

package unnamed;

/**
 * Holds the thread it was created with.
 */
public final class ThreadHolder extends ThreadBoundLoop
{

    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}

/*
 * Wraps a DataLoader.load call so it can be posted to a thread or an executor, passing path and
 * onMainThread through unchanged. kind picks the action; every kind other than 0 does nothing when
 * run.
 */
package unnamed;

/* A load run off the main thread: kind 0 reads the DataLoader's record. */
public final class LoadRunnable implements Runnable {
    public final DataLoader loader;
    public final String path;
    public final boolean onMainThread;
    public final int kind;

    public LoadRunnable(DataLoader loader, String path, boolean onMainThread, int kind) {
        this.loader = loader;
        this.path = path;
        this.onMainThread = onMainThread;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                loader.load(path, onMainThread);
                break;
            default:
                break;
        }
    }
}

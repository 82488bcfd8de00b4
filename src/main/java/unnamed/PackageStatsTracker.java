/*
 * One shared single-thread executor, so the account's install and uninstall stats post one at a
 * time, in the order submitted, off the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The thread on which the account's install and uninstall stats are reported.
 */
public class PackageStatsTracker {
    public static final PackageStatsTracker instance = new PackageStatsTracker();

    public final Executor executor = Executors.newSingleThreadExecutor();
}

/*
 * One shared worker thread, so task install reports, uninstall reports and the installed-app list
 * run one at a time, in the order submitted.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The thread on which installs, uninstalls and the installed-app list are reported for tasks.
 */
public class PackageTracker {
    public static final PackageTracker instance = new PackageTracker();

    public final Executor executor = Executors.newSingleThreadExecutor();
}

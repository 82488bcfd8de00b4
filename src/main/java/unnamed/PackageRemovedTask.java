/*
 * Posts only the removed package's name to report/uninstall, once, whatever the post's result.
 */
package unnamed;

import java.util.HashMap;

/**
 * An app was removed: reports the uninstall.
 */
public class PackageRemovedTask implements Runnable {
    private final String packageName;

    public PackageRemovedTask(PackageTracker tracker, String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("package_name", packageName);
        SdkUtils.postReport("report/uninstall", params);
    }
}

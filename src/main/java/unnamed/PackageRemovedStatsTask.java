/*
 * Posts one uninstall stat to stats/uninstall. It sends the SdkConfig account id as it is when the
 * task runs, the removed package and the numeric type; the post's result is ignored.
 */
package unnamed;

import java.util.HashMap;

/**
 * An app was removed: reports the account's uninstall stat.
 */
public class PackageRemovedStatsTask implements Runnable {
    private final String packageName;
    private final int type;

    public PackageRemovedStatsTask(String packageName, int type) {
        this.packageName = packageName;
        this.type = type;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("account_id", SdkConfig.getInstance().accountId);
        params.put("package_name", packageName);
        params.put("type", String.valueOf(type));
        SdkUtils.postReport("stats/uninstall", params);
    }
}

/*
 * Does one of two reports, depending on which constructor built it. With an account id it posts
 * one stat to stats/install. Without one it finds every install_watch row for the package and
 * posts each to report/install. A row is deleted only after its own post succeeds, so failed rows
 * remain for a later run.
 */
package unnamed;

import android.content.ContentValues;

import java.util.HashMap;

/**
 * An app was installed: reports the tasks that watched for it (and forgets them once reported), or,
 * made with an account id, the account's install stat.
 */
public class PackageTask implements Runnable {
    private final String packageName;
    private final String accountId;
    private final int type;

    public PackageTask(PackageTracker tracker, String packageName) {
        this.packageName = packageName;
        // A null account id is what sends run down the install_watch path.
        this.accountId = null;
        this.type = 0;
    }

    public PackageTask(String accountId, String packageName, int type) {
        this.packageName = packageName;
        this.accountId = accountId;
        this.type = type;
    }

    @Override
    public void run() {
        if (accountId != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("account_id", accountId);
            params.put("package_name", packageName);
            params.put("type", String.valueOf(type));
            SdkUtils.postReport("stats/install", params);
            return;
        }
        // Several rows can match one package; each is reported separately.
        for (ContentValues row : TrackingStore.get().query("SELECT * FROM install_watch WHERE pkg = ?", packageName)) {
            if (SdkUtils.postReport("report/install", TrackingStore.toParams(row))) {
                // Deleting by the row's _id removes only the row just reported, not the other rows
                // for the same package.
                TrackingStore.get().delete("install_watch", row.getAsLong("_id"));
            }
        }
    }
}

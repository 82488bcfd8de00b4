/*
 * Runnable that collects the package names of non-system installed apps into one comma-separated
 * string and posts it to apps/sync under the key apps.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.HashMap;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * Uploads the list of apps the user installed (system apps left out).
 */
public class InstalledAppsSyncTask implements Runnable {
    public InstalledAppsSyncTask(PackageTracker tracker) {
    }

    @Override
    public void run() {
        StringBuilder apps = new StringBuilder();
        for (ApplicationInfo info : YoumiOffersWallSdk.getApp().getPackageManager().getInstalledApplications(0)) {
            // Apps with FLAG_SYSTEM are skipped; updated system apps keep that flag, so they are
            // skipped too.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // A comma goes before every name but the first, giving "a,b,c"; with no apps the
                // value is an empty string.
                apps.append(apps.length() == 0 ? "" : ",").append(info.packageName);
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("apps", apps.toString());
        SdkUtils.postReport("apps/sync", params);
    }
}

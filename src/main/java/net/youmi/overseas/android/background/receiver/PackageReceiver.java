/*
 * Listens for package install and removal broadcasts and turns each one into background work. An
 * added package is queued to PackageTracker, and also to PackageStatsTracker when SdkConfig holds
 * an account id. A removed package is queued to both trackers, and a replaced package is only
 * logged. Registration goes through getInstance, which keeps one receiver in a static field that
 * BackgroundWorker unregisters and nulls when it stops.
 */
package net.youmi.overseas.android.background.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import unnamed.PackageRemovedStatsTask;
import unnamed.PackageRemovedTask;
import unnamed.PackageStatsTracker;
import unnamed.PackageTask;
import unnamed.PackageTracker;
import unnamed.SdkConfig;
import unnamed.SdkUtils;

/**
 * 应用安装广播接受处理.
 */
public class PackageReceiver extends BroadcastReceiver {

    public static final String className = PackageReceiver.class.getName();

    /**
     * volatile so that the unsynchronized first check in getInstance sees a receiver that is fully
     * registered.
     */
    public static volatile PackageReceiver instance = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        SdkUtils.logDebug(className, "onReceive: " + action);

        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            SdkUtils.logInfo(className, "PACKAGE_ADDED: " + intent.getDataString());
            PackageTracker tracker = PackageTracker.instance;
            // The data string has the form package:com.example.app, and stripping the prefix gives
            // com.example.app. A null or empty result queues nothing.
            String addedPackage = stripPackagePrefix(intent.getDataString());
            if (!TextUtils.isEmpty(addedPackage)) {
                tracker.executor.execute(new PackageTask(tracker, addedPackage));
            }

            //account stats.
            PackageStatsTracker statsTracker = PackageStatsTracker.instance;
            // Stats work is queued only when an account id is configured; the tracker task above
            // doesn't depend on it.
            String statsPackage = stripPackagePrefix(intent.getDataString());
            if (!TextUtils.isEmpty(statsPackage)) {
                String accountId = SdkConfig.getInstance().accountId;
                if (!TextUtils.isEmpty(accountId)) {
                    statsTracker.executor.execute(new PackageTask(accountId, statsPackage, 0));
                }
            }
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            SdkUtils.logDebug(className, "PACKAGE_REPLACED: " + intent.getDataString());
            // 覆盖安装不需要更新安装列表
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            SdkUtils.logInfo(className, "PACKAGE_REMOVED: " + intent.getDataString());
            PackageTracker tracker = PackageTracker.instance;
            String removedPackage = stripPackagePrefix(intent.getDataString());
            if (!TextUtils.isEmpty(removedPackage)) {
                tracker.executor.execute(new PackageRemovedTask(tracker, removedPackage));
            }
            //account stats.
            PackageStatsTracker statsTracker = PackageStatsTracker.instance;
            String statsPackage = stripPackagePrefix(intent.getDataString());
            if (!TextUtils.isEmpty(statsPackage)) {
                // Unlike the add case, removal stats are queued without checking for an account
                // id.
                statsTracker.executor.execute(new PackageRemovedStatsTask(statsPackage, 0));
            }
        }
    }

    /**
     * Returns the input unchanged when it is null, empty or lacks the prefix. For example,
     * "package:a.b" becomes "a.b", while "a.b" stays "a.b".
     */
    public final String stripPackagePrefix(String input) {
        if (!TextUtils.isEmpty(input) && input.startsWith("package:")) {
            return input.substring("package:".length());
        }
        return input;
    }

    public static PackageReceiver registerReceiver(Context context) {
        SdkUtils.logDebug(className, "register PackageReceiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        intentFilter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED);
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Because the filter names a data scheme, only broadcasts whose data is a package: URI
        // match it.
        intentFilter.addDataScheme("package");
        PackageReceiver receiver = new PackageReceiver();
        // Registered on the application context so it isn't tied to the caller's lifetime.
        // Broadcasts are delivered only from senders holding the named permission.
        context.getApplicationContext().registerReceiver(receiver, intentFilter, "net.youmi.overseas.android", null);
        return receiver;
    }

    /**
     * Double-checked locking, so concurrent callers share one registration instead of each
     * registering a receiver.
     */
    public static PackageReceiver getInstance(Context context) {
        if (instance == null) {
            synchronized (PackageReceiver.class) {
                if (instance == null) {
                    instance = registerReceiver(context);
                }
            }
        }
        return instance;
    }

}

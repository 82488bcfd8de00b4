/*
 * Runs as the periodic WorkManager job that the SDK schedules. Constructing the worker makes sure
 * the package broadcast receiver is registered. Each run starts a log upload, queues the
 * installed-app sync and the report poll on their trackers' executors, and reports success.
 * onStopped unregisters the receiver and clears its shared field, so a later worker registers a
 * fresh one.
 */
package net.youmi.overseas.android.background;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import net.youmi.overseas.android.background.receiver.PackageReceiver;

import unnamed.InstalledAppsSyncTask;
import unnamed.LogUploader;
import unnamed.PackageTracker;
import unnamed.ReportScheduler;
import unnamed.ReportTask;

/**
 * 后台Worker.
 */
public class BackgroundWorker extends Worker {

    public final Context appContext;

    /**
     * BackgroundWorker.
     *
     * @param context context
     * @param parameters parameters
     */
    public BackgroundWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
        appContext = context;

        // Registers the receiver only if the shared instance is null; the returned receiver isn't
        // kept here.
        PackageReceiver.getInstance(context);

    }

    @NonNull
    @Override
    public Result doWork() {
        //日志同步上传
        LogUploader.instance.upload();
        //app列表同步
        PackageTracker packageTracker = PackageTracker.instance;
        packageTracker.executor.execute(new InstalledAppsSyncTask(packageTracker));
        //归因轮询
        ReportScheduler reportScheduler = ReportScheduler.instance;
        reportScheduler.executor.execute(new ReportTask(reportScheduler, 1));
        // Returns success without waiting for the queued tasks, so their failures don't affect the
        // work result or trigger a retry.
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        try {

            Context applicationContext = appContext.getApplicationContext();
            // Clearing the static field lets getInstance register again later. Exceptions from
            // unregistering are printed and ignored.
            if (PackageReceiver.instance != null) {
                applicationContext.unregisterReceiver(PackageReceiver.instance);
                PackageReceiver.instance = null;
            }
            Log.i("youmiOffersWall", "Background worker unregisterReceiver: PackageReceiver");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

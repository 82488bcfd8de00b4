/*
 * Broadcast receiver that submits each broadcast as a ReceiveTask to its own single-thread
 * executor, then blocks onReceive for up to three seconds waiting for it. A failure thrown by the
 * task goes to a ConfigReader rebuilt on every broadcast. A timeout cancels the task with
 * interruption. Subclasses supply handleReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TimedBroadcastReceiver extends BroadcastReceiver{
    public final ExecutorService executor;
    public ConfigReader reporter;

    public TimedBroadcastReceiver() {
        // With one worker thread, tasks run one at a time in submission order, so a task that
        // keeps running after cancel delays the next broadcast's task.
        executor = Executors.newSingleThreadExecutor();
    }

    public abstract void handleReceive(Context context, Intent intent);

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Thread.currentThread().getName();
        reporter = new ConfigReader(context, 23);

        ReceiveTask task = new ReceiveTask();
        task.receiver = this;
        task.context = context;
        task.intent = intent;

        Future<?> future = executor.submit(task);
        try {
            future.get(3L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().getName();
        } catch (ExecutionException e) {
            reporter.report(e.getCause());
        } catch (TimeoutException e) {
            Thread.currentThread().getName();
            future.cancel(true);
        }
    }
}

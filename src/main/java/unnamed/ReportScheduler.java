/*
 * Holds one shared single-thread executor, so tasks submitted to it run one after another off the
 * main thread, never in parallel.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The thread on which the attribution poll (ReportTask) runs.
 */
public class ReportScheduler {
    public static final ReportScheduler instance = new ReportScheduler();

    public final Executor executor = Executors.newSingleThreadExecutor();
}

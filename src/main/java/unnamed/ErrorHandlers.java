/*
 * Shared, stateless RxJava error consumers that only log under the YoumiTaskDetailActivity tag,
 * prefixed by the name of the failed timer; the private constructor blocks instances.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Error callbacks of the task detail screen's timers.
 */
public final class ErrorHandlers {
    public static final Consumer<Throwable> ON_COUNTDOWN_ERROR = e -> SdkUtils.logDebug("YoumiTaskDetailActivity", "countdown: " + e);
    public static final Consumer<Throwable> ON_WAIT_ERROR = e -> SdkUtils.logDebug("YoumiTaskDetailActivity", "wait: " + e);

    private ErrorHandlers() {
    }
}

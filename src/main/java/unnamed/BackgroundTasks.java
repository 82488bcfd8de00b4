/*
 * Holds a Runnable that runs the SDK's loadGoogleAdId, ready to pass to an executor.
 */
package unnamed;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * Work the SDK hands to its executor.
 */
public final class BackgroundTasks {
    public static final Runnable GOOGLE_AD_ID_TASK = YoumiOffersWallSdk::loadGoogleAdId;

    private BackgroundTasks() {
    }
}

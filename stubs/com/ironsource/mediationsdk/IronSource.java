// Stand-in for the ironSource mediation SDK 7.x (Offerwall), which no registry here serves:
// the members the app calls, answering as the SDK does for a user who has earned nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.OfferwallListener;

public final class IronSource {
    public enum AD_UNIT { OFFERWALL }

    private static OfferwallListener listener;

    private IronSource() {
    }

    public static void setUserId(String userId) {
    }

    /** After init the wall becomes available (reported on the main thread, as the SDK does). */
    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onOfferwallAvailable(true);
            }
        });
    }

    public static void setOfferwallListener(OfferwallListener offerwallListener) {
        listener = offerwallListener;
    }

    /** The wall opens and is closed again; no offer was completed. */
    public static void showOfferwall() {
        if (listener != null) {
            // Both callbacks fire at once and no screen opens, whereas ironSource shows the
            // offerwall.
            listener.onOfferwallOpened();
            listener.onOfferwallClosed();
        }
    }

    /** Nothing earned: the SDK reports no credit. */
    public static void getOfferwallCredits() {
    }
}

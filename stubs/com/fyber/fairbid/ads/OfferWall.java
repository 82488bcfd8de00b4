// Stand-in for the FairBid SDK's OfferWall (no registry here serves the SDK): the members the app
// calls, answering as the SDK does for a user who has earned nothing.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencySuccessfulResponse;
import com.fyber.fairbid.internal.VirtualCurrencySettings;
import com.fyber.fairbid.sdk.privacy.OfferWallPrivacyConsent;

public final class OfferWall {
    private static OfferWallListener listener;
    private static VirtualCurrencySettings currencySettings;

    private OfferWall() {
    }

    public static void setUserId(String userId) {
    }

    public static void setConsent(OfferWallPrivacyConsent consent) {
    }

    public static void start(Activity activity, String appId, OfferWallListener offerWallListener,
                             boolean disableAdvertisingId, VirtualCurrencySettings settings) {
        listener = offerWallListener;
        currencySettings = settings;
    }

    /** The wall is shown and closed again; no offer was completed. */
    public static void show() {
        if (listener != null) {
            listener.onShow(null);
            listener.onClose(null);
        }
    }

    /** Nothing earned: a delta of 0 coins. */
    public static void requestCurrency() {
        if (currencySettings != null) {
            currencySettings.listener.onVirtualCurrencySuccess(new VirtualCurrencySuccessfulResponse(0));
        }
    }
}

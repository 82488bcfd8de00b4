/*
 * Sets the ironSource user and starts its offerwall for the Offers screen. OfferwallCallbacks
 * opens the wall once it is available and asks for credits when it closes. Credit amounts and
 * error messages go to callback, always moved onto the Offers UI thread.
 */
package unnamed;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.lormeza.videoplayer.Activities.Offers;

/* The ironSource offer wall: started for the user; shown once available; its credits go to callback. */
public final class IronSourceOffers {
    public final Offers offers;
    /**
     * Starts null and must be set before any wall event arrives, since the handlers call it
     * without a check.
     */
    public IronSourceCallback callback;

    public IronSourceOffers(Offers offers, String appKey, String userId) {
        this.offers = offers;
        // The user id is set before init, so the offerwall session starts under this user.
        IronSource.setUserId(userId);
        IronSource.init(offers, appKey, IronSource.AD_UNIT.OFFERWALL);
    }

    public final class OfferwallCallbacks implements OfferwallListener {
        @Override
        public void onOfferwallAvailable(boolean available) {
            // The wall opens as soon as it is reported available; a false report is ignored.
            if (available) {
                IronSource.showOfferwall();
            }
        }

        @Override
        public void onOfferwallOpened() {
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            offers.runOnUiThread(() -> callback.fail(error.getErrorMessage()));
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            // Passes the newly earned credits, not totalCredits; returning true tells the SDK the
            // credit was handled.
            offers.runOnUiThread(() -> callback.credit(credits));
            return true;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            offers.runOnUiThread(() -> callback.fail(error.getErrorMessage()));
        }

        // Back from the wall: ask for what was earned there.
        @Override
        public void onOfferwallClosed() {
            IronSource.getOfferwallCredits();
        }
    }
}

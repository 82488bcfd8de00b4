/*
 * Holds the FairBid wall's ids and token and shows the wall on the main thread. WallListener only
 * logs the wall's show, failure and close. CurrencyListener forwards earned coins or errors to a
 * FairBidCallback. Each forward is moved onto the Offers screen's UI thread through
 * callback.offers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyErrorResponse;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener;
import com.fyber.fairbid.ads.offerwall.VirtualCurrencySuccessfulResponse;
import com.lormeza.videoplayer.Activities.Offers;

/* The FairBid offer wall: its app id, user id and currency token; the coins it reports go to a FairBidCallback. */
public final class FairBidOffers {
    public String appId;
    public String userId;
    public String token;

    public FairBidOffers(Offers offers, String appId, String userId, String token) {
        this.appId = appId;
        this.userId = userId;
        this.token = token;
    }

    // The wall is shown once the screen has started it.
    public void setup() {
        // Posted to the main looper, so OfferWall.show runs on the UI thread whichever thread
        // calls setup.
        new Handler(Looper.getMainLooper()).post(OfferWall::show);
    }

    /**
     * Only logs; it passes nothing to the Offers screen.
     */
    public static final class WallListener implements OfferWallListener {
        @Override
        public void onShow(String placementId) {
            Log.d("FairBidOffers", "wall shown");
        }

        @Override
        public void onShowError(String placementId, OfferWallError error) {
            Log.d("FairBidOffers", "wall not shown: " + error);
        }

        @Override
        public void onClose(String placementId) {
            Log.d("FairBidOffers", "wall closed");
        }
    }

    public static final class CurrencyListener implements VirtualCurrencyListener {
        public final FairBidCallback callback;

        public CurrencyListener(FairBidCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onVirtualCurrencySuccess(VirtualCurrencySuccessfulResponse response) {
            // The SDK's delta is a double, and the cast drops the fraction: 2.9 coins credits 2,
            // and -0.5 credits 0.
            int coins = (int) response.getDeltaOfCoins();
            // runOnUiThread makes credit run on the Offers UI thread, whatever thread the SDK
            // calls from.
            callback.offers.runOnUiThread(() -> callback.credit(coins));
        }

        @Override
        public void onVirtualCurrencyError(VirtualCurrencyErrorResponse response) {
            // String.valueOf turns a null error into the text "null" rather than throwing.
            callback.offers.runOnUiThread(() -> callback.fail(String.valueOf(response.getError())));
        }
    }
}

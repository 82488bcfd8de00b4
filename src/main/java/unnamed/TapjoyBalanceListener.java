/*
 * Both answers are posted to balanceText's message queue, so the callback runs on the UI thread
 * instead of the thread Tapjoy answers on.
 */
package unnamed;

import com.tapjoy.TJGetCurrencyBalanceListener;

/* Tapjoy's balance answer, handed to the screen on its balance text's thread. */
public final class TapjoyBalanceListener implements TJGetCurrencyBalanceListener {
    public final TapjoyOffers tapjoy;
    public final TapjoyCallback callback;

    public TapjoyBalanceListener(TapjoyOffers tapjoy, TapjoyCallback callback) {
        this.tapjoy = tapjoy;
        this.callback = callback;
    }

    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
        // The currency name is dropped, and only the balance reaches the screen.
        tapjoy.balanceText.post(() -> callback.show(balance));
    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) {
        tapjoy.balanceText.post(() -> callback.fail(error));
    }
}

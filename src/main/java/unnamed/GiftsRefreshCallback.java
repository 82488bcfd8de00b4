/*
 * Parses the body into a map and writes its balance text into balanceText, or "0" when the key is
 * absent.
 */
package unnamed;

import com.lormeza.videoplayer.Activities.Gifts;

import java.util.HashMap;

/* The signed-in user's record: the balance into the Gifts screen. */
public final class GiftsRefreshCallback implements NetworkCallback {
    public final Gifts gifts;

    public GiftsRefreshCallback(Gifts gifts) {
        this.gifts = gifts;
    }

    @Override
    public void onResponse(String body) {
        HashMap<String, Object> user = AppUtils.toMap(body);
        gifts.balanceText.setText(AppUtils.getString("balance", "0", user));
    }

    @Override
    public void onError(String message) {
    }
}

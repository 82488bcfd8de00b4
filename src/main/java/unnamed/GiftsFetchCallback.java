/*
 * Replaces the Gifts screen's item list with the gifts array from the reply, one map per element,
 * then rebuilds the grid through Gifts.setupGiftList.
 */
package unnamed;

import android.widget.Toast;

import com.lormeza.videoplayer.Activities.Gifts;

import org.json.JSONArray;

/* The catalogue from the rewards server: its "gifts" into the Gifts screen's grid. */
public final class GiftsFetchCallback implements NetworkCallback {
    public final Gifts gifts;

    public GiftsFetchCallback(Gifts gifts) {
        this.gifts = gifts;
    }

    @Override
    public void onResponse(String body) {
        // Cleared first, so a reply without a gifts array leaves the grid empty rather than
        // showing the old items.
        gifts.giftItems.clear();
        Object list = AppUtils.toMap(body).get("gifts");
        // The instanceof test in the loop condition ends the loop at once when gifts is missing or
        // not an array; each element is turned back into text and parsed into its own map.
        for (int i = 0; list instanceof JSONArray && i < ((JSONArray) list).length(); i++) {
            gifts.giftItems.add(AppUtils.toMap(String.valueOf(((JSONArray) list).opt(i))));
        }
        Gifts.setupGiftList(gifts);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(gifts, message, Toast.LENGTH_SHORT).show();
    }
}

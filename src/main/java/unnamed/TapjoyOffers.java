/*
 * Building an instance performs the Tapjoy connect with the given SDK key and then sets the user
 * ID.
 */
package unnamed;

import android.widget.TextView;

import com.lormeza.videoplayer.Activities.Offers;
import com.tapjoy.Tapjoy;

/* The Tapjoy wall: connected for the user; its balance shows in balanceText. */
public final class TapjoyOffers {
    public final TextView balanceText;

    public TapjoyOffers(Offers offers, TextView balanceText, String sdkKey, String userId) {
        this.balanceText = balanceText;
        // connect receives the application context, not the Offers activity itself.
        Tapjoy.connect(offers.getApplicationContext(), sdkKey);
        Tapjoy.setUserID(userId);
    }
}

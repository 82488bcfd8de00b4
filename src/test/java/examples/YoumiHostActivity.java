/*
 * Shows the entry calls a host makes to YoumiOffersWallSdk when its activity is created: init with
 * the application and app id, set a callback that logs each user's earned points, then open the
 * wall for one user. init comes first, since without an application the wall does not open.
 */
package examples;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import net.youmi.overseas.android.YoumiOffersWallSdk;

/**
 * A host app's part for the offer-wall SDK net.youmi.overseas.android: its entry calls, no more.
 * scripts/start examples.YoumiHostActivity (with the stand-in server running, see README).
 */
public class YoumiHostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YoumiOffersWallSdk.getInstance().init(getApplication(), "demo-app");
        YoumiOffersWallSdk.getInstance().setOfferWallCallback((userId, points) -> Log.i("YoumiHost", userId + " earned " + points));
        YoumiOffersWallSdk.getInstance().startOffersWall(this, "demo-user");
    }
}

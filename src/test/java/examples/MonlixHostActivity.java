/*
 * Shows the entry calls a host makes when its activity is created: build a MonlixOffers with an
 * app, user, gender, sub id and a number as given, then open the wall for one zone.
 */
package examples;

import android.app.Activity;
import android.os.Bundle;

import com.sysalin.MonlixGender;
import com.sysalin.MonlixOffers;

/**
 * A host app's part for the offer-wall SDK com.sysalin: its entry calls, no more.
 * scripts/start examples.MonlixHostActivity (with the stand-in server running, see README).
 */
public class MonlixHostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MonlixOffers offers = new MonlixOffers.Builder("demo-app", "demo-user", MonlixGender.OTHER, "demo-sub", 30).build(this);
        offers.openWithZone(this, "demo-zone");
    }
}

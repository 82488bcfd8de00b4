/*
 * Handles the Offers screen's two buttons by kind, and for a claim also receives the rewards
 * server's reply. Kind 0 posts the shown balance as a claim, together with the wall's provider and
 * the user id, and keeps the button disabled until the reply comes. Kind 1 closes the screen. A
 * successful claim hides the balance; both outcomes enable the button again.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.lormeza.videoplayer.Activities.Offers;
import com.lormeza.videoplayer.R;

import org.json.JSONException;
import org.json.JSONObject;

/* The Offers screen's buttons: 0 claims what the wall reported (sent to the rewards server), 1 goes back. */
public final class OffersClickListener implements View.OnClickListener, NetworkCallback {
    public final Offers offers;
    public final int kind;

    public OffersClickListener(Offers offers, int kind) {
        this.offers = offers;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                int amount = OffersCallback.shownBalance(offers);
                // Zero here also covers a hidden balance or unreadable text.
                if (amount <= 0) {
                    Toast.makeText(offers, R.string.rewards_nothing_to_claim, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject claim = new JSONObject()
                            .put("provider", offers.provider)
                            .put("uid", String.valueOf(FirebaseAuth.getInstance().getUid()))
                            .put("amount", amount);
                    // The button is disabled before sending, so repeated taps cannot send the same
                    // amount again while the call runs.
                    offers.claimButton.setEnabled(false);
                    offers.network.send("claim", claim, this);
                } catch (JSONException ignored) {
                }
                break;
            case 1:
                offers.finish();
                break;
            default:
                break;
        }
    }

    // The server took the claim: what was shown is credited.
    @Override
    public void onResponse(String body) {
        offers.claimButton.setEnabled(true);
        // Hiding the text makes shownBalance return 0, so the claimed amount cannot be claimed
        // twice and new credits start from zero.
        offers.balanceText.setVisibility(View.GONE);
        Toast.makeText(offers, R.string.rewards_claimed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        offers.claimButton.setEnabled(true);
        // After a failure the balance stays visible, so the same amount can be claimed again.
        Toast.makeText(offers, message, Toast.LENGTH_SHORT).show();
    }
}

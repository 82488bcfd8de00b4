/*
 * Handles the Gifts screen's button clicks, chosen by kind, and is also the NetworkCallback for
 * its own redeem request. On a valid form the request goes through gifts.networkHelper. The reply
 * either closes the form and refreshes the balance, or shows the error.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lormeza.videoplayer.Activities.Gifts;
import com.lormeza.videoplayer.R;

import org.json.JSONException;
import org.json.JSONObject;

/* The Gifts screen's clicks: 0 back, 1 sign out, 2 and 3 (guest) ask to sign in, 4 sends the redeem
 * form to the rewards server, 5 closes the form. */
public final class GiftsClickListener implements View.OnClickListener, NetworkCallback {
    public final Gifts gifts;
    public final int kind;

    public GiftsClickListener(Gifts gifts, int kind) {
        this.gifts = gifts;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                gifts.finish();
                break;
            case 1:
                gifts.auth.signOut();
                // Signs out, then recreates the activity so it is built again under the new auth
                // state.
                gifts.recreate();
                break;
            case 2:
            case 3:
                gifts.dialog.setMessage(gifts.getString(R.string.rewards_sign_in));
                gifts.dialog.show();
                break;
            case 4:
                redeem();
                break;
            case 5:
                gifts.promoLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Normalises the input's text and, when the result is empty, marks the field with an error;
     * returns the normalised text either way.
     */
    private static String required(EditText input) {
        String text = AppUtils.normalize(String.valueOf(input.getText()));
        if (text.isEmpty()) {
            input.setError(input.getContext().getString(R.string.rewards_required));
        }
        return text;
    }

    private void redeem() {
        // All four fields are read before any check, so every empty field gets its error mark at
        // once, not just the first.
        String name = required(gifts.nameInput);
        String email = required(gifts.emailInput);
        String phone = required(gifts.phoneInput);
        String code = required(gifts.codeInput);
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || code.isEmpty()) {
            return;
        }
        try {
            // The form carries the uid from gifts.auth along with the gift code and contact
            // fields; JSONObject.put throws only for a null name or a non-finite number, and these
            // names are fixed strings.
            JSONObject form = new JSONObject().put("uid", gifts.auth.getUid()).put("gift", code)
                    .put("name", name).put("email", email).put("phone", phone);
            // The progress dialog is shown before sending; both onResponse and onError dismiss it.
            gifts.progressDialog.show();
            gifts.networkHelper.send("redeem", form, this);
        } catch (JSONException ignored) {
        }
    }

    /**
     * The reply body is not read; any success closes the form, shows the redeemed message and
     * fetches the balance again.
     */
    @Override
    public void onResponse(String body) {
        gifts.progressDialog.dismiss();
        gifts.promoLayout.setVisibility(View.GONE);
        gifts.dialog.setMessage(gifts.getString(R.string.rewards_redeemed));
        gifts.dialog.show();
        // GiftsRefreshCallback writes the new balance into balanceText.
        gifts.networkHelper.refresh(new GiftsRefreshCallback(gifts));
    }

    @Override
    public void onError(String message) {
        gifts.progressDialog.dismiss();
        Toast.makeText(gifts, message, Toast.LENGTH_SHORT).show();
    }
}

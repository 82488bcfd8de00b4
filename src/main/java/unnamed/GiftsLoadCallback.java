/*
 * Handles the first load of the user record: it sets the balance and then prefills the redeem
 * form's name, email and phone from the same body.
 */
package unnamed;

import android.widget.Toast;

import com.lormeza.videoplayer.Activities.Gifts;

import java.util.HashMap;

/* The signed-in user's record (DataLoader): the balance, and the contact details into the redeem form. */
public final class GiftsLoadCallback implements NetworkCallback {
    public final Gifts gifts;

    public GiftsLoadCallback(Gifts gifts) {
        this.gifts = gifts;
    }

    @Override
    public void onResponse(String body) {
        // Reuses GiftsRefreshCallback to set the balance from this body before the form is filled.
        new GiftsRefreshCallback(gifts).onResponse(body);
        HashMap<String, Object> user = AppUtils.toMap(body);
        // A missing field gives "", so the input is cleared rather than left as it was.
        gifts.nameInput.setText(AppUtils.getString("name", "", user));
        gifts.emailInput.setText(AppUtils.getString("email", "", user));
        gifts.phoneInput.setText(AppUtils.getString("phone", "", user));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(gifts, message, Toast.LENGTH_SHORT).show();
    }
}

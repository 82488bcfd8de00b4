/*
 * Serves as both click listener and network callback for the rewards screens, with kind choosing
 * the action. A pay-out click checks the Payment screen's amount and details, then builds a JSON
 * request with the user, method, option, amount and key. It shows the progress dialog and sends
 * the request through NetworkHelper, with a new kind-10 ClickAction as callback. onResponse or
 * onError then closes the dialog and reports the outcome. Both callbacks cast host to Payment, so
 * they fit only kind 10.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lormeza.videoplayer.Activities.Payment;
import com.lormeza.videoplayer.Activities.Remove;
import com.lormeza.videoplayer.R;

import org.json.JSONException;
import org.json.JSONObject;

/* The rewards screens' buttons: 10 sends the Payment screen's pay-out request to the rewards server,
 * 11 (Remove) asks the system to uninstall the app. */
public final class ClickAction implements View.OnClickListener, NetworkCallback {
    public final Object host;
    public final int kind;

    public ClickAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
                pay((Payment) host);
                break;
            case 11:
                Remove remove = (Remove) host;
                remove.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + remove.getPackageName())));
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order, amount first and then details, so only the first bad field gets an
     * error mark.
     */
    private static void pay(Payment payment) {
        EditText detailsInput = payment.findViewById(R.id.rewards_details);
        String details = AppUtils.normalize(String.valueOf(detailsInput.getText()));
        int amount;
        try {
            // Text that is empty or not a whole number becomes 0 and so fails the check below;
            // "12" passes, while "-3" and "abc" do not.
            amount = Integer.parseInt(AppUtils.normalize(String.valueOf(payment.amountInput.getText())));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            payment.amountInput.setError(payment.getString(R.string.rewards_required));
            return;
        }
        if (details.isEmpty()) {
            detailsInput.setError(payment.getString(R.string.rewards_required));
            return;
        }
        try {
            JSONObject request = new JSONObject().put("uid", payment.userId).put("email", payment.userEmail)
                    .put("method", AppUtils.getString("name", "", payment.optionAdapter.method))
                    .put("option", payment.optionAdapter.selectedOption())
                    .put("amount", amount).put("details", details).put("key", payment.getPaymentKey());
            // The dialog is shown only once the request is built, and each outcome callback
            // dismisses it.
            payment.progressDialog.show();
            new NetworkHelper(payment).send("payout", request, new ClickAction(payment, 10));
        } catch (JSONException ignored) {
        }
    }

    // The pay-out answer (kind 10).
    @Override
    public void onResponse(String body) {
        Payment payment = (Payment) host;
        payment.progressDialog.dismiss();
        payment.amountInput.setText("");
        payment.detailsLayout.setVisibility(View.GONE);
        Toast.makeText(payment, R.string.rewards_paid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        Payment payment = (Payment) host;
        payment.progressDialog.dismiss();
        Toast.makeText(payment, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Fills the Payment screen from the rewards server's config reply. On success it dismisses the
 * progress dialog, records the signed-in user and rebuilds payment.items from the reply's methods
 * array. It then attaches the list's adapter again and shows the empty layout if no method came
 * back. On error it shows the empty layout and a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.auth.FirebaseUser;
import com.lormeza.videoplayer.Activities.Payment;

import org.json.JSONArray;

/* The payment config from the rewards server: its "methods" into the Payment screen's list. */
public final class PaymentConfigCallback implements NetworkCallback {
    public final Payment payment;

    public PaymentConfigCallback(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onResponse(String body) {
        payment.progressDialog.dismiss();
        FirebaseUser user = payment.auth.getCurrentUser();
        if (user == null) {
            // When signed out, the dialog closes but the list is not filled and keeps its old
            // contents.
            return;
        }
        payment.userId = user.getUid();
        payment.userEmail = AppUtils.asString(user.getEmail());
        // The list is cleared first, so a repeated reply replaces the methods instead of adding to
        // them.
        payment.items.clear();
        Object methods = AppUtils.toMap(body).get("methods");
        // If methods is missing or not an array, the loop ends at once and the list stays empty.
        // Each element is turned into its string form and parsed as a map.
        for (int i = 0; methods instanceof JSONArray && i < ((JSONArray) methods).length(); i++) {
            payment.items.add(AppUtils.toMap(String.valueOf(((JSONArray) methods).opt(i))));
        }
        payment.methodList.setLayoutManager(new LinearLayoutManager(payment));
        payment.methodList.setAdapter(payment.paymentAdapter);
        payment.emptyLayout.setVisibility(payment.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String message) {
        payment.progressDialog.dismiss();
        payment.emptyLayout.setVisibility(View.VISIBLE);
        Toast.makeText(payment, message, Toast.LENGTH_SHORT).show();
    }
}

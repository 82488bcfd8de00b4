/*
 * Lists the strings in the method map's "options" JSONArray and records which one was tapped;
 * selectedOption reads that choice back. A missing or non-array "options" value gives an empty
 * list and zero rows.
 */
package ai.bitlabs.adps;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.Payment;

import org.json.JSONArray;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.RowHolder;

/* The chosen payment method's options; choosing one opens the payment details form. */
public final class PaymentOptionsAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Payment payment;
    public final HashMap<String, Object> method;
    public final JSONArray options;
    public int selected = -1;

    public PaymentOptionsAdapter(Payment payment, HashMap<String, Object> method) {
        this.payment = payment;
        this.method = method;
        Object list = method.get("options");
        this.options = list instanceof JSONArray ? (JSONArray) list : new JSONArray();
    }

    public String selectedOption() {
        // -1 means nothing tapped and gives "". Example: options ["a","b"], second row tapped,
        // selected is 1, result "b".
        return selected < 0 ? "" : options.optString(selected);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.bind(options.optString(position), AppUtils.getString("name", "", method), view -> {
            // The position is read at click time, not bind time, so a row that moved since binding
            // still reports its current index.
            selected = holder.getAdapterPosition();
            payment.detailsLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        return options.length();
    }
}

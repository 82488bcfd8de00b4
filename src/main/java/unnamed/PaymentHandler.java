/*
 * A RecyclerView adapter over payment.items, where each item is one payment method's map. Each row
 * shows the method's name and minimum, or empty text when either is missing. Tapping a row builds
 * a PaymentOptionsAdapter for that method, shows the option list and hides the details layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.Payment;

import java.util.HashMap;

import ai.bitlabs.adps.PaymentOptionsAdapter;

/* The Payment screen's methods (payment.items); choosing one lists its options. */
public final class PaymentHandler extends RecyclerView.Adapter<RowHolder> {
    public final Payment payment;

    public PaymentHandler(Payment payment) {
        this.payment = payment;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Items must be HashMaps, or this cast fails.
        HashMap<String, Object> method = (HashMap<String, Object>) payment.items.get(position);
        holder.bind(AppUtils.getString("name", "", method), AppUtils.getString("minimum", "", method), view -> {
            // Every tap builds a new options adapter and stores it in payment.optionAdapter,
            // replacing the previous method's adapter.
            payment.optionAdapter = new PaymentOptionsAdapter(payment, method);
            payment.optionList.setLayoutManager(new LinearLayoutManager(payment));
            payment.optionList.setAdapter(payment.optionAdapter);
            payment.optionList.setVisibility(View.VISIBLE);
            payment.detailsLayout.setVisibility(View.GONE);
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from payment.items directly, so it follows whatever list
        // PaymentConfigCallback last filled.
        return payment.items.size();
    }
}

/*
 * Each row shows a gift map's "name" and "cost", with "" passed as the fallback. A click checks
 * sign-in at that moment, not at bind time, then hands the gift to the shared redeem form on Gifts
 * by writing its "id" into codeInput.
 */
package ai.bitlabs.adps;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.Gifts;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.GiftsClickListener;
import unnamed.RowHolder;

/* The Gifts screen's tiles (items: the catalogue's gifts); choosing one opens the redeem form
 * for it, or for a guest asks to sign in. */
public final class GiftsAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Gifts gifts;
    /**
     * Filled or replaced from outside; every element must be a HashMap or binding throws
     * ClassCastException.
     */
    public ArrayList items = new ArrayList<>();

    public GiftsAdapter(Gifts gifts) {
        this.gifts = gifts;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HashMap<String, Object> gift = (HashMap<String, Object>) items.get(position);
        holder.bind(AppUtils.getString("name", "", gift), AppUtils.getString("cost", "", gift), view -> {
            if (gifts.auth.getCurrentUser() == null) {
                new GiftsClickListener(gifts, 3).onClick(view);
                return;
            }
            gifts.codeInput.setText(AppUtils.getString("id", "", gift));
            // Submit and cancel get fresh listeners on each click, but neither carries the gift,
            // so the only link to the chosen gift is the id text in codeInput.
            gifts.submitButton.setOnClickListener(new GiftsClickListener(gifts, 4));
            gifts.cancelButton.setOnClickListener(new GiftsClickListener(gifts, 5));
            gifts.promoLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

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

/* The Gifts screen's tiles (b: the catalogue's gifts); choosing one opens the redeem form for it,
 * or for a guest asks to sign in. */
public final class apa extends RecyclerView.Adapter<RowHolder> {
    public final Gifts gifts;
    public ArrayList b = new ArrayList<>();

    public apa(Gifts gifts) {
        this.gifts = gifts;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HashMap<String, Object> gift = (HashMap<String, Object>) b.get(position);
        holder.bind(AppUtils.getString("name", "", gift), AppUtils.getString("cost", "", gift), view -> {
            if (gifts.auth.getCurrentUser() == null) {
                new GiftsClickListener(gifts, 3).onClick(view);
                return;
            }
            gifts.codeInput.setText(AppUtils.getString("id", "", gift));
            gifts.submitButton.setOnClickListener(new GiftsClickListener(gifts, 4));
            gifts.cancelButton.setOnClickListener(new GiftsClickListener(gifts, 5));
            gifts.promoLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        return b.size();
    }
}

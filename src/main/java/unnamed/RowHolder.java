/*
 * Inflates the rewards row into the parent without attaching it, since RecyclerView does the
 * attaching, and keeps its two text views. bind refills both texts and replaces the row's click
 * listener, so a recycled row never keeps the previous item's text or action.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.R;

/* A row of the rewards lists (gift tiles, payment methods and options): a title and a detail. */
public final class RowHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView detail;

    public RowHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.rewards_row, parent, false));
        this.title = itemView.findViewById(R.id.rewards_row_title);
        this.detail = itemView.findViewById(R.id.rewards_row_detail);
    }

    public void bind(String titleText, String detailText, View.OnClickListener listener) {
        title.setText(titleText);
        detail.setText(detailText);
        itemView.setOnClickListener(listener);
    }
}

/*
 * RecyclerView holder for a card row with two text views, an image, the card and a container
 * layout; the constructor leaves all five fields null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public CardView cardView;
    public LinearLayout container;

    public CardViewHolder(View view) {
        super(view);
    }
}

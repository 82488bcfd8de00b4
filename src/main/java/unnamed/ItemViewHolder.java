/*
 * Holds one saved-link row's views, looked up once when link_item is inflated, so that
 * Main.bindItem, called from LinkAdapter, needs no lookups; a field is null if the layout lacks
 * its id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final ImageView image;

    public ItemViewHolder(View view) {
        super(view);
        root = view.findViewById(R.id.link_item_root);
        title = view.findViewById(R.id.link_item_title);
        subtitle = view.findViewById(R.id.link_item_subtitle);
        detail = view.findViewById(R.id.link_item_detail);
        image = view.findViewById(R.id.link_item_image);
    }
}

/*
 * Feeds the activity's channel list into a RecyclerView, one card per map, reading the list from
 * the activity on every call, so the count and the binding follow whatever the activity currently
 * holds. onCreateViewHolder inflates the channel item layout and caches its views in a
 * CardViewHolder. onBindViewHolder resets those views, fills the text and the image from keys in
 * the map, and falls back to the text-only view when there is no image. It then styles the card
 * and attaches a ChannelClickListener that carries the position.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class ChannelsAdapter extends RecyclerView.Adapter {
    public final M3Pg activity;

    public ChannelsAdapter(final M3Pg activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so nothing is shown until the activity has channels.
        final ArrayList<Map<String, String>> channels = this.activity.channels;
        if (channels != null) {
            return channels.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        final M3Pg activity = this.activity;
        try {
            final TextView titleView = cardViewHolder.titleView;
            final View container = cardViewHolder.container;
            final ImageView imageView = cardViewHolder.imageView;
            final View cardView = cardViewHolder.cardView;
            final TextView subtitleView = cardViewHolder.subtitleView;
            // Holders are recycled, so every view is reset first; otherwise the previous channel's
            // text or visibility would show through.
            titleView.setText("");
            subtitleView.setText("");
            container.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.GONE);
            // A null map leaves the card reset, with no styling and no click listener.
            final Map<String, String> map = (Map<String, String>) activity.channels.get(n);
            if (map != null) {
                if (map.containsKey(StringDecoder.decode(""))) {
                    titleView.setText(map.get(StringDecoder.decode("")));
                    subtitleView.setText(map.get(StringDecoder.decode("")));
                }
                // The image branch needs both an image view and the key; a value that is blank
                // after trimming switches to the text-only view.
                if (imageView != null && map.containsKey(StringDecoder.decode(""))) {
                    final String s = map.get(StringDecoder.decode(""));
                    // A null value throws here; the catch below logs it and leaves the card partly
                    // bound.
                    Objects.requireNonNull(s);
                    if (!s.trim().equals("")) {
                        activity.uiHelper.loadImage(map.get(StringDecoder.decode("")), imageView);
                    }
                    else {
                        // No logo: show the name in place of the image.
                        container.setVisibility(View.GONE);
                        subtitleView.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // A missing key or a missing image view also hides the image container and
                    // shows the subtitle text.
                    container.setVisibility(View.GONE);
                    subtitleView.setVisibility(View.VISIBLE);
                }
                activity.uiHelper.prepareCard(cardView);
                // Corner radius 20 on a white background; the card's layout size is then given as
                // MATCH_PARENT in both directions.
                AppUtils.setRoundedBackground(cardView, 20, Color.WHITE);
                AppUtils.setLayoutSize(cardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                subtitleView.setClipToOutline(true);
                titleView.setClipToOutline(true);
                imageView.setClipToOutline(true);
                // Each bind attaches a new listener holding this adapter and the current position
                // n.
                cardView.setOnClickListener(new ChannelClickListener(this, n));
            }
        }
        catch (Exception ex) {
            // Any exception during binding is printed and swallowed, so one bad entry does not
            // stop the list.
            ex.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final String serviceName = StringDecoder.decode("");
        // The system service is cast to LayoutInflater; inflating with a null parent drops the
        // layout parameters declared on the item's root view.
        final View inflate = ((LayoutInflater)this.activity.getSystemService(serviceName)).inflate(R.layout.channels_item, (ViewGroup)null);
        final CardViewHolder cardViewHolder = new CardViewHolder(inflate);
        cardViewHolder.container = inflate.findViewById(R.id.relative_item_parent);
        cardViewHolder.cardView = inflate.findViewById(R.id.card_parent);
        cardViewHolder.titleView = inflate.findViewById(R.id.item_name);
        cardViewHolder.subtitleView = inflate.findViewById(R.id.item_name_no_logo);
        cardViewHolder.imageView = inflate.findViewById(R.id.item_logo);
        return cardViewHolder;
    }
}

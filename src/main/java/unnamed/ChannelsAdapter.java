package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
            titleView.setText((CharSequence) "");
            subtitleView.setText((CharSequence) "");
            container.setVisibility(0);
            subtitleView.setVisibility(8);
            final Map<String, String> map = (Map<String, String>) activity.channels.get(n);
            if (map != null) {
                if (map.containsKey(StringDecoder.decode(""))) {
                    titleView.setText((CharSequence) map.get(StringDecoder.decode("")));
                    subtitleView.setText((CharSequence) map.get(StringDecoder.decode("")));
                }
                if (imageView != null && map.containsKey(StringDecoder.decode(""))) {
                    final String s = map.get(StringDecoder.decode(""));
                    Objects.requireNonNull(s);
                    if (!s.trim().equals((Object) "")) {
                        activity.uiHelper.loadImage(map.get(StringDecoder.decode("")), imageView);
                    }
                    else {
                        // No logo: show the name in place of the image.
                        container.setVisibility(8);
                        subtitleView.setVisibility(0);
                    }
                }
                else {
                    container.setVisibility(8);
                    subtitleView.setVisibility(0);
                }
                activity.uiHelper.prepareCard(cardView);
                AppUtils.setRoundedBackground(cardView, 20, -1);
                AppUtils.setLayoutSize(cardView, -1, -1);
                subtitleView.setClipToOutline(true);
                titleView.setClipToOutline(true);
                imageView.setClipToOutline(true);
                cardView.setOnClickListener(new ChannelClickListener(this, n));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final String serviceName = StringDecoder.decode("");
        final View inflate = ((LayoutInflater)this.activity.getSystemService(serviceName)).inflate(R.layout.channels_item, (ViewGroup)null);
        final CardViewHolder cardViewHolder = new CardViewHolder(inflate);
        cardViewHolder.container = (LinearLayout)inflate.findViewById(R.id.relative_item_parent);
        cardViewHolder.cardView = (CardView)inflate.findViewById(R.id.card_parent);
        cardViewHolder.titleView = (TextView)inflate.findViewById(R.id.item_name);
        cardViewHolder.subtitleView = (TextView)inflate.findViewById(R.id.item_name_no_logo);
        cardViewHolder.imageView = (ImageView)inflate.findViewById(R.id.item_logo);
        return cardViewHolder;
    }
}

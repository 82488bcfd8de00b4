/*
 * Opens ePlayer for one row of M3Pg's channel list when its card is tapped. It builds one header
 * list from the activity's categories array, then the entry's own header text split apart. The
 * stream URL goes in as the intent's data and the headers as a string-array extra. Finally it
 * records the screen change.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** A channel card: opens ePlayer with the stream URL and the header array (playlist's, then entry's). */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelsAdapter adapter;
    public final int position;

    public ChannelClickListener(ChannelsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        M3Pg activity = adapter.activity;
        // The entry is read from activity.channels at click time, at the position captured when
        // the listener was made.
        Map<String, String> channel = (Map<String, String>) activity.channels.get(position);
        ArrayList<String> headers = new ArrayList<>();
        if (activity.categories != null) {
            headers.addAll(Arrays.asList(activity.categories));
        }
        String entryHeaders = AppUtils.getString(PlaylistLoader.KEY_HEADERS, "", channel);
        if (!entryHeaders.isEmpty()) {
            headers.addAll(Arrays.asList(entryHeaders.split(StringDecoder.decode(""))));
        }
        Intent intent = new Intent(activity, ePlayer.class)
                .setData(Uri.parse(AppUtils.getString(PlaylistLoader.KEY_URL, "", channel)))
                .putExtra(StringDecoder.decode(""), headers.toArray(new String[0]));
        activity.startActivity(intent);
        ActivityTracker.trackActivity(activity, StringDecoder.decode(""));
    }
}

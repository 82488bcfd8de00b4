/*
 * Builds one tile of a player grid and runs playback in it. bind sizes the tile from the screen
 * and the total player count, collects the servers of its entry, makes one chip per server and
 * then starts the current one through select. select always tears down the previous ExoPlayer
 * before building a new one with headers and user agent from ServerConfig, so each handler holds
 * at most one live player. release does nothing when no player is held. The handler also listens
 * to its own player for errors.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.lormeza.videoplayer.Activities.ePlayers;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One cell of ePlayers' grid: its own player and its server chips (items). A tap shows or hides
 * the chips (TouchListener case 0), a chip plays its server (ItemClickListener case 0), a
 * playback error moves on to the next server (DeferredCall case 13).
 */
public final class PreviewHandler implements Player.Listener {
    public final ePlayers activity;
    public final List items = new ArrayList();
    public int currentIndex;
    public View controlsView;
    public boolean dialogShowing;
    public PlayerView playerView;
    public ExoPlayer player;
    public final ArrayList<TextView> chips = new ArrayList<>();

    public PreviewHandler(ePlayers activity) {
        this.activity = activity;
    }

    public final void bind(GridLayout grid, List players, int position) {
        int count = players.size();
        // Columns are the rounded-up square root of the count, and rows are whatever is needed to
        // hold them: 5 players give ceil(2.24)=3 columns and ceil(5/3)=2 rows, so each cell is a
        // third of the screen width and half its height.
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil(count / (double) columns);
        grid.setColumnCount(columns);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View cell = activity.getLayoutInflater().inflate(R.layout.preview_cell, grid, false);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = metrics.widthPixels / columns;
        params.height = metrics.heightPixels / rows;
        playerView = cell.findViewById(R.id.preview_player);
        controlsView = cell.findViewById(R.id.preview_servers);

        // Only the entry at position is used. If it carries a non-empty list under the key from
        // StringDecoder, each element becomes a server; otherwise the entry itself is the single
        // server.
        Map item = (Map) players.get(position);
        Object servers = item.get(StringDecoder.decode(""));
        if (servers instanceof List && !((List) servers).isEmpty()) {
            items.addAll((List) servers);
        } else {
            items.add(item);
        }
        for (int i = 0; i < items.size(); i++) {
            View chipLayout = activity.getLayoutInflater().inflate(R.layout.player_servers, (LinearLayout) controlsView, false);
            TextView chip = chipLayout.findViewById(R.id.server_btn);
            // The label is looked up in the server map by AppUtils.getString, given the 1-based
            // position (2 for index 1). The tag keeps the 0-based index that select and
            // handleClick read back.
            chip.setText(AppUtils.getString(StringDecoder.decode(""), String.valueOf(i + 1), (Map) items.get(i)));
            chip.setTag(i);
            chip.setOnClickListener(new ItemClickListener(0, this, chip));
            chips.add(chip);
            ((LinearLayout) controlsView).addView(chipLayout);
        }
        playerView.setOnTouchListener(new TouchListener(0, this));
        grid.addView(cell, params);
        // currentIndex is 0 on the first bind, so the first server starts at once.
        select(currentIndex);
    }

    public final void select(int index) {
        // Releasing first keeps a single player per tile; without it, every chip tap would leave
        // the old player running.
        release();
        currentIndex = index;
        Map server = (Map) items.get(index);
        for (TextView chip : chips) {
            // Only the chip whose tag equals index gets the solid highlight colour, and every
            // other chip is repainted grey, so the previous selection is cleared.
            AppUtils.setRoundedBackground(chip, 360, (int) chip.getTag() == index ? 0xff1babff : 0xd5aaaaaa);
        }
        // Headers come from the server map as one string. It is split by a decoded separator and
        // parsed by ServerConfig into request properties sent with every HTTP request of this
        // player.
        HashMap headers = ServerConfig.getInstance().parseHeaders(
                AppUtils.getString(StringDecoder.decode(""), "", server).split(StringDecoder.decode("")));
        String userAgent = ServerConfig.getInstance().userAgent;
        // An empty configured user agent falls back to the default one. Cross-protocol redirects
        // are allowed, so an http link that redirects to https, or back, still plays.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent.isEmpty() ? AppUtils.getDefaultUserAgent() : userAgent)
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers);
        // Wrapping the HTTP factory in DefaultDataSource.Factory lets non-HTTP URIs such as files
        // or assets resolve too.
        player = new ExoPlayer.Builder(activity)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(activity, http)))
                .build();
        player.addListener(this);
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(AppUtils.getString(StringDecoder.decode(""), "", server)));
        // Play-when-ready is set before prepare, so playback starts as soon as enough media is
        // buffered.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    public final void handleClick(TextView chip) {
        select((int) chip.getTag());
    }

    public final void release() {
        if (player != null) {
            player.release();
            player = null;
            // Detaching the view after release keeps it from holding on to a released player.
            playerView.setPlayer(null);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // With a single server there is nothing to move on to, so the error is not handled here.
        if (items.size() > 1) {
            new DeferredCall(13, this, new ArrayList()).run();
        }
    }
}

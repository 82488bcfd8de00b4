/*
 * A single holder shared across the process. ePlayer and the overlay read and write these public
 * fields directly, without locking, so the player, its track selection and the server list survive
 * the switch between the two. The strings, the array and the list start empty rather than null.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;

/** Hands the player and what it was playing over between ePlayer and the mini-player overlay. */
public final class PlayerStateCache {
    private static final PlayerStateCache INSTANCE = new PlayerStateCache();

    public ExoPlayer player;
    public WindowManager windowManager;
    public View overlayView;
    public String[] mediaUrls = new String[0];
    public String userAgent = "";
    public String mediaUrl = "";
    public DefaultTrackSelector trackSelector;
    public TrackSelectionParameters trackSelectionParameters;
    public ArrayList servers = new ArrayList();
    /**
     * Index into servers of the entry that is playing.
     */
    public int serverIndex = 0;

    public static PlayerStateCache getInstance() {
        return INSTANCE;
    }
}

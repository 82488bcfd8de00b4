/*
 * Routes clicks on ePlayer's control buttons by view id, while kind 1 always just shows the
 * controller. Other buttons open a video track dialog, cycle the resize mode, flip orientation,
 * open cast settings, go back, or move the live player to a floating overlay. The overlay path
 * copies the player and its state into the shared PlayerStateCache before creating the overlay. It
 * falls back to picture-in-picture when no overlay window appears.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.lormeza.videoplayer.Activities.ePlayer;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;

/** The player's buttons. Kind 0 dispatches on the button id; kind 1 is the show-controls button. */
public final class ControlClickListener implements View.OnClickListener {
    public final ePlayer activity;
    public final int kind;

    public ControlClickListener(ePlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (kind == 1 || id == R.id.show_controls) {
            activity.playerView.showController();
        } else if (id == R.id.playercontroller_settings) {
            // trackDialogShowing blocks a second dialog while one is open; it is set here, and the
            // dialog gets a DismissListener of kind 2.
            if (activity.player != null && !activity.trackDialogShowing) {
                activity.trackDialogShowing = true;
                Dialog dialog = new TrackSelectionDialogBuilder(activity, activity.getString(R.string.player_tracks),
                        activity.player, C.TRACK_TYPE_VIDEO).build();
                dialog.setOnDismissListener(new DismissListener(2, activity));
                dialog.show();
            }
        } else if (id == R.id.playercontroller_ratio) {
            // Steps through the five resize modes and wraps round, so mode 4 plus one gives 0.
            activity.playerView.setResizeMode((activity.playerView.getResizeMode() + 1) % 5);
        } else if (id == R.id.playercontroller_fullscreen) {
            boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Landscape switches to portrait, and any other orientation to sensor landscape, which
            // follows the device between both landscape sides.
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (id == R.id.playercontroller_pip) {
            if (activity.player != null && activity.checkOverlayPermission()) {
                PlayerStateCache cache = PlayerStateCache.getInstance();
                cache.player = activity.player;
                cache.mediaUrls = activity.mediaUrls;
                cache.userAgent = activity.userAgent;
                cache.mediaUrl = activity.mediaUrl;
                cache.trackSelector = activity.trackSelector;
                cache.trackSelectionParameters = activity.player.getTrackSelectionParameters();
                cache.servers = new ArrayList(activity.servers);
                cache.serverIndex = activity.selectedIndex;
                // skipPause is raised before createOverlay and cleared again below if no overlay
                // appears.
                activity.skipPause = true;
                activity.miniPlayerOverlay.createOverlay();
                // A null windowManager or overlayView means createOverlay made no window.
                if (activity.miniPlayerOverlay.windowManager == null || activity.miniPlayerOverlay.overlayView == null) {
                    // No overlay window: this screen goes into picture-in-picture.
                    cache.player = null;
                    activity.skipPause = false;
                    activity.enterPictureInPictureMode();
                    return;
                }
                // The view is detached and the activity's reference dropped, leaving the cache
                // holding the player before the task goes to the background.
                activity.playerView.setPlayer(null);
                activity.player = null;
                activity.moveTaskToBack(true);
            }
        } else if (id == R.id.playercontroller_cast) {
            try {
                // Devices without a cast settings screen throw here; the exception is ignored, so
                // the click does nothing.
                activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
            } catch (Exception ignored) {
            }
        } else if (id == R.id.player_back) {
            activity.onBackPressed();
        }
    }
}

/*
 * Reacts to media3 player callbacks by updating the ePlayer screen it holds: it refreshes the
 * settings button, saves playback state, toggles the progress bar and shows unsupported-track
 * messages. Playback errors drive a retry cycle through fields shared with the screen. A first
 * failure reloads the current server and sets retriedWithType. A second failure moves to the next
 * server button and clears the flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import com.lormeza.videoplayer.Activities.ePlayer;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;

public final class PlayerEventListener implements Player.Listener {
    public final ePlayer context;

    public PlayerEventListener(ePlayer context) {
        this.context = context;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        context.updateSettingsButton();
        context.savePlaybackState();
        // Buffering shows the progress bar; every other state hides it.
        if (state == Player.STATE_BUFFERING) {
            context.progressBar.setVisibility(View.VISIBLE);
        } else {
            context.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int code = error.errorCode;
        // Falling behind the live window is handled on the player alone and leaves server
        // selection and retriedWithType untouched.
        if (code == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            context.player.seekToDefaultPosition();
            context.player.prepare();
        } else if (!context.retriedWithType) {
            context.retriedWithType = true;
            context.loadServers(context.selectedIndex);
        } else {
            ArrayList serverList = context.servers;
            if (serverList != null && context.serverButtons != null && !serverList.isEmpty() && (context.serverButtons.length > 0)) {
                TextView[] selectors = context.serverButtons;
                // Example: with three buttons and selectedIndex 2, configIndex becomes 3, which
                // exceeds 2, so it wraps to 0 and selection cycles back to the first server.
                int configIndex = context.selectedIndex + 1;
                context.selectedIndex = configIndex;
                // The flag is cleared so the next server also gets its own single reload before
                // being skipped.
                context.retriedWithType = false;
                if (configIndex > selectors.length - 1) {
                    configIndex = 0;
                }
                context.selectedIndex = configIndex;
                context.selectServer(selectors[configIndex]);
                return;
            }
            // With no servers or buttons to switch to, retrying stops here: the spinner hides and
            // the error stays unresolved.
            context.progressBar.setVisibility(View.GONE);
            context.updateSettingsButton();
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        context.updateSettingsButton();
        // This is a reference comparison, so messages appear only for a Tracks object not seen
        // before; storing it at the end keeps the same instance from repeating them.
        if (tracks != context.tracks) {
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO)) {
                context.playerHelper.showMessage(context.getString(R.string.error_unsupported_video));
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO)) {
                context.playerHelper.showMessage(context.getString(R.string.error_unsupported_audio));
            }
            context.tracks = tracks;
        }
    }

}

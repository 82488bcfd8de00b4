package unnamed;

import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import com.lormeza.videoplayer.Activities.ePlayer;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    public final ePlayer context;

    public PlayerEventListener(ePlayer screen) {
        this.context = screen;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        String tag = ePlayer.KEY_TRACK_PARAMS;
        ePlayer context = this.context;
        context.updateSettingsButton();
        // The playback state is saved on every state change, not only on pause or stop.
        context.savePlaybackState();
        // State 2 shows the progress bar as VISIBLE (0). Every other state hides it as GONE (8).
        if (2 == state) {
            context.progressBar.setVisibility(0);
        } else {
            context.progressBar.setVisibility(8);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int code = error.errorCode;
        ePlayer context = this.context;
        // Code 1002 is handled on the player alone and leaves server selection and hasSubtitles
        // untouched.
        if (code == 1002) {
            context.player.seekToDefaultPosition();
            context.player.prepare();
        } else if (!context.hasSubtitles) {
            context.hasSubtitles = true;
            context.loadServers(context.selectedIndex);
        } else {
            // A second failure moves on to the next server. Without a server list or buttons there
            // is no retry: the bar is hidden and the settings button refreshed.
            ArrayList serverList = context.servers;
            if (serverList != null && context.serverButtons != null && !serverList.isEmpty() && (context.serverButtons.length > 0)) {
                TextView[] selectors = context.serverButtons;
                int configIndex = context.selectedIndex + 1;
                context.selectedIndex = configIndex;
                // Clearing the flag gives the next server its own single reload.
                context.hasSubtitles = false;
                // Wraps using the number of buttons, not the list size. For example, with 3
                // buttons, index 2 advances to 0.
                if (configIndex > selectors.length - 1) {
                    configIndex = 0;
                }
                context.selectedIndex = configIndex;
                context.selectServer(selectors[configIndex]);
                return;
            }
            context.progressBar.setVisibility(8);
            context.updateSettingsButton();
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        String tag = ePlayer.KEY_TRACK_PARAMS;
        ePlayer context = this.context;
        context.updateSettingsButton();
        // Reference comparison means the warnings fire once per new Tracks instance, not on every
        // callback.
        if (tracks != context.tracks) {
            // Type 2 maps to the unsupported-video message and type 1 to the audio one.
            if (tracks.containsType(2) && !tracks.isTypeSupported(2)) {
                context.playerHelper.showMessage(context.getString(R.string.error_unsupported_video));
            }
            if (tracks.containsType(1) && !tracks.isTypeSupported(1)) {
                context.playerHelper.showMessage(context.getString(R.string.error_unsupported_audio));
            }
            context.tracks = tracks;
        }
    }

}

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

/**
 * Only C, P and j0 act on the screen. All other callbacks are deliberately empty.
 */
public final class PlayerEventListener implements Player.Listener {
    public final ePlayer context;

    public PlayerEventListener(ePlayer screen) {
        this.context = screen;
    }

    @Override
    public final void C(int state) {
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
    public final void J(TrackSelectionParameters parameters) {}

    @Override
    public final void P(PlaybackException error) {
        int code = error.a;
        ePlayer context = this.context;
        // Code 1002 is handled on the player alone and leaves server selection and hasSubtitles
        // untouched.
        if (code == 1002) {
            context.player.m();
            context.player.g();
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
    public final void Y(boolean playing) {}

    @Override
    public final void b0(float speed) {}

    @Override
    public final void j0(Tracks tracks) {
        String tag = ePlayer.KEY_TRACK_PARAMS;
        ePlayer context = this.context;
        context.updateSettingsButton();
        // Reference comparison means the warnings fire once per new Tracks instance, not on every
        // callback.
        if (tracks != context.tracks) {
            // Type 2 maps to the unsupported-video message and type 1 to the audio one. Each
            // requires a() to hold and c() not to.
            if (tracks.a(2) && !tracks.c(2)) {
                context.playerHelper.showMessage(context.getString(R.string.error_unsupported_video));
            }
            if (tracks.a(1) && !tracks.c(1)) {
                context.playerHelper.showMessage(context.getString(R.string.error_unsupported_audio));
            }
            context.tracks = tracks;
        }
    }

    @Override
    public final void A(boolean isLoading) {}

    @Override
    public final void F(boolean playWhenReady) {}

    @Override
    public final void G(PlaybackParameters playbackParameters) {}

    @Override
    public final void H(MediaMetadata mediaMetadata) {}

    @Override
    public final void K() {}

    @Override
    public final void L(List list) {}

    @Override
    public final void M(MediaItem mediaItem, int reason) {}

    @Override
    public final void R(int oldIndex, int newIndex) {}

    @Override
    public final void S(Player.Commands availableCommands) {}

    @Override
    public final void V(int repeatMode) {}

    @Override
    public final void W(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}

    @Override
    public final void X(Player.Events events) {}

    @Override
    public final void a0(int index, boolean isLoading) {}

    @Override
    public final void c(VideoSize videoSize) {}

    @Override
    public final void d(int timeSinceLastJump) {}

    @Override
    public final void e(boolean shuffleModeEnabled) {}

    @Override
    public final void f0(Timeline timeline, int reason) {}

    @Override
    public final void i0(int windowIndex) {}

    @Override
    public final void k0(int deviceVolume, boolean muted) {}

    @Override
    public final void l0(PlaybackException playerError) {}

    @Override
    public final void o0() {}

    @Override
    public final void p0(boolean isPlaying) {}

    @Override
    public final void s(CueGroup cueGroup) {}

    @Override
    public final void t(Metadata metadata) {}

    @Override
    public final void z(int episodeCount) {}
}

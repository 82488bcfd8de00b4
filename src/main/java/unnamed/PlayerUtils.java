/*
 * Decides whether a track-selection control is worth offering for the current player and its
 * tracks.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    /** True when the player lets tracks be chosen and has a video, audio or text group to choose from. */
    public static boolean hasSelectableTracks(ExoPlayer player) {
        // If the command is unavailable the parameters cannot be changed, so the track groups are
        // not checked at all.
        if (!player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return false;
        }
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            int type = group.getType();
            // Other group types, such as metadata or image, do not count. A stream with a single
            // video group returns true.
            if (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT) {
                return true;
            }
        }
        return false;
    }
}

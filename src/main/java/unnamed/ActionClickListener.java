/*
 * Handles clicks for two screens, keeping the target as Object and casting it in the branch for
 * its kind. Kind 0 starts the AddLink activity from Main and then records an event through
 * ActivityTracker, kind 1 opens the navigation drawer on its start edge, and kind 2 uses the
 * clicked view's id to toggle playback, bring the player screen back, or tear the overlay down.
 * Any other kind does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.R;

/* The app's button clicks: Main 0 add-link card, Main 1 menu button; 2 the mini-player's buttons. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Convenience form for Main; it only swaps the argument order for the general constructor.
     */
    public ActionClickListener(Main main, int kind) {
        this(kind, main);
    }

    /**
     * The target's type must match the kind, since each case casts it without a check.
     */
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Main main = (Main) target;
                ItemClickListener.startActivityFromActivity(main, new Intent(main, AddLink.class));
                ActivityTracker.trackActivity(main, StringDecoder.decode(""));
                return;
            case 1:
                ((Main) target).drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 2: {
                MiniPlayerOverlay overlay = (MiniPlayerOverlay) target;
                // Kind 2 serves all of the mini-player's buttons, so the clicked view's id decides
                // the action and an unknown id does nothing.
                int id = view.getId();
                if (id == R.id.mini_play_pause) {
                    // The new state is the inverse of the current playWhenReady, and the icon
                    // follows it: pause while playing, play while paused.
                    boolean play = !overlay.player.getPlayWhenReady();
                    overlay.player.setPlayWhenReady(play);
                    overlay.playPauseButton.setImageResource(play ? R.drawable.ic_pause : R.drawable.ic_play);
                } else if (id == R.id.exite_fullscreen) {
                    // Back to the player screen, which takes the player over and removes the overlay.
                    overlay.activity.startActivity(new Intent(overlay.activity.getIntent())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if (id == R.id.close_mini_player) {
                    // Removes the overlay view first, then releases the player, clears every
                    // reference the shared cache holds so none still points at the released player
                    // or the removed view, and finally finishes the activity.
                    PlayerStateCache cache = PlayerStateCache.getInstance();
                    overlay.windowManager.removeView(overlay.overlayView);
                    overlay.player.release();
                    cache.player = null;
                    cache.windowManager = null;
                    cache.overlayView = null;
                    cache.servers.clear();
                    overlay.activity.finish();
                }
                return;
            }
        }
    }
}

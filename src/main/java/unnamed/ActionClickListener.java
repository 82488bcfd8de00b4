package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.Main;

/* The app's button clicks: Main 0 add-link card, Main 1 menu button; 2 the mini-player's buttons. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Main main, int kind) {
        this(kind, main);
    }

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
            // player: case 2 (MiniPlayerOverlay's full-screen, play/pause and close buttons) goes here.
        }
    }
}

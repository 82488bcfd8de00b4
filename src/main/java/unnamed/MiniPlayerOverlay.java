/*
 * Floating mini player drawn over other apps. createOverlay inflates the mini_player layout, binds
 * the shared ExoPlayer from PlayerStateCache, and adds the view to the WindowManager at half
 * screen size, centered and offset by saved positions. bindPlayer schedules a TaskRunnable on the
 * main handler two seconds out, and setControlsVisible shows or removes the three buttons.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.lormeza.videoplayer.Activities.ePlayer;
import com.lormeza.videoplayer.R;

public final class MiniPlayerOverlay {

    public WindowManager windowManager;
    public View overlayView;
    public WindowManager.LayoutParams layoutParams;
    public final ePlayer activity;

    public RelativeLayout parentLayout;
    public PlayerView playerView;
    public ExoPlayer player;
    public SharedPreferences prefs;
    public ImageView fullscreenButton;
    public ImageView closeButton;
    public ImageView playPauseButton;

    public final Handler handler;
    public boolean visible = true;
    public TaskRunnable hideRunnable = null;

    public MiniPlayerOverlay(ePlayer activity) {
        this.activity = activity;
        // Bound to the main looper, so posted runnables run on the UI thread whichever thread
        // built this object.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Needs overlayView inflated first; createOverlay calls this right after inflating and before
     * adding the window. Any failure, such as a null cached player, is printed and leaves later
     * fields unset.
     */
    public final void bindPlayer() {
        try {
            parentLayout = overlayView.findViewById(R.id.mini_payer_parent);
            playerView = overlayView.findViewById(R.id.mini_player_view);
            fullscreenButton = overlayView.findViewById(R.id.exite_fullscreen);
            closeButton = overlayView.findViewById(R.id.close_mini_player);
            playPauseButton = overlayView.findViewById(R.id.mini_play_pause);

            player = PlayerStateCache.getInstance().player;

            playerView.setKeepScreenOn(true);
            playerView.setPlayer(player);

            // Only the playing case changes the icon; otherwise the button keeps the image set by
            // the layout.
            if (player.getPlayWhenReady()) {
                playPauseButton.setImageResource(R.drawable.ic_pause);
            }

            // Created once and reused, so removeCallbacks can find the exact instance posted
            // earlier.
            if (hideRunnable == null) {
                hideRunnable = new TaskRunnable(6, this);
            }

            try {
                handler.removeCallbacks(hideRunnable);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Removing before posting means repeated calls leave one pending run: a second call
            // within 2000 ms restarts the delay.
            handler.postDelayed(hideRunnable, 2000);

        } catch (Exception exception){
            exception.printStackTrace();
        }
    }

    public final void createOverlay() {
        try{
            Context context = activity.getApplicationContext();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(""));
            LayoutInflater layoutInflater;
            layoutInflater = (LayoutInflater) activity.getBaseContext().getSystemService(
                StringDecoder.decode("")
            );
            overlayView = layoutInflater.inflate(R.layout.mini_player, null);
            bindPlayer();

            prefs = activity.getSharedPreferences(
                    StringDecoder.decode(""),
                    Context.MODE_PRIVATE
            );

            int layoutFlag;
            // Android O and later require TYPE_APPLICATION_OVERLAY for windows over other apps;
            // older releases use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
            }

            // Half the screen in each direction. For example, a 1080x2340 display gives a 540x1170
            // window, with the int cast truncating the product. FLAG_NOT_FOCUSABLE keeps key input
            // going to the windows behind.
            layoutParams = new WindowManager.LayoutParams(
                    (int) (width * (0.5f)),
                    (int) (height * (0.5f)),
                    layoutFlag,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );

            PlayerStateCache.getInstance().windowManager = windowManager;
            PlayerStateCache.getInstance().overlayView = overlayView;

            //Specify the view position
            layoutParams.gravity = Gravity.CENTER;

            int mLastDNDX;
            try {
                // An empty stored string gives 0; otherwise the string is parsed. For example,
                // "120" gives x = 120, while "abc" throws NumberFormatException and the catch
                // falls back to 0.
                mLastDNDX = prefs.getString(
                        StringDecoder.decode(""),
                        ""
                ).equals("") ? 0 : Integer.parseInt(prefs.getString(
                        StringDecoder.decode(""),
                        ""
                ));
            } catch (Exception ignored) {
                ignored.printStackTrace();
                mLastDNDX = 0;
            }
            // With CENTER gravity, x and y are offsets from the screen center, so 0 and 0 place
            // the window dead center.
            layoutParams.x = mLastDNDX;    //Initial X position
            int mLastDNDY;
            try {
                mLastDNDY = prefs.getString(
                        StringDecoder.decode(""),
                        ""
                ).equals("") ? 0 : Integer.parseInt(prefs.getString(
                        StringDecoder.decode(""),
                        ""
                ));
            } catch (Exception ignored) {
                ignored.printStackTrace();
                mLastDNDY = 0;
            }
            layoutParams.y = mLastDNDY;

            // The view is added only after size, type, gravity and position are set. The listener
            // setup below relies on bindPlayer having found the buttons.
            windowManager.addView(overlayView, layoutParams);
            fullscreenButton.setOnClickListener(new ActionClickListener(2, this));
            playPauseButton.setOnClickListener(new ActionClickListener(2, this));
            closeButton.setOnClickListener(new ActionClickListener(2, this));

            overlayView.setOnTouchListener(new OverlayDragListener(this));
            parentLayout.setOnTouchListener(new OverlayDragListener(this));
        } catch (Exception ignored){
            ignored.printStackTrace();
        }
    }

    /**
     * true shows all three buttons. false sets them GONE, which also removes them from layout.
     * Must run after bindPlayer has found the buttons.
     */
    public final void setControlsVisible(boolean visible) {
        playPauseButton.setVisibility(!visible ? View.GONE : View.VISIBLE);
        fullscreenButton.setVisibility(!visible ? View.GONE : View.VISIBLE);
        closeButton.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }
}

/*
 * ePlayers shows a grid of players, one PreviewHandler per entry in a JSON list passed as an
 * intent extra. setupPlayers parses the list and restarts the refresh runnable, the ad loader and
 * the progress ticker. addPlayerViews then rebuilds the grid, and releasePlayers frees the
 * handlers. On API 24 and higher the build happens in onStart and the release in onStop. On API 23
 * and lower the build happens in onResume and the release in onPause, and onStop releases as well.
 * The consent request and the optional HISourceKit recording run once in onCreate.
 */
package com.lormeza.videoplayer.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.lormeza.videoplayer.R;

import io.huq.sourcekit.HISourceKit;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdTracker;
import unnamed.AnalyticsInit;
import unnamed.AppUtils;
import unnamed.ConfigReader;
import unnamed.ConsentCallbacks;
import unnamed.ConsentHelper;
import unnamed.MiscHelper;
import unnamed.MultiTaskCallback;
import unnamed.PlayerSetupTask;
import unnamed.PreviewHandler;
import unnamed.ProgressTicker;
import unnamed.RefreshRunnable;
import unnamed.SetupHelper;
import unnamed.StringDecoder;
import unnamed.WindowHelper;
import unnamed.ActivityTracker;

/**
 * Shows a grid of players built from the item list passed in the launching intent.
 */
public class ePlayers extends AppCompatActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Filled by addPlayerViews, released by releasePlayers, and only cleared in setupPlayers; the
     * lifecycle order above runs a release before each rebuild.
     */
    public final ArrayList<PreviewHandler> playerViews = new ArrayList<>();
    public AlertDialog dialog;
    public ConsentInformation consentInfo;
    public GridLayout playerGrid;

    /**
     * A raw List taken straight from Gson; it is replaced on every setupPlayers call and is never
     * null after it.
     */
    public List players = new ArrayList();
    public RefreshRunnable refreshRunnable;
    public AppUtils viewHelper;
    public MiscHelper adHelper;
    public String adMobAppId = "";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Sets up the helpers, the ad consent request and the optional location SDK.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.double_player);
        viewHelper = new AppUtils(ePlayers.this);
        adHelper = MiscHelper.initialize(ePlayers.this);
        ConfigReader configReader = new ConfigReader(ePlayers.this, 18);
        dialog = new AlertDialog.Builder(ePlayers.this).create();
        ConsentHelper.request(this, new MultiTaskCallback(22));
        playerGrid = findViewById(R.id.player_parent);
        // Removed and posted again on the main-thread handler each time setupPlayers runs.
        refreshRunnable = new RefreshRunnable(2, ePlayers.this, handler);
        // adMobAppId must be read before the consent parameters are built from it.
        adMobAppId = configReader.getString(StringDecoder.decode(""), "");
        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder()
                        .setAdMobAppId(adMobAppId)
                        .setTagForUnderAgeOfConsent(false)
                        .build();
        consentInfo = UserMessagingPlatform.getConsentInformation(ePlayers.this);
        // In the UMP API the third argument is the success listener and the fourth is the failure
        // listener.
        consentInfo.requestConsentInfoUpdate(ePlayers.this, params, new ConsentCallbacks(ePlayers.this),
                new MultiTaskCallback(23));
        SetupHelper.setupServices(ePlayers.this);
        AnalyticsInit.start(ePlayers.this);
        // Recording needs both this flag and a second flag read through a new ConfigReader, plus a
        // non-empty token; failures are swallowed.
        if (configReader.getBoolean(StringDecoder.decode(""), false)) {
            HISourceKit instance = HISourceKit.getInstance();
            ConfigReader configReader1 = new ConfigReader(ePlayers.this, 18);
            try {
                String token = configReader1.getString(StringDecoder.decode(""), "");
                if (configReader1.getBoolean(StringDecoder.decode(""), false) && !token.isEmpty()) {
                    instance.recordWithAPIKey(token, ePlayers.this);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is requested before the players are released and the activity finishes;
        // the overridden finish then records the tracking event.
        adHelper.showNextInterstitial();
        releasePlayers();
        finish();
    }

    /**
     * Handles new intent (when Activity is already running).
     * Releases the current players, keeps the new intent and, on newer Android versions (where
     * only onResume follows), rebuilds the players from it.
     */
    @Override
    public final void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        releasePlayers();
        setIntent(intent);
        // On API 23 and lower onResume follows and rebuilds the players, so rebuilding here is
        // limited to newer versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            setupPlayers();
            addPlayerViews(players);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        ActivityTracker.trackActivity(ePlayers.this, StringDecoder.decode(""));
    }

    /**
     * Called when the app goes into the background.
     * Releases player instances on older Android versions.
     */
    @Override
    public final void onPause() {
        // On API 23 and lower the players are released here and released again in onStop, so
        // release runs twice on the same handlers there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayers();
        }
        super.onPause();
    }

    /**
     * Called when the app returns to the foreground.
     * Re-initializes players on older Android versions.
     */
    @Override
    public final void onResume() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            setupPlayers();
            addPlayerViews(players);
        }
        super.onResume();
    }

    /**
     * Called when the activity becomes visible to the user.
     * Re-initializes players on newer Android versions.
     */
    @Override
    public final void onStart() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            setupPlayers();
            addPlayerViews(players);
        }
        super.onStart();
    }

    /**
     * Called when the activity is no longer visible to the user.
     * Releases players.
     */
    @Override
    public final void onStop() {
        super.onStop();
        releasePlayers();
    }

    /**
     * Applies immersive fullscreen behavior.
     * Hides status and navigation bars.
     */
    public final void applyFullscreen() {
        int currentApiVersion = Build.VERSION.SDK_INT;
        // Cutout attributes exist from API 28, so they are only applied there.
        if (currentApiVersion >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            WindowHelper.applyCutoutAttributes(attributes);
        }
        // API 30 and higher use WindowInsetsController; older versions fall back to the deprecated
        // system UI flags and FLAG_FULLSCREEN.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // setSystemUiVisibility replaces the whole flag set and runs on every version, so on pre-R
        // devices it overwrites the flags set in the else branch just above.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public final void addPlayerViews(List players) {
        try {
            // Clears both the layout pass and the child list, so the grid starts empty before the
            // new handlers bind into it.
            playerGrid.removeAllViewsInLayout();
            playerGrid.removeAllViews();
            // Each handler gets the full list and its own index; an empty list leaves the grid
            // empty.
            for (int i = 0; i < players.size(); i++) {
                PreviewHandler player = new PreviewHandler(ePlayers.this);
                player.bind(playerGrid, players, i);
                playerViews.add(player);
            }
        } catch (Exception e) {
            // An exception stops the loop; handlers added before it stay in playerViews and are
            // released later.
            viewHelper.showMessage(e.getMessage());
        }
    }

    /**
     * Reads the player list from the intent and restarts the refresh and ad helpers.
     * Called in onStart (API 24+) or onResume (API <= 23).
     */
    public final void setupPlayers() {
        try {
            applyFullscreen();
            // Removing before posting leaves at most one pending copy of the runnable, even though
            // setupPlayers runs on every start or resume.
            handler.removeCallbacks(refreshRunnable);
            handler.post(refreshRunnable);
            playerViews.clear();
            viewHelper.styleLayout(playerGrid);
            Gson gson = new Gson();

            try {
                // A missing extra gives a null string, and Gson returns null for it, which the
                // check below replaces; malformed JSON throws and is replaced in the catch.
                players = gson.fromJson(getIntent().getStringExtra(StringDecoder.decode("")),
                        new ObjectHashMapListCollectionToken().getType());
            } catch (Exception e) {
                players = new ArrayList();
            }
            if (players == null) {
                players = new ArrayList();
            }
            PlayerSetupTask adLoader = new PlayerSetupTask(ePlayers.this);
            adLoader.start();
            ProgressTicker progressTicker = new ProgressTicker();
            progressTicker.attach(ePlayers.this, handler,
                    new ConsentCallbacks(ePlayers.this));
            handler.post(progressTicker);
            SetupHelper.setupScreen(ePlayers.this);
            AdTracker.start(ePlayers.this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Releases all player views.
     */
    public final void releasePlayers() {
        try {
            // Null entries are skipped; an exception from one release stops the loop, so later
            // handlers are not released.
            for (PreviewHandler playerView : playerViews) {
                if (playerView != null) {
                    playerView.release();
                }
            }
        } catch (Exception ignored) {
        }
    }
}

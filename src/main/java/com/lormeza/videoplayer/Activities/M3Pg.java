/*
 * Shows the channels of one playlist in a searchable grid. onCreate reads the title, source name
 * and category array from intent extras and the source URL from the intent data. It then starts a
 * PlaylistLoader with a DrawerHost callback while the progress bar is visible. reloadItems parses
 * storedJson into the channels and favorites lists, resizes the grid to the screen width, creates
 * a ChannelsAdapter once and notifies it. reloadItems runs again on every configuration change,
 * after which the grid scrolls back to the top.
 */
package com.lormeza.videoplayer.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.SetupHelper;
import unnamed.ChannelsAdapter;
import unnamed.AnalyticsInit;
import unnamed.PlaylistLoader;
import unnamed.MiscHelper;
import unnamed.ProgressTicker;
import unnamed.DrawerHost;
import unnamed.StringDecoder;
import unnamed.ActivityClickListener;
import unnamed.ActivityTracker;
import unnamed.AppUtils;
import unnamed.CallbackAdapter2;
import unnamed.ChannelSearchListener;

public class M3Pg extends AppCompatActivity {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public AppUtils uiHelper;
    public String titleText = "";
    public String sourceUrl = "";
    public String sourceName = "";

    /**
     * Runs its tasks one at a time, in submission order, off the main thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both lists are replaced wholesale by reloadItems and never left null.
     */
    public ArrayList channels = new ArrayList();
    public ArrayList favorites = new ArrayList();
    public String[] categories = new String[0];

    public Intent launchIntent;
    public LinearLayout parentLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ImageView backButton;
    public TextView titleView;

    public SearchView searchView;
    public MiscHelper adManager;
    public FrameLayout adContainer;
    public AlertDialog dialog;
    /**
     * reloadItems parses this same string into both the channels list and the favorites list.
     */
    public String storedJson = StringDecoder.decode("");

    @Override
    public final void finish() {
        super.finish();
        ActivityTracker.trackActivity(this, StringDecoder.decode(""));
    }

    /**
     * Skips the default back handling and goes straight to finish, so the ActivityTracker hook
     * runs.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set layout
        setContentView(R.layout.m3pg);

        uiHelper = new AppUtils(this);
        getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE).edit();
        adManager = MiscHelper.initialize(this);
        getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE).edit();
        dialog = new AlertDialog.Builder(this).create();
        // Bind views
        parentLayout = findViewById(R.id.m3pg_parent);
        recyclerView = findViewById(R.id.m3pg_list);
        progressBar = findViewById(R.id.m3pg_progress);
        searchView = findViewById(R.id.m3pg_search_view);
        backButton = findViewById(R.id.m3pg_back);
        adContainer = findViewById(R.id.m3pg_adview);
        titleView = findViewById(R.id.title_bar);

        // Style root layout
        uiHelper.styleLayout(parentLayout);

        // Show ad
        adManager.showNextBanner(adContainer);
        // Search view styling
        EditText searchField = searchView.findViewById(R.id.search_src_text);
        searchField.setHintTextColor(-2302756);
        searchField.setTextColor(Color.WHITE);
        searchField.setGravity(Gravity.CENTER_VERTICAL);
        // Get intent extras
        launchIntent = getIntent();
        // Extract title
        if (launchIntent.hasExtra(StringDecoder.decode(""))) {
            // Each extra is read only when present, so a missing one keeps the empty default. A
            // missing category array keeps the zero-length array.
            titleText = launchIntent.getStringExtra(StringDecoder.decode(""));
        }
        // Extract source name
        if (launchIntent.hasExtra(StringDecoder.decode(""))) {
            sourceName = launchIntent.getStringExtra(StringDecoder.decode(""));
        }
        // Extract source URL
        if (launchIntent.getData() != null) {
            // The URL comes from the intent's data URI, not from an extra.
            sourceUrl = launchIntent.getData().toString();
        }
        // Extract category list
        if (launchIntent.hasExtra(StringDecoder.decode(""))) {
            categories = launchIntent.getStringArrayExtra(StringDecoder.decode(""));
        }
        // Set title text
        setTitle(titleText);
        titleView.setText(titleText);
        // Start background task
        String[] sources = new String[]{sourceUrl, sourceName};
        // DrawerHost with code 15 receives the loader's result. The progress bar is shown before
        // loading starts.
        DrawerHost callback = new DrawerHost(15, this);
        progressBar.setVisibility(View.VISIBLE);
        // The loader gets the URL first and the name second.
        new PlaylistLoader(callback).execute(sources);
        // Listen for search queries
        searchView.setOnQueryTextListener(new ChannelSearchListener(this));
        // Back button style and action
        AppUtils.setStateColors(backButton, 0, 0);
        backButton.setOnClickListener(new ActivityClickListener(5, this));
        ProgressTicker ticker = new ProgressTicker();
        // Same ticker pattern as AddLink, but with callback code 20.
        ticker.attach(this, mainHandler, new CallbackAdapter2(20, this));
        mainHandler.post(ticker);
        SetupHelper.setupServices(this);
        AnalyticsInit.start(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // Rebuilding recomputes the column count for the new width. The scroll to top happens only
        // when there are channels, and its failures are logged.
        reloadItems();
        try {
            if (this.recyclerView != null && this.channels.size() > 0) {
                this.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Load channel and favorite lists
    public final void reloadItems() {
        Gson gson = new Gson();
        // A null parse result becomes an empty list, so the adapter never sees null.
        channels = gson.fromJson(storedJson, new StringHashMapListToken().getType());
        if (channels == null) {
            channels = new ArrayList();
        }
        // Load favorites list
        favorites = gson.fromJson(storedJson, new StringHashMapListCollectionToken().getType());
        if (favorites == null) {
            favorites = new ArrayList();
        }
        // Integer division of screen width by item width. For example, 1080 px / 300 px gives 3
        // columns. A screen narrower than one item gives 0, which GridLayoutManager rejects.
        int spanCount = this.getResources().getDisplayMetrics().widthPixels / this.getResources().getDimensionPixelSize(R.dimen.channel_item_width);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        this.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created only on the first call. Later calls keep it and just notify it of
        // the new lists.
        if (this.recyclerView.getAdapter() == null) {
            ChannelsAdapter adapter = new ChannelsAdapter(this);
            this.recyclerView.setAdapter(adapter);
        }
        this.refreshAdapter();
    }

    // Refresh adapter data
    public final void refreshAdapter() {
        if (this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

}

/*
 * Main is the home screen: a list of saved entries parsed from a JSON string in app config, a side
 * drawer, a search field, an add button, a banner ad and consent and permission requests. onCreate
 * finds the views, then runs setupViews for styling, listeners and ads, then
 * setupConsentAndPermissions. onResume calls loadSavedItems on every resume. That call replaces
 * items and savedItems with fresh lists, reuses one LinkAdapter and one GridLayoutManager, and
 * refreshes the list. bindItem is a static helper that fills one row's holder from an entry map
 * and uses this activity's viewHelper and listeners.
 */
package com.lormeza.videoplayer.Activities;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.lormeza.videoplayer.R;

import io.huq.sourcekit.HISourceKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionClickListener;
import unnamed.ActivityTracker;
import unnamed.AnalyticsInit;
import unnamed.AppUtils;
import unnamed.ConfigReader;
import unnamed.DrawerAdapter;
import unnamed.DrawerHost;
import unnamed.DrawerToggleListener;
import unnamed.ItemClickListener;
import unnamed.ItemLongClickListener;
import unnamed.ItemViewHolder;
import unnamed.LinkAdapter;
import unnamed.MiscHelper;
import unnamed.MultiTaskCallback;
import unnamed.PlayerSetupTask;
import unnamed.ProgressTicker;
import unnamed.LinkSearchListener;
import unnamed.SetupHelper;
import unnamed.StringDecoder;
import unnamed.UpdateCallbacks;

public class Main extends AppCompatActivity {

    public RecyclerView mainList;
    public ProgressBar progressBar;
    public GridLayoutManager gridLayoutManager = null;
    public SearchView searchView;
    /**
     * Reassigned to a new list on each loadSavedItems call, not mutated in place, so any reference
     * to the old list kept elsewhere stops matching this field.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Parsed from the same JSON string as items but as a separate list instance, so changes to one
     * do not show in the other.
     */
    public ArrayList<HashMap<String, Object>> savedItems = new ArrayList<>();
    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public DrawerLayout drawerLayout;
    public ImageView openMenuButton;
    public RecyclerView drawerList;
    public LinearLayout parentLayout;
    public FrameLayout adContainer;
    /**
     * Bound to the main looper, so runnables posted here, such as the ProgressTicker in
     * setupViews, run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CardView addLinkCard;
    public AlertDialog dialog;
    public AppUtils viewHelper;
    public PlayerSetupTask adLoader;
    public LinkAdapter linkAdapter;
    public MiscHelper adHelper;
    public ConfigReader configReader;
    public String adMobAppId = "";
    public static final int DEFAULT_VALUE = 0;
    public ConsentInformation consentInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // All setup sits in one try: an exception at any step skips every later step and leaves
        // the fields after it null, and it is only printed.
        try {
            viewHelper = new AppUtils(Main.this);
            adLoader = new PlayerSetupTask(Main.this);
            adHelper = MiscHelper.initialize(Main.this);
            configReader = new ConfigReader(Main.this, 18);
            dialog = new AlertDialog.Builder(Main.this).create();
            new AlertDialog.Builder(Main.this).create();
            parentLayout = findViewById(R.id.main_parent);
            mainList = findViewById(R.id.main_list);
            progressBar = findViewById(R.id.main_progress);
            searchView = findViewById(R.id.main_search_view);
            drawerLayout = findViewById(R.id.main_drawer);
            openMenuButton = findViewById(R.id.main_open_menu);
            // The lookup is scoped to the drawer's subtree, not the whole window.
            drawerList = drawerLayout.findViewById(R.id.main_drawer_list_list);
            adContainer = findViewById(R.id.main_adview);
            addLinkCard = findViewById(R.id.main_addlink);
            viewHelper.styleLayout(parentLayout);
            // A GridLayoutManager with one column lays rows out as a plain vertical list.
            drawerList.setLayoutManager(new GridLayoutManager(Main.this, 1));
            drawerList.setAdapter(new DrawerAdapter(new DrawerHost(24, false), Main.this));
            // adMobAppId must be read before setupConsentAndPermissions, which builds the consent
            // request parameters from it; with a missing key it stays "".
            adMobAppId = configReader.getString(StringDecoder.decode(""), "");
            setupViews();
            setupConsentAndPermissions();
            SetupHelper.setupServices(Main.this);
            AnalyticsInit.start(Main.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the consent SDK for an update, then requests runtime permissions, all with request code
     * 100. A failure in the consent part is swallowed, so the permission requests still run.
     */
    public final void setupConsentAndPermissions() {
        try {
            ConsentRequestParameters params =
                    new ConsentRequestParameters.Builder()
                            .setAdMobAppId(adMobAppId)
                            .setTagForUnderAgeOfConsent(false)
                            .build();
            consentInfo = UserMessagingPlatform.getConsentInformation(Main.this);
            // In the UMP API the third argument is the success listener and the fourth is the
            // failure listener.
            consentInfo.requestConsentInfoUpdate(Main.this, params, new UpdateCallbacks(Main.this),
                    new MultiTaskCallback(4));

        } catch (Throwable ignored) {
        }

        // This permission request is only made on API 33 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode("")}, 100);
            }
        }
        // A single config flag gates both the second permission request and the HISourceKit
        // recording below; when it is false, neither happens.
        if (configReader.getBoolean(StringDecoder.decode(""), false)) {
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                // On API 29 and higher three permissions are requested; on older versions only
                // two.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, 100);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, 100);
                }
            }
            HISourceKit instance = HISourceKit.getInstance();
            // A local ConfigReader with the same arguments shadows the field for the rest of this
            // block.
            ConfigReader configReader = new ConfigReader(Main.this, 18);
            try {
                String token = configReader.getString(StringDecoder.decode(""), "");
                // Recording starts only when a second flag is true and the token is non-empty; any
                // throwable here is swallowed.
                if (configReader.getBoolean(StringDecoder.decode(""), false) && !token.isEmpty()) {
                    instance.recordWithAPIKey(token, Main.this);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code used by every requestPermissions call in
        // setupConsentAndPermissions.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so back leaves the app rather than going to a previous screen.
        finishAffinity();
    }

    public final void setupViews() {
        AppUtils.setStateColors(openMenuButton, 360, 0);
        drawerLayout.addDrawerListener(new DrawerToggleListener(Main.this));
        FirebaseApp.initializeApp(Main.this);
        openMenuButton.setOnClickListener(new ActionClickListener(Main.this, 1));
        AppUtils.setRoundedBackground(addLinkCard, 360, -13172559);
        AppUtils.setStateColors(addLinkCard, -13172559, -13172559);
        AppUtils.setRoundedBackground(addLinkCard.getChildAt(0), 360, 0);
        // search_src_text is the inner EditText of the appcompat SearchView; it is styled directly
        // because SearchView has no setters for hint or text colour.
        EditText searchViewEditText = searchView.findViewById(R.id.search_src_text);
        searchViewEditText.setHintTextColor(-2302756);
        searchViewEditText.setTextColor(Color.WHITE);
        searchViewEditText.setGravity(Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(new LinkSearchListener(Main.this));
        adHelper.showNextBanner(adContainer);
        adLoader.start();
        addLinkCard.setOnClickListener(new ActionClickListener(Main.this, 0));
        ProgressTicker progressTicker = new ProgressTicker();
        // The ticker is posted once on the main-thread handler; any repeat depends on
        // ProgressTicker re-posting itself.
        progressTicker.attach(Main.this, handler,
                new UpdateCallbacks(Main.this));
        handler.post(progressTicker);
        SetupHelper.setupScreen(Main.this);
    }


    /**
     * Static row binder. Because RecyclerView reuses holders, it first clears all three text views
     * and then sets the visibility of detail and image on every call, so no values from a previous
     * entry remain.
     */
    public static void bindItem(Main main, HashMap<String, Object> item, ItemViewHolder viewHolder, int position) {
        try {
            TextView title = viewHolder.title;
            TextView subtitle = viewHolder.subtitle;
            ImageView imageView = viewHolder.image;
            View root = viewHolder.root;
            TextView duration = viewHolder.detail;
            duration.setText("");
            title.setText("");
            subtitle.setText("");
            if (item.containsKey(StringDecoder.decode(""))) {
                StringBuilder builder = new StringBuilder();
                // StringBuilder.append turns any value type into its string form; requireNonNull
                // throws when the key is present but maps to null, and the catch below reports it.
                builder.append(Objects.requireNonNull(item.get(StringDecoder.decode(""))));
                title.setText(builder.toString());
            }
            if (item.containsKey(StringDecoder.decode(""))) {
                StringBuilder builder = new StringBuilder();
                builder.append(Objects.requireNonNull(item.get(StringDecoder.decode(""))));
                subtitle.setText(builder.toString());
            }
            // detail is hidden when the key is absent or its value prints as exactly "". There is
            // no trim here, so a value of " " still shows.
            if (!item.containsKey(StringDecoder.decode("")) ||
                    (item.containsKey(StringDecoder.decode("")) && Objects.requireNonNull(item.get(StringDecoder.decode(""))).toString().equals(""))) {
                duration.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(Objects.requireNonNull(item.get(StringDecoder.decode(""))));
                duration.setText(builder.toString());
                duration.setVisibility(View.VISIBLE);
            }
            // The image check trims, so a value of "  " hides the image, while the same value
            // would keep detail visible above.
            if (!item.containsKey(StringDecoder.decode("")) || Objects.requireNonNull(item.get(StringDecoder.decode(""))).toString().trim().equals("")) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                main.viewHelper.loadImage(Objects.requireNonNull(item.get(StringDecoder.decode(""))).toString(), imageView);
            }
            imageView.setClipToOutline(true);
            title.setClipToOutline(true);
            AppUtils.setRoundedBackground(root, 20, Color.WHITE);
            AppUtils.setRoundedBackground(duration, 10, Color.BLACK);
            AppUtils.setStateColors(root, Color.WHITE, Color.WHITE);
            // The click listener holds this entry map, and the long-click listener holds the
            // holder and the position as of this bind.
            root.setOnClickListener(new ItemClickListener(3, main, item));
            root.setOnLongClickListener(new ItemLongClickListener(main, viewHolder, position));
        } catch (Exception e) {
            // For a NullPointerException from requireNonNull the message may be null.
            main.viewHelper.showMessage(e.getMessage());
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row; with no adapter attached yet it does
     * nothing.
     */
    public final void refreshList() {
        try {
            if (mainList.getAdapter() != null)
                mainList.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // Runs before super.onResume on every resume, including the first one after onCreate, so
        // the list is rebuilt from stored data each time the screen returns.
        loadSavedItems();
        super.onResume();
    }

    @Override
    public final void finish() {
        super.finish();
        // The tracking call runs after super.finish, so it fires on every finish, including
        // finishAffinity from onBack.
        ActivityTracker.trackActivity(Main.this, StringDecoder.decode(""));
    }

    public final void loadSavedItems() {
        try {
            String jsonItems = configReader.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            Gson gson = new Gson();
            // Gson returns null for an empty JSON string, which the null check below turns into an
            // empty list.
            items = gson.fromJson(jsonItems, new ObjectHashMapListToken().getType());
            if (items == null) {
                items = new ArrayList<>();
            }
            savedItems = gson.fromJson(jsonItems, new ObjectHashMapListSimpleToken().getType());
            if (savedItems == null) {
                savedItems = new ArrayList<>();
            }
            // The progress bar is hidden only when parsing succeeds; a parse exception jumps to
            // the catch and leaves it visible.
            progressBar.setVisibility(View.GONE);
            // The adapter and layout manager are created once and reused on later resumes;
            // setAdapter runs only while the list has no adapter.
            if (linkAdapter == null) {
                linkAdapter = new LinkAdapter(Main.this);
            }
            if (gridLayoutManager == null) {
                gridLayoutManager = new GridLayoutManager(Main.this, 1);
            }
            mainList.setLayoutManager(gridLayoutManager);
            if (mainList.getAdapter() == null) {
                mainList.setAdapter(linkAdapter);
            }
            refreshList();
        } catch (Exception e) {
            // On failure only items is reset; savedItems keeps its previous value and the list is
            // not refreshed.
            items = new ArrayList<>();
            e.printStackTrace();
        }
    }
}

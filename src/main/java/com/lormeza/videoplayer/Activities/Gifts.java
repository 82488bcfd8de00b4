/*
 * Builds the gift rewards screen and decides what it shows from whether FirebaseAuth has a current
 * user. onCreate creates the helper objects, looks up the views, and shows either the signed-in
 * panel or the guest panel, giving each a different GiftsClickListener code. It then starts
 * background work in three ways: it posts a ProgressTicker to the main-thread handler, it fetches
 * through NetworkHelper with a GiftsFetchCallback, and, for a signed-in user with a non-empty
 * stored value, it loads on a new thread through DataLoader with a GiftsLoadCallback. The static
 * setupGiftList binds the shared giftItems list to a two-column grid, and onResume refreshes
 * through NetworkHelper each time the screen returns.
 */
package com.lormeza.videoplayer.Activities;

import ai.bitlabs.adps.GiftsAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;

import unnamed.ActivityTracker;
import unnamed.AnalyticsInit;
import unnamed.AppUtils;
import unnamed.DataLoader;
import unnamed.GiftsClickListener;
import unnamed.GiftsFetchCallback;
import unnamed.GiftsLoadCallback;
import unnamed.GiftsRefreshCallback;
import unnamed.GiftsTask;
import unnamed.ProgressTicker;
import unnamed.LoadRunnable;
import unnamed.NetworkHelper;
import unnamed.ConfigReader;
import unnamed.SetupHelper;
import unnamed.StringDecoder;

public class Gifts extends AppCompatActivity {

    public static final int NO_FLAGS = 0;

    /**
     * Tied to the main looper, so runnables posted here, such as the ProgressTicker from onCreate,
     * run on the UI thread whichever thread posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The adapter built in setupGiftList is given this same list object, so anything added here is
     * what the grid draws.
     */
    public final ArrayList giftItems = new ArrayList<>();
    public AlertDialog dialog;
    public LinearLayout loggedInLayout;
    public LinearLayout loggedOutLayout;
    public LinearLayout guestLayout;
    public LinearLayout contentLayout;
    public LinearLayout promoLayout;
    public RecyclerView giftList;
    public TextView balanceText;
    public Button submitButton;
    public FirebaseAuth auth;
    public Button cancelButton;
    public Button loginButton;
    public TextView statusText;
    public TextView linkText;
    public TextInputEditText emailInput;
    public TextInputEditText nameInput;
    public TextInputEditText phoneInput;
    public TextInputEditText codeInput;
    public DataLoader dataLoader;
    public NetworkHelper networkHelper;
    public ProgressDialog progressDialog;
    public AppUtils helper;
    public ConfigReader prefs;

    /**
     * Static and takes the activity explicitly; it reads gifts.giftList, so it must run after
     * onCreate has assigned that field, or it throws a NullPointerException.
     */
    public static void setupGiftList(Gifts gifts) {
        GiftsAdapter adapter = new GiftsAdapter(gifts);
        adapter.items = gifts.giftItems;

        // Tạo một LayoutManager và đặt cột cho RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(gifts, 2);
        // A span count of 2 lays the gifts out in two columns.
        gifts.giftList.setLayoutManager(gridLayoutManager);

        // Đặt Adapter cho RecyclerView
        gifts.giftList.setAdapter(adapter);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Liên kết Activity với layout XML
        setContentView(R.layout.rewards_gifts);

        helper = new AppUtils(this);
        progressDialog = new ProgressDialog(this);
        prefs = new ConfigReader(this, 18);
        networkHelper = new NetworkHelper(this);
        dataLoader = new DataLoader(this);
        auth = FirebaseAuth.getInstance();

        // Khởi tạo các view trên giao diện
        loggedInLayout = findViewById(R.id.rewards_logged_in);
        loggedOutLayout = findViewById(R.id.rewards_logged_out);
        loginButton = findViewById(R.id.rewards_login);
        giftList = findViewById(R.id.rewards_gift_list);
        guestLayout = findViewById(R.id.rewards_guest);
        contentLayout = findViewById(R.id.rewards_content);
        promoLayout = findViewById(R.id.rewards_form);
        balanceText = findViewById(R.id.rewards_balance);
        TextView descriptionText = findViewById(R.id.description);
        submitButton = findViewById(R.id.rewards_submit);
        cancelButton = findViewById(R.id.rewards_cancel);
        statusText = findViewById(R.id.rewards_status);
        linkText = findViewById(R.id.rewards_link);
        emailInput = findViewById(R.id.email);
        nameInput = findViewById(R.id.rewards_name);
        phoneInput = findViewById(R.id.rewards_phone);
        codeInput = findViewById(R.id.rewards_code);

        // Reads the description through prefs under a derived key; the "" default leaves the
        // TextView blank when nothing is stored.
        String description = prefs.getString(prefs.key(StringDecoder.decode("")), "");
        descriptionText.setText(description);

        // Created once and kept in a field so other code can reuse this dialog instead of building
        // its own.
        dialog = new AlertDialog.Builder(this).create(); // Tạo hộp thoại

        // The integer given to GiftsClickListener selects its action; this screen attaches codes 0
        // to 3, each to a different view.
        findViewById(R.id.rewards_back).setOnClickListener(new GiftsClickListener(this, 0));

        // Chạy tác vụ trên luồng chính
        ProgressTicker task = new ProgressTicker();
        // Attaching before posting means the ticker already holds the activity, the handler and
        // its GiftsTask the first time it runs.
        task.attach(this, mainHandler, new GiftsTask(this, 0));
        mainHandler.post(task);

        // Kiểm tra trạng thái đăng nhập
        View clickTarget;
        GiftsClickListener clickListener;
        // A signed-in user gets only the login button wired, and the guest, content and promo
        // panels keep their layout defaults; the guest branch hides content and promo, shows the
        // guest panel and wires both linkText and statusText.
        if (auth.getCurrentUser() != null) {
            // Đã đăng nhập
            loggedOutLayout.setVisibility(View.GONE);
            loggedInLayout.setVisibility(View.VISIBLE);
            clickTarget = loginButton;
            clickListener = new GiftsClickListener(this, 1);
        } else {
            // Không đăng nhập - Sử dụng giao diện khách
            loggedInLayout.setVisibility(View.GONE);
            loggedOutLayout.setVisibility(View.VISIBLE);
            guestLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            promoLayout.setVisibility(View.GONE);

            // Khi nhấn nút link text
            linkText.setOnClickListener(new GiftsClickListener(this, 2));

            clickTarget = statusText;
            clickListener = new GiftsClickListener(this, 3);
        }
        // A single assignment serves both branches, since each branch only picks the target view
        // and its listener code.
        clickTarget.setOnClickListener(clickListener);

        SetupHelper.setupScreen(this);
        AnalyticsInit.start(this);

        // A new NetworkHelper performs this fetch, and its result comes back through
        // GiftsFetchCallback.
        new NetworkHelper(this).fetch(StringDecoder.decode(""), new GiftsFetchCallback(this));

        String fetchData = prefs.getString(StringDecoder.decode(""), "");

        // Loading happens only when a user is signed in and the stored value is non-empty; an
        // empty value skips it entirely.
        if (auth != null && auth.getCurrentUser() != null && !fetchData.equals("")) {

            // Load data
            String gcKey = new StringBuilder(fetchData).append(StringDecoder.decode("")).append(auth.getUid())
                    .append(StringDecoder.decode("")).toString();
            // The path built above joins the stored value, the user's UID and fixed pieces, so
            // each signed-in user reads a separate path; callback and path are set before the
            // thread starts so the runnable sees them.
            dataLoader.callback = new GiftsLoadCallback(this);
            dataLoader.path = gcKey;
            // The load runs on a new background thread rather than on the UI thread.
            new Thread(new LoadRunnable(dataLoader, gcKey, true, 0)).start();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish, and because onBackPressed also routes through finish, every
        // exit path reaches this tracking call.
        ActivityTracker.trackActivity(this, StringDecoder.decode(""));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the data is
        // reloaded whenever the user comes back.
        networkHelper.refresh(new GiftsRefreshCallback(this));
    }
}

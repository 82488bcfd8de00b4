/*
 * Shows a form for creating or editing a saved stream link. The form holds a name, link, user
 * agent, referer, a force-M3U flag and a choice between two mutually exclusive player checkboxes.
 * onCreate binds the views and uses Gson to parse a JSON list of string-keyed maps read from
 * ConfigReader storage. If the launch intent carries an index into that list, loadLinkFromIntent
 * then fills the form from that entry. Checkbox clicks keep webPlayerSelected and forceM3uSelected
 * in step with the boxes, and saving is handed to AddLinkClickListener together with this
 * activity.
 */
package com.lormeza.videoplayer.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.SetupHelper;
import unnamed.AnalyticsInit;
import unnamed.MiscHelper;
import unnamed.ProgressTicker;
import unnamed.StringDecoder;
import unnamed.AddLinkClickListener;
import unnamed.FocusHighlighter;
import unnamed.LinkTextWatcher;
import unnamed.ActivityTracker;
import unnamed.AppUtils;
import unnamed.ConfigReader;
import unnamed.CallbackAdapter2;

public class AddLink extends AppCompatActivity {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Bound to the main looper, so the ProgressTicker posted at the end of onCreate runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlertDialog alertDialog;
    public AppUtils uiHelper;

    public ImageView backButton;
    public Button saveButton;

    public TextInputEditText nameInput;
    public TextInputEditText linkInput;
    public TextInputEditText userAgentInput;
    public TextInputEditText refererInput;

    public CheckBox exoPlayerCheck;
    public CheckBox webPlayerCheck;
    public CheckBox forceM3uCheck;

    /**
     * False means the exo player option is chosen. Only setupListeners and loadLinkFromIntent
     * change it, and the save listener can read it as a public field.
     */
    public boolean webPlayerSelected = false;
    public boolean forceM3uSelected = false;

    public Intent launchIntent;
    public MiscHelper adManager;
    public ConfigReader prefs;

    /**
     * Default for getIntExtra. Only indices above it, 0 and up, are treated as an entry to edit.
     */
    private static final int NO_EXTRA = -1;
    public LinearLayout parentLayout;

    /**
     * Replaced in onCreate by the Gson result, whose elements are maps. The edit index from the
     * intent is looked up in this list.
     */
    public ArrayList savedLinks = new ArrayList();

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish, so every close of this screen is reported to ActivityTracker,
        // including the close from the back button.
        ActivityTracker.trackActivity(this, StringDecoder.decode(""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_link);
        try {
            // Initialize helpers & UI
            uiHelper = new AppUtils(this);
            adManager = MiscHelper.initialize(this);
            prefs = new ConfigReader(this,18);
            alertDialog = new AlertDialog.Builder(this).create();

            // Bind views
            parentLayout = findViewById(R.id.addlinks_parent);
            TextView itemLabel = findViewById(R.id.addlinks_item_name);

            nameInput = findViewById(R.id.addlinks_name);
            linkInput = findViewById(R.id.addlinks_link);
            userAgentInput = findViewById(R.id.addlinks_user_agent);
            refererInput = findViewById(R.id.addlinks_ref);

            saveButton = findViewById(R.id.addlinks_saver);
            backButton = findViewById(R.id.addlinks_back);

            exoPlayerCheck = findViewById(R.id.check_exo_player);
            webPlayerCheck = findViewById(R.id.check_web_player);
            forceM3uCheck = findViewById(R.id.force_m3u);

            // Style root layout
            uiHelper.styleLayout(parentLayout);

            // Load intent data
            launchIntent = getIntent();

            // Parse stored JSON links list
            String storedJson = prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            Gson gson = new Gson();
            // fromJson can return null, for example for empty input. The fallback below guarantees
            // a list before loadLinkFromIntent indexes it, which must happen only after this parse
            // and the view binding.
            savedLinks = gson.fromJson(storedJson, new StringMapListToken().getType());
            if (savedLinks == null) {
                savedLinks = new ArrayList<>();
            }

            // Load link if editing
            loadLinkFromIntent();

            // Setup listeners
            setupListeners(new EditText[]{nameInput, linkInput, userAgentInput, refererInput});

            // Style views
            AppUtils.setRoundedBackground(saveButton, 10, -14963713);
            AppUtils.setStateColors(saveButton, -14963713, -14963713);
            AppUtils.setStateColors(backButton, 0, 0);
            AppUtils.setStateColors(exoPlayerCheck, 0, 0);
            AppUtils.setStateColors(webPlayerCheck, 0, 0);
            AppUtils.setStateColors(forceM3uCheck, 0, 0);

            // Back button action
            backButton.setOnClickListener(v -> onBackPressed());

            // The ticker gets this activity, the main handler and a CallbackAdapter2 with code 1,
            // and is posted once here; any repeating is left to ProgressTicker.
            ProgressTicker ticker = new ProgressTicker();
            ticker.attach(this, handler, new CallbackAdapter2(1, this));
            handler.post(ticker);

            SetupHelper.setupScreen(this);

            SetupHelper.setupServices(this);
            AnalyticsInit.start(this);
        } catch (Exception e) {
            // Any failure in setup ends up here. The screen stays open with whatever was bound
            // before the failure, and the exception message is shown as a long toast.
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Handle back
    @Override
    public final void onBackPressed() {
        // finish is called explicitly after the default handling, so the tracker hook in finish
        // runs when the user goes back.
        super.onBackPressed();
        finish();
    }

    // Attach listeners for inputs/checkboxes
    public final void setupListeners(EditText[] inputs) {
        // Each of the four inputs gets its own FocusHighlighter. Only linkInput also gets the text
        // watcher below.
        for (EditText et : inputs) {
            et.setOnFocusChangeListener(new FocusHighlighter(0, this));
        }

        linkInput.addTextChangedListener(new LinkTextWatcher(this));

        forceM3uCheck.setOnClickListener(v -> {
            // Mirrors the box state after every click, so forceM3uSelected always matches what the
            // user sees.
            if (forceM3uCheck.isChecked()) {
                forceM3uSelected = true;
            } else {
                forceM3uSelected = false;
            }
        });

        exoPlayerCheck.setOnClickListener(v -> {
            // Checking this box unchecks the web box and clears the flag. Unchecking it changes
            // nothing else, so both boxes can end up unchecked while the flag stays false.
            if (exoPlayerCheck.isChecked()) {
                webPlayerCheck.setChecked(false);
                webPlayerSelected = false;
            }
        });

        webPlayerCheck.setOnClickListener(v -> {
            // Mirror of the exo rule. For example, with exo checked, a tap here gives web true,
            // exo false and webPlayerSelected true. Unchecking web later leaves the flag true.
            if (webPlayerCheck.isChecked()) {
                exoPlayerCheck.setChecked(false);
                webPlayerSelected = true;
            }
        });

        // Saving is done by AddLinkClickListener with code 4, which is handed this activity and so
        // can read its fields.
        saveButton.setOnClickListener(new AddLinkClickListener(this, 4));
    }

    // Load link data into form if editing
    public final void loadLinkFromIntent() {
        // Cleared first, so a new link (no edit index) always starts with force-M3U off.
        forceM3uCheck.setChecked(false);
        try {
            // Edit mode needs both extras, and the index must be 0 or more. For example, an index
            // of 2 loads savedLinks.get(2). Otherwise the form stays empty for a new link.
            if (launchIntent.hasExtra(StringDecoder.decode("")) &&
                    launchIntent.hasExtra(StringDecoder.decode("")) &&
                    launchIntent.getIntExtra(StringDecoder.decode(""), NO_EXTRA) > NO_EXTRA) {

                // An index past the end of the list throws and is caught below. The form is then
                // left unfilled, except for the cleared checkbox.
                Map item = (Map) savedLinks.get(launchIntent.getIntExtra(StringDecoder.decode(""), NO_EXTRA));
                nameInput.setText((CharSequence) item.get(StringDecoder.decode("")));
                linkInput.setText((CharSequence) item.get(StringDecoder.decode("")));

                // Both conditions must hold: the key must be present and its value must match
                // case-insensitively. A missing key gives false.
                forceM3uSelected = item.containsKey(StringDecoder.decode(""))
                        && ((String) item.get(StringDecoder.decode(""))).equalsIgnoreCase(StringDecoder.decode(""));
                forceM3uCheck.setChecked(forceM3uSelected);

                userAgentInput.setText((CharSequence) item.get(StringDecoder.decode("")));

                // Only an exact, case-sensitive match selects the web player. Any other value, or
                // a missing key, selects exo.
                if (item.containsKey(StringDecoder.decode(""))
                        && ((String) item.get(StringDecoder.decode(""))).equals(StringDecoder.decode(""))) {
                    webPlayerCheck.setChecked(true);
                    exoPlayerCheck.setChecked(false);
                    webPlayerSelected = true;
                } else {
                    exoPlayerCheck.setChecked(true);
                    webPlayerCheck.setChecked(false);
                    webPlayerSelected = false;
                }

                // A missing referer writes an empty string rather than leaving the field
                // untouched.
                refererInput.setText(item.containsKey(StringDecoder.decode(""))
                        ? (CharSequence) item.get(StringDecoder.decode("")) : "");
            }
        } catch (Exception e) {
            // Cast, lookup and index failures are only logged, and the activity stays usable.
            e.printStackTrace();
        }
    }
}

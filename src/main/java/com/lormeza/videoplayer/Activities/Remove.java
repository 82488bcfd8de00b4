/*
 * A single-button screen that inflates its layout, styles the container through AppUtils and wires
 * the remove button to ClickAction code 11. Back calls finishAffinity rather than returning to the
 * previous screen, and finish reports the exit to ActivityTracker.
 */
package com.lormeza.videoplayer.Activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeza.videoplayer.R;

import unnamed.ActivityTracker;
import unnamed.AppUtils;
import unnamed.ClickAction;
import unnamed.StringDecoder;

public class Remove extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    public LinearLayout container;
    public Button removeButton;
    public AppUtils helper;

    /**
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //*****  Intializing components
        setContentView(R.layout.rewards_remove);
        helper = new AppUtils(this);
        container = findViewById(R.id.rewards_container);
        removeButton = findViewById(R.id.rewards_remove_button);

        // Runs after findViewById, since it needs the container already looked up.
        helper.styleLayout(container);

        removeButton.setOnClickListener(new ClickAction(this, 11));

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Only delegates to the superclass; this class adds no handling of its own.
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so back leaves instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void finish() {
        super.finish();
        ActivityTracker.trackActivity(this, StringDecoder.decode(""));
    }
}

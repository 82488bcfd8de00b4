package com.lormeza.videoplayer.Activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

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
        setContentView(2131558659);
        helper = new AppUtils(this);
        container = (LinearLayout) findViewById(2131362573);
        removeButton = (Button) findViewById(2131362571);

        helper.styleLayout(container);

        removeButton.setOnClickListener(new ClickAction(this, 11));

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onBackPressed() {
        finishAffinity();
    }

    @Override
    public final void finish() {
        super.finish();
        ActivityTracker.trackActivity(this, StringDecoder.decode(""));
    }
}

/*
 * Shows a settings screen with one switch, initialised from a stored boolean that defaults to
 * false when absent. Switch clicks are handled by ConsentClickListener, and the back image simply
 * closes the screen.
 */
package com.lormeza.videoplayer.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.lormeza.videoplayer.R;

import unnamed.StringDecoder;
import unnamed.ConsentClickListener;
import unnamed.ConfigReader;

public class Consent extends AppCompatActivity {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public SwitchCompat adsSwitch;
    public ConfigReader preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set layout
        setContentView(R.layout.consent);
        // Bind views
        adsSwitch = findViewById(R.id.switchHuqAds);
        ImageView backBtn = findViewById(R.id.back);
        // Uses ConfigReader with the same argument 18 as AddLink.
        preferences = new ConfigReader(this,18);

        // Restore ad preference from stored settings
        boolean isAdEnabled = preferences.getBoolean(StringDecoder.decode(""), false);
        // Set before the click listener is attached. It only restores the stored state and records
        // nothing.
        adsSwitch.setChecked(isAdEnabled);

        // Handle switch clicks
        adsSwitch.setOnClickListener(new ConsentClickListener(this, 0));

        // Close consent screen on back press
        backBtn.setOnClickListener(v -> finish());
    }
}

/*
 * UsageAgreement is the entry screen for the agreement step. It reads a stored flag that defaults
 * to true; when the flag is false, it goes straight to Main and finishes. Otherwise it connects
 * the privacy, terms and DMCA links, the go button and the back button to one
 * AgreementClickListener with codes 0 to 4. When a stored string is still empty, it also shows a
 * consent sheet that cannot be cancelled. That sheet's accept and decline buttons get the shared
 * ConfigReader and the dialog, so their listeners update config and close the sheet.
 */
package com.lormeza.videoplayer.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;
import com.lormeza.videoplayer.R;

import unnamed.AcceptClickListener;
import unnamed.ActivityTracker;
import unnamed.AgreementClickListener;
import unnamed.ConfigReader;
import unnamed.ConsentLinkSpan;
import unnamed.ItemClickListener;
import unnamed.StringDecoder;

public class UsageAgreement extends AppCompatActivity {

    public CheckBox doneCheckBox;
    public ConfigReader prefs;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_screen);
        prefs = new ConfigReader(this, 18);
        // The default of true means a fresh install with no stored value always shows this screen.
        if (!prefs.getBoolean(StringDecoder.decode(""), true)) {
            startActivityLogged(this, new Intent(UsageAgreement.this, Main.class));
            finish();
            // return is needed so none of the view setup below runs on an activity that is already
            // finishing.
            ActivityTracker.trackActivity(UsageAgreement.this, StringDecoder.decode(""));
            return;
        }
        TextView privacyPolicyLink = findViewById(R.id.privacy);
        TextView termsLink = findViewById(R.id.terms);
        TextView dmcaLink = findViewById(R.id.dmca);
        ImageView backButton = findViewById(R.id.back);
        doneCheckBox = findViewById(R.id.done);
        ImageView buttonGo = findViewById(R.id.go);
        privacyPolicyLink.setOnClickListener(new AgreementClickListener(UsageAgreement.this, 0));
        termsLink.setOnClickListener(new AgreementClickListener(UsageAgreement.this, 1));
        dmcaLink.setOnClickListener(new AgreementClickListener(UsageAgreement.this, 2));
        buttonGo.setOnClickListener(new AgreementClickListener(UsageAgreement.this, 3));
        backButton.setOnClickListener(new AgreementClickListener(UsageAgreement.this, 4));
        ConfigReader configReader = new ConfigReader(this, 18);
        if (configReader.getString(StringDecoder.decode(""), "").isEmpty()) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_consent, null);
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.setCancelable(false);
            TextView textViewTitle = sheetView.findViewById(R.id.textViewConsentTitle);
            TextView textViewMessage = sheetView.findViewById(R.id.textViewConsentMessage);
            String message = getString(R.string.consent_message);
            SpannableString spannable = new SpannableString(message);
            ConsentLinkSpan consentLinkSpan = new ConsentLinkSpan(this, configReader);
            String linkText = StringDecoder.decode("");
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("")));
            // The message resource must contain linkText, ignoring case; start comes from indexOf,
            // and setSpan rejects the negative start that a missing match gives. Offsets found in
            // the lowercased copy are applied to the original text, which assumes lowercasing does
            // not change the length.
            int start = message.toLowerCase().indexOf(linkText.toLowerCase());
            int end = start + linkText.length();
            spannable.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans cover the same range: one colours the words, the other makes them
            // clickable. LinkMovementMethod is needed below for the click to reach the span.
            spannable.setSpan(consentLinkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewMessage.setText(spannable);
            textViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
            Button buttonAccept = sheetView.findViewById(R.id.buttonAccept);
            Button buttonDecline = sheetView.findViewById(R.id.buttonDecline);
            buttonAccept.setOnClickListener(new AcceptClickListener(configReader, this, bottomSheetDialog, 0));
            buttonDecline.setOnClickListener(new ItemClickListener(2, configReader, bottomSheetDialog));
            bottomSheetDialog.show();
        }
    }

    /**
     * Logs the call and then starts the activity; a null intent returns without starting anything.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}

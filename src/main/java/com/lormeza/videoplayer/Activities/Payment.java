/*
 * Shows the payment screen to signed-in users only. onCreate hides the details form and the
 * options list, shows a progress dialog and requests configuration through NetworkHelper with a
 * PaymentConfigCallback. For a signed-in user it hides the main and empty layouts and wires the
 * pay button to ClickAction code 10. Otherwise it dismisses the dialog and finishes. getPaymentKey
 * returns a stored value with a fixed default.
 */
package com.lormeza.videoplayer.Activities;

import ai.bitlabs.adps.PaymentOptionsAdapter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;

import unnamed.AnalyticsInit;
import unnamed.AppUtils;
import unnamed.ClickAction;
import unnamed.NetworkHelper;
import unnamed.PaymentConfigCallback;
import unnamed.PaymentHandler;
import unnamed.ConfigReader;
import unnamed.SetupHelper;
import unnamed.StringDecoder;

public class Payment extends AppCompatActivity {
    public final ArrayList items = new ArrayList<>();
    public PaymentHandler paymentAdapter;
    public TextInputEditText amountInput;
    public FirebaseAuth auth;
    public ProgressDialog progressDialog;
    public AppUtils helper;
    public ConfigReader prefs;
    public RecyclerView methodList;
    public RecyclerView optionList;
    public LinearLayout mainLayout;
    public LinearLayout emptyLayout;
    public LinearLayout detailsLayout;
    public Button payButton;
    /**
     * Start as empty strings, so they are never null before other code sets them.
     */
    public String userId = "";
    public String userEmail = "";

    public PaymentOptionsAdapter optionAdapter;


    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.rewards_payment);

        progressDialog = new ProgressDialog(this);
        helper = new AppUtils(this);
        prefs = new ConfigReader(this, 18);
        auth = FirebaseAuth.getInstance();

        mainLayout = findViewById(R.id.rewards_guest);
        emptyLayout = findViewById(R.id.rewards_content);
        detailsLayout = findViewById(R.id.rewards_form);
        payButton = findViewById(R.id.rewards_pay);
        methodList = findViewById(R.id.rewards_methods);
        optionList = findViewById(R.id.rewards_options);
        amountInput = findViewById(R.id.rewards_amount);
        TextInputEditText detailsInput = findViewById(R.id.rewards_details);

        /**
         * Hide details view and a payment options list
         * */
        detailsLayout.setVisibility(View.GONE);
        optionList.setVisibility(View.GONE);

        paymentAdapter = new PaymentHandler(this);

        /**
         * Display progress dialog
         * */
        progressDialog.setTitle(StringDecoder.decode(""));
        progressDialog.setMessage(StringDecoder.decode(""));
        // Shown before the fetch begins; the signed-out path dismisses it, but in the signed-in
        // path this method leaves it open.
        progressDialog.show();

        NetworkHelper network = new NetworkHelper(this);
        // The fetch is issued before the sign-in check, so it is sent even when the activity is
        // about to finish.
        network.fetch(StringDecoder.decode(""), new PaymentConfigCallback(this));

        /**
         * Only a signed-in user can stay on this screen
         * */
        if (auth != null && auth.getCurrentUser() != null) {
            mainLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            // Add OnClick Listener for pay button
            payButton.setOnClickListener(new ClickAction(this, 10));
        } else {
            // Dismissing before finish keeps the dialog from outliving the activity's window.
            progressDialog.dismiss();
            finish();
        }

        // finish does not end this method, so these calls also run on the signed-out path.
        SetupHelper.setupScreen(this);
        AnalyticsInit.start(this);
    }

    @NonNull
    public final String getPaymentKey() {
        // Returns the stored value, or a fixed default when none is stored, never null per the
        // annotation.
        return prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}

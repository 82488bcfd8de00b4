/*
 * Hosts an offer wall from one of several ad networks, chosen by a provider name. onCreate reads
 * the provider name and a parameter string from the launching intent, falling back to an empty
 * provider and a fixed default string, then hides the balance text and wires the claim and back
 * buttons through OffersClickListener. onResume compares the provider against fixed names and
 * starts the matching integration: IronSource, Tapjoy, FairBid or a partner SDK. Each integration
 * takes values looked up in params with "" defaults and is paired with a callback that holds this
 * activity. finish reports the exit to ActivityTracker.
 */
package com.lormeza.videoplayer.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.internal.VirtualCurrencySettings;
import com.fyber.fairbid.sdk.privacy.OfferWallPrivacyConsent;
import com.ironsource.mediationsdk.IronSource;
import com.lormeza.videoplayer.R;
import com.tapjoy.Tapjoy;

import java.util.HashMap;

import unnamed.ActivityTracker;
import unnamed.AnalyticsInit;
import unnamed.AppUtils;
import unnamed.FairBidCallback;
import unnamed.FairBidOffers;
import unnamed.IronSourceCallback;
import unnamed.IronSourceOffers;
import unnamed.NetworkHelper;
import unnamed.OffersClickListener;
import unnamed.PartnerCallback;
import unnamed.PartnerEvents;
import unnamed.PartnerListener;
import unnamed.PartnerOffers;
import unnamed.SetupHelper;
import unnamed.StringDecoder;
import unnamed.TapjoyBalanceListener;
import unnamed.TapjoyCallback;
import unnamed.TapjoyOffers;

public class Offers extends AppCompatActivity {

    public static final int NO_FLAGS = 0;
    public String provider;
    public HashMap<String, Object> params;
    public NetworkHelper network;
    public ImageView backIcon;
    public TextView balanceText;
    public Button claimButton;

    /**
     * Both fields start non-null at construction; onCreate then replaces them from the intent.
     */
    public Offers() {
        this.provider = "";
        this.params = new HashMap<>();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rewards_offers);

        (this.getSharedPreferences("player", NO_FLAGS)).edit();

        this.network = new NetworkHelper(this);
        this.balanceText = findViewById(R.id.rewards_balance);
        this.backIcon = findViewById(R.id.rewards_back);
        this.claimButton = findViewById(R.id.rewards_claim);

        AppUtils.setStateColors(this.backIcon, 0, 0);
        // When the extra is absent, provider is set to an empty string.
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            this.provider = getIntent().getStringExtra(StringDecoder.decode(""));
        } else {
            this.provider = "";
        }

        // params is always replaced, either parsed from the intent extra by AppUtils.toMap or from
        // a fixed default string.
        if (getIntent().hasExtra(StringDecoder.decode("")))
            this.params = AppUtils.toMap(getIntent().getStringExtra(StringDecoder.decode("")));
        else
            this.params = AppUtils.toMap(StringDecoder.decode(""));

        // Starts hidden; the Tapjoy branch later hands this TextView to TapjoyOffers.
        this.balanceText.setVisibility(View.GONE);

        this.claimButton.setOnClickListener(new OffersClickListener(this, 0));
        this.backIcon.setOnClickListener(new OffersClickListener(this, 1));

        SetupHelper.setupScreen(this);
        AnalyticsInit.start(this);
    }

    @Override
    public final void onResume() {
        // The first comparison is case-sensitive, while the other three use equalsIgnoreCase.
        if (this.provider.equals(StringDecoder.decode(""))) {
            IronSourceOffers ironSource = new IronSourceOffers(
                    this,
                    AppUtils.getString(StringDecoder.decode(""), "", this.params),
                    AppUtils.getString(StringDecoder.decode(""), "", this.params));
            ironSource.callback = new IronSourceCallback(this, ironSource);
            // The listener is an inner-class instance bound to ironSource, so it reaches the
            // callback assigned just above; that is why the callback is set before registration.
            IronSource.setOfferwallListener(ironSource.new OfferwallCallbacks());

        } else if (this.provider.equalsIgnoreCase(StringDecoder.decode(""))) {
            TapjoyOffers tapjoy = new TapjoyOffers(
                    this,
                    this.balanceText,
                    AppUtils.getString(StringDecoder.decode(""), "", this.params),
                    AppUtils.getString(StringDecoder.decode(""), "", this.params));
            TapjoyCallback tapjoyCallback = new TapjoyCallback(this);
            // The balance arrives asynchronously; TapjoyBalanceListener links the result to both
            // tapjoy and tapjoyCallback.
            Tapjoy.getCurrencyBalance(new TapjoyBalanceListener(tapjoy, tapjoyCallback));

        } else if (this.provider.equalsIgnoreCase(StringDecoder.decode(""))) {
            FairBidOffers fairBid = new FairBidOffers(
                    this,
                    AppUtils.getString(StringDecoder.decode(""), "", this.params),
                    AppUtils.getString(StringDecoder.decode(""), "", this.params),
                    AppUtils.getString(StringDecoder.decode(""), "", this.params));
            FairBidCallback fairBidCallback = new FairBidCallback(this);
            // setup is called before userId, appId and token are read from fairBid in the lines
            // below.
            fairBid.setup();
            OfferWall.setUserId(fairBid.userId);
            // GDPR consent is set to true before the wall starts.
            OfferWall.setConsent(new OfferWallPrivacyConsent.GDPR(true));
            OfferWall.start(this, fairBid.appId, new FairBidOffers.WallListener(), false,
                    new VirtualCurrencySettings(fairBid.token, new FairBidOffers.CurrencyListener(fairBidCallback)));
            // Requested after start, so currency results flow through CurrencyListener to
            // fairBidCallback.
            OfferWall.requestCurrency();

        } else if (this.provider.equalsIgnoreCase(StringDecoder.decode(""))) {
            PartnerOffers partner = new PartnerOffers(
                    this,
                    AppUtils.getString(StringDecoder.decode(""), "", this.params));
            PartnerCallback partnerCallback = new PartnerCallback(this);
            try {
                // Starts only when both userId and appKey are non-empty; any exception here is
                // caught, so onResume still reaches super.onResume.
                if (!partner.userId.equals("") && !partner.appKey.equals("")) {
                    new HashMap<>().put("user_id", partner.userId);
                    partner.start();
                    // Assigned to a static field on PartnerEvents after start, so the listener is
                    // shared across the process.
                    PartnerEvents.listener = new PartnerListener(partnerCallback, 0);
                }
            } catch (Exception e) {
            }
        }

        // Called last, after whichever provider matched has been set up.
        super.onResume();
    }

    @Override
    public final void finish() {
        super.finish();
        ActivityTracker.trackActivity(this, StringDecoder.decode(""));
    }
}

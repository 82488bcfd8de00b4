/*
 * Base class for the SDK's screens. onCreate inflates a shared LinearLayout that holds a
 * status-bar view, adds the subclass layout under it and styles the status bar. It then calls
 * initViews before initData, so data setup can rely on the views found there. On every resume it
 * checks the VPN and proxy switches in SdkConfig and shows a confirmation dialog when either is
 * detected. Subclasses supply getLayoutId, initViews and initData, and share the toast and
 * no-network dialog helpers.
 */
package net.youmi.overseas.android.base;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import net.youmi.overseas.android.R;

import unnamed.LoadingDialog;
import unnamed.NoNetworkDialog;
import unnamed.SdkConfig;
import unnamed.SdkUtils;
import unnamed.VpnConfirmDialog;

public abstract class YoumiBaseActivity extends AppCompatActivity {
    /**
     * The activity itself, set in onCreate, for helpers such as the dialogs that take a Context.
     */
    public Context context;

    public LoadingDialog loadingDialog;

    /**
     * setContentView.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        // The base layout's root must be a LinearLayout; otherwise this cast throws.
        LinearLayout contentView = (LinearLayout) View.inflate(this, R.layout.activity_youmi_base, null);

        setContentView(contentView);
        int layout = getLayoutId();
        // A layout id of 0 adds no child, leaving only the base layout.
        if (layout != 0) {
            View childView = View.inflate(this, layout, null);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.addView(childView, layoutParams);
        }

        // Style 3 gives the status-bar view no height. Subclasses may call setStatusBarStyle again
        // from initViews, and that later call wins.
        setStatusBarStyle(3);
        initViews();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the checks on every resume repeats them after returning from settings or the
        // background, so a dialog can appear again.
        checkNetworkAndProxy();
    }

    public void checkNetworkAndProxy() {
        if (SdkConfig.getInstance().checkVpnEnabled) {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The check counts only when the VPN network info exists and reports that it is
            // connected.
            NetworkInfo vpnInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_VPN);

            boolean isVpnConnected = vpnInfo != null && vpnInfo.isConnected();
            if (isVpnConnected) {
                VpnConfirmDialog dialog = new VpnConfirmDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }

        if (SdkConfig.getInstance().checkProxyEnabled) {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            // A missing port property is treated as -1, so a proxy counts only when both a host
            // and a port are set. For example, a host with no port shows no dialog.
            int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
            if (!TextUtils.isEmpty(proxyHost) && port != -1) {
                VpnConfirmDialog dialog = new VpnConfirmDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }
    }

    public abstract void initViews();

    public abstract int getLayoutId();

    /**
     * Lets content draw behind a transparent status bar and sizes the status-bar view to reserve
     * space where the style asks for it. The height comes from the platform status_bar_height
     * dimension and stays 0 if that isn't found.
     */
    public void setStatusBarStyle(int style) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View statusBarView = findViewById(R.id.status_bar_view_id);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        int statusBarHeight = 0;

        Context context = getBaseContext();
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int systemStatusBarHeight = 0;

        int statusBarColor;
        if (statusBarId > 0) {
            systemStatusBarHeight = context.getResources().getDimensionPixelSize(statusBarId);
        }

        // 0: blue bar, 1: white bar, 3: no bar space with light status bar, other: bar space only
        switch (style) {
            case 0:
                statusBarColor = getResources().getColor(R.color.youmi_blue_5D5FEF);
                statusBarView.setBackgroundColor(statusBarColor);
                SdkUtils.setLightStatusBar(this);
                statusBarHeight = systemStatusBarHeight;
                break;
            case 1:
                statusBarColor = getResources().getColor(R.color.youmi_white);
                statusBarView.setBackgroundColor(statusBarColor);
                SdkUtils.setLightStatusBar(this);
                statusBarHeight = systemStatusBarHeight;
                break;
            case 3:
                SdkUtils.setLightStatusBar(this);
                break;
            default:
                statusBarHeight = systemStatusBarHeight;
                break;
        }
        // Applied for every style, so styles that assign no height collapse the view to 0.
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
    }

    /**
     * showToast.
     *
     * @param strId strId
     */
    public void showToast(int strId) {
        Toast.makeText(this, getString(strId), Toast.LENGTH_LONG).show();
    }

    /**
     * showNoNetworkDialog.
     */
    public void showNoNetworkDialog() {
        // Skips the dialog while the activity is finishing or destroyed, so it is never attached
        // to a window that is going away.
        if (!this.isDestroyed() && !this.isFinishing()) {
            NoNetworkDialog dialog = new NoNetworkDialog(context);
            dialog.messageView.setText(dialog.context.getString(R.string.youmi_common_no_network));
            dialog.show();
        }
    }

    public abstract void initData();
}

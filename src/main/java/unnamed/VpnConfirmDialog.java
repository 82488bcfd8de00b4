/*
 * An untitled dialog built from the shared message layout, showing the VPN and proxy warning, with
 * the confirm view closing it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import net.youmi.overseas.android.R;

/**
 * The offer wall's warning that a VPN or proxy is on.
 */
public class VpnConfirmDialog extends Dialog {
    public VpnConfirmDialog(Activity context) {
        super(context);
        // Must come before setContentView, because Android rejects a window feature request made
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_message);
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogCloseListener(this));
        ((TextView) findViewById(R.id.tv_message)).setText(R.string.youmi_vpn_proxy_warning);
    }
}

/*
 * A title-less Dialog built from the SDK's guide layout. It looks up its views once in the
 * constructor and exposes them as final fields. Callers fill the tip, icon, name and flow and
 * attach listeners such as DialogClickAction and DialogCloseListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.youmi.overseas.android.R;

/**
 * The new-user guide: a tip and the first task, with buttons to start it or close.
 */
public class GuideTaskDialog extends Dialog {
    /**
     * Kept as the Activity, so DialogClickAction can start the task detail screen from it.
     */
    public final Activity context;
    public final TextView tipText;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView flowText;
    public final View confirmButton;
    public final View closeButton;

    public GuideTaskDialog(Activity context) {
        super(context);
        this.context = context;
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_guide);
        tipText = findViewById(R.id.tv_guide_tip);
        iconImage = findViewById(R.id.iv_icon);
        nameText = findViewById(R.id.tv_name);
        flowText = findViewById(R.id.tv_flow);
        confirmButton = findViewById(R.id.tv_confirm);
        closeButton = findViewById(R.id.tv_close);
    }
}

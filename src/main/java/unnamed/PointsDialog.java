/*
 * Builds a title-less dialog from the points layout and keeps its points row and text view as
 * public fields, so the caller fills them after construction; the confirm button gets a
 * DialogCloseListener bound to this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.youmi.overseas.android.R;

/**
 * Tells the user the points just earned (the caller shows pointsLayout and sets pointsText).
 */
public class PointsDialog extends Dialog {
    public final View pointsLayout;
    public final TextView pointsText;

    public PointsDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView, or the platform throws once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_youmi_points);
        pointsLayout = findViewById(R.id.ll_points);
        pointsText = findViewById(R.id.tv_points);
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogCloseListener(this));
    }
}

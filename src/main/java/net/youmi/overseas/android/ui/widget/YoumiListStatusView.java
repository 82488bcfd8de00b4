/*
 * Builds its two children in code instead of inflating a layout. It is a vertical, centred
 * LinearLayout with the image above the text, both wrapping their content. Callers set the image
 * by resource id and the text as a string, and both stay blank until set.
 */
package net.youmi.overseas.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The task list's empty or error state: an image above a text.
 */
public class YoumiListStatusView extends LinearLayout {
    private final ImageView statusImage;
    private final TextView statusText;

    /**
     * Only the two-argument constructor exists, the one Android uses when inflating the view from
     * XML.
     */
    public YoumiListStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        statusImage = new ImageView(context);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        addView(statusImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(statusText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListStatusContent(String content) {
        statusText.setText(content);
    }

    public void setListStatusImg(int resId) {
        statusImage.setImageResource(resId);
    }
}

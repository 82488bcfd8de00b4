/*
 * Provides a static binding adapter that colours text views from a LiveData of LayoutIds.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

/** Binding adapters the com.sysalin binding classes call. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Gives a text view the theme's colour. No theme LiveData, or no value in it, leaves the view
     * as it is.
     */
    public static void applyTheme(TextView view, LiveData<LayoutIds> theme) {
        if (theme == null || theme.getValue() == null) {
            return;
        }
        // color holds a colour resource id, which is resolved through the view's own context.
        view.setTextColor(ContextCompat.getColor(view.getContext(), theme.getValue().color));
    }
}

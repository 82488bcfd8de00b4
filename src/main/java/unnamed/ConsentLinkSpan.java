/*
 * Makes a span in the consent text open the consent_url string resource in a viewer app when
 * tapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lormeza.videoplayer.R;

/* The link in the consent message: opens the data-sharing page. */
public final class ConsentLinkSpan extends ClickableSpan {
    public final Context context;
    public final ConfigReader configReader;

    public ConsentLinkSpan(Context context, ConfigReader configReader) {
        this.context = context;
        this.configReader = configReader;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.consent_url)));
        // The context need not be an Activity, and starting an activity from any other context
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

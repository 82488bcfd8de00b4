/*
 * One object serves several of ePlayer's listeners, and each callback changes only the activity's
 * own state. A prompting ticker result stops playback and shows the share dialog. A consent update
 * loads the form, and the form is shown only when consent is required. The controller's visibility
 * drives the top bar. A resolver result swaps the player for a new URL and headers. Sniffed
 * servers replace the server list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.lormeza.videoplayer.Activities.ePlayer;

import java.util.ArrayList;

/**
 * ePlayer's callbacks: the ticker result (status dialog), the consent update and form, the
 * controller visibility (top bar), the resolver result and the sniffed server list.
 */
public final class PlayerCallback implements ResultCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, PlayerView.ControllerVisibilityListener, ConfigCallback {

    public final ePlayer activity;

    public PlayerCallback(ePlayer activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int seconds, boolean prompt) {
        // Without a prompt the result is ignored and playback continues.
        if (prompt) {
            // The player is released before the dialog opens, so the video stops behind it.
            activity.releasePlayer();
            ShareHelper.show(activity, seconds, activity.dialog);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentInfo.isConsentFormAvailable()) {
            // A new PlayerCallback receives the loaded form, and MultiTaskCallback(24) receives a
            // load failure.
            UserMessagingPlatform.loadConsentForm(activity, new PlayerCallback(activity), new MultiTaskCallback(24));
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        if (activity.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, new ConsentFormDismissListener(activity, 2));
        }
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        // INVISIBLE is used rather than GONE, so the bar keeps its space and the layout does not
        // shift when the controls toggle.
        activity.topBar.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final Context getContext() {
        return activity;
    }

    @Override
    public final void onConfig(TaskHandler handler) {
        // A load started while another was waiting for the resolver replaces its player.
        activity.releasePlayer();
        // The handler's URL and headers are stored before initPlayer, so the new player is built
        // for them.
        activity.mediaUrl = handler.url;
        activity.requestHeaders = handler.headers;
        activity.initPlayer();
    }

    /** The sniffed servers: played as the server list, or the page URL itself when none was found. */
    public final void onServersFound(ArrayList servers) {
        if (servers.isEmpty()) {
            // With no servers, the player starts from whatever mediaUrl is already set.
            activity.initPlayer();
            return;
        }
        activity.servers = servers;
        // Playback resumes from the currently selected server index.
        activity.loadServers(activity.selectedIndex);
    }
}

/*
 * Saves the consent screen's ads switch into its preferences each time the switch is clicked.
 */
package unnamed;

import android.view.View;

import com.lormeza.videoplayer.Activities.Consent;

/* The consent screen's switch: stores its state. */
public final class ConsentClickListener implements View.OnClickListener {
    public final Consent consent;
    public final int kind;

    public ConsentClickListener(Consent consent, int kind) {
        this.consent = consent;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // isChecked is read after the click, so the stored value is the switch's new state.
        consent.preferences.putBoolean(StringDecoder.decode(""), consent.adsSwitch.isChecked());
    }
}

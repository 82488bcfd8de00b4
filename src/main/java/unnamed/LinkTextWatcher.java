/*
 * Any edit to the link field clears the error on AddLink's linkInput, including edits that leave
 * the field empty again. The two other hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lormeza.videoplayer.Activities.AddLink;

/* Typing a link clears the error that an empty link left on the field. */
public final class LinkTextWatcher implements TextWatcher {
    public final AddLink addLink;

    public LinkTextWatcher(AddLink addLink) {
        this.addLink = addLink;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setError(null) removes both the message and the error icon.
        addLink.linkInput.setError(null);
    }
}

/*
 * Validates AddLink's form and builds one entry as a string map. It then saves the whole entry
 * list to prefs as JSON before closing the screen. Name and link are trimmed and required. User
 * agent and referer are stored even when empty, and the two option flags add their keys only when
 * set.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.R;

import java.util.HashMap;
import java.util.Map;

/* AddLink's save: a name and a link are needed; the entry is added, or replaces the one edited. */
public final class AddLinkClickListener implements View.OnClickListener {
    public final AddLink addLink;
    public final int kind;

    public AddLinkClickListener(AddLink addLink, int kind) {
        this.addLink = addLink;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String name = String.valueOf(addLink.nameInput.getText()).trim();
        String link = String.valueOf(addLink.linkInput.getText()).trim();
        // Name is checked first, so when both fields are empty only the name field shows the
        // error.
        if (name.isEmpty()) {
            addLink.nameInput.setError(addLink.getString(R.string.addlink_required));
            addLink.uiHelper.showMessage(addLink.getString(R.string.addlink_required));
            return;
        }
        if (link.isEmpty()) {
            addLink.linkInput.setError(addLink.getString(R.string.addlink_required));
            addLink.uiHelper.showMessage(addLink.getString(R.string.addlink_required));
            return;
        }
        Map<String, String> item = new HashMap<>();
        item.put(StringDecoder.decode(""), name);
        item.put(StringDecoder.decode(""), String.valueOf(addLink.userAgentInput.getText()).trim());
        item.put(StringDecoder.decode(""), String.valueOf(addLink.refererInput.getText()).trim());
        if (addLink.forceM3uSelected) {
            item.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (addLink.webPlayerSelected) {
            item.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        item.put(StringDecoder.decode(""), link);
        int index = addLink.launchIntent.getIntExtra(StringDecoder.decode(""), -1);
        // E.g. with three saved entries, index 1 overwrites the second. -1 (no extra) or any index
        // of 3 or more appends a new entry.
        if (index > -1 && index < addLink.savedLinks.size()) {
            addLink.savedLinks.set(index, item);
        } else {
            addLink.savedLinks.add(item);
        }
        // The whole list is serialised again, so the stored JSON matches savedLinks after both
        // adds and edits.
        addLink.prefs.putString(StringDecoder.decode(""), new Gson().toJson(addLink.savedLinks));
        // The screen closes only after a valid save; either failed check returns before this point
        // and leaves it open.
        addLink.finish();
    }
}

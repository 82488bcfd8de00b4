/*
 * Long-press menu for a row in Main's link list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.R;

/* Long press on a saved link: edit it (AddLink with its index) or delete it. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Main main;
    public final ItemViewHolder holder;
    public final int position;

    public ItemLongClickListener(Main main, ItemViewHolder holder, int position) {
        this.main = main;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Item 0 is edit and item 1 is delete; which follows this array's order.
        String[] actions = {main.getString(R.string.link_edit), main.getString(R.string.link_delete)};
        new AlertDialog.Builder(main).setItems(actions, (dialog, which) -> {
            if (which == 0) {
                Intent intent = new Intent(main, AddLink.class)
                        .putExtra(StringDecoder.decode(""), true)
                        .putExtra(StringDecoder.decode(""), main.savedItems.indexOf(main.items.get(position)));
                ItemClickListener.startActivityFromActivity(main, intent);
                ActivityTracker.trackActivity(main, StringDecoder.decode(""));
            } else {
                // Removes by equality the object shown at position, saves the whole list as JSON
                // under a fixed key, and reloads the list.
                main.savedItems.remove(main.items.get(position));
                main.configReader.putString(StringDecoder.decode(""), new Gson().toJson(main.savedItems));
                main.loadSavedItems();
            }
        }).show();
        return true;
    }
}

/*
 * Runs one of three deferred jobs chosen by kind, casting target and arg to the types that job
 * expects. Kinds 2 and 4 filter entries by a search query and then post a SearchUpdateRunnable to
 * the activity's handler, so the refresh runs there after the loop. Kind 3 applies the result of a
 * playlist load to an M3Pg screen. Any other kind does nothing, and a mismatched target or arg
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.Main;

import java.util.ArrayList;
import java.util.HashMap;

public final class TaskRunnable2 implements Runnable {
    /**
     * target and arg are untyped so that one class can carry the inputs of all three jobs.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunnable2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                ChannelSearchListener listener = (ChannelSearchListener) target;
                String query = (String) arg;
                M3Pg activity = listener.activity;
                ArrayList<HashMap<String, String>> favorites = activity.favorites;
                for (HashMap<String, String> channel : favorites) {
                    // A favorite matches when it has the decoded key and its lowercased value,
                    // after the same replaceAll is applied to both sides, contains the lowercased
                    // query. Matches are appended to channels, so an entry repeated in favorites
                    // is added again.
                    if (channel.containsKey(StringDecoder.decode("")) && channel.get(StringDecoder.decode("")).toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(query.toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                        activity.channels.add(channel);
                    }
                }
                // Uses SearchUpdateRunnable kind 0; the list refresh is posted to mainHandler only
                // once, after every favorite is checked.
                activity.mainHandler.post(new SearchUpdateRunnable(0, listener));
                return;
            }
            case 3: {
                PlaylistLoader loader = (PlaylistLoader) target;
                ArrayList<HashMap<String, String>> channels = (ArrayList<HashMap<String, String>>) arg;
                M3Pg activity = (M3Pg) loader.callback.owner;
                // A non-empty list is stored as Gson JSON and the items are reloaded. An empty
                // list shows a fixed message, and a null list shows the loader's errorMessage. The
                // progress bar is hidden in all three branches.
                if (channels != null && channels.size() > 0) {
                    activity.storedJson = new Gson().toJson(channels);
                    activity.reloadItems();
                    activity.progressBar.setVisibility(View.GONE);
                } else if (channels != null) {
                    activity.uiHelper.showMessage(StringDecoder.decode(""));
                    activity.progressBar.setVisibility(View.GONE);
                } else {
                    activity.uiHelper.showMessage(loader.errorMessage);
                    activity.progressBar.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                LinkSearchListener listener = (LinkSearchListener) target;
                String query = (String) arg;
                Main activity = listener.activity;
                for (HashMap<String, Object> hashMap : activity.savedItems) {
                    // Unlike case 2, the value is turned into text with toString, and an item
                    // already in items is not added twice.
                    if (hashMap.containsKey(StringDecoder.decode("")) && hashMap.get(StringDecoder.decode("")).toString().toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(query.toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                        if (!activity.items.contains(hashMap)) {
                            activity.items.add(hashMap);
                        }
                    }
                }
                // Posted to the activity's handler with SearchUpdateRunnable kind 2 rather than
                // the 0 used by the channel search.
                activity.handler.post(new SearchUpdateRunnable(2, listener));
                return;
            }
        }
    }
}

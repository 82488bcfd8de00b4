/*
 * Filters Main's link list as the search text changes.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.lormeza.videoplayer.Activities.Main;

/* Main's search: the matching saved links are collected off the main thread (TaskRunnable2 case 4). */
public final class LinkSearchListener implements SearchView.OnQueryTextListener {
    public final Main activity;

    public LinkSearchListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Cleared in both cases; an empty query restores every saved link at once on this thread.
        activity.items.clear();
        if (query.isEmpty()) {
            activity.items.addAll(activity.savedItems);
            activity.refreshList();
        } else {
            // A non-empty query only starts the background search, so items stays empty until that
            // task fills it.
            activity.executorService.execute(new TaskRunnable2(4, this, query));
        }
        return true;
    }
}

/*
 * Filters M3Pg's channel list as the user types or submits a query.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.lormeza.videoplayer.Activities.M3Pg;

/** M3Pg's search box: refills the shown channels from the full list (TaskRunnable2 case 2). */
public final class ChannelSearchListener implements SearchView.OnQueryTextListener {
    public final M3Pg activity;

    public ChannelSearchListener(M3Pg activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // The shown list is emptied and the adapter refreshed at once, before the filter job runs
        // on the activity's executor with the new query.
        activity.channels.clear();
        activity.refreshAdapter();
        activity.executor.execute(new TaskRunnable2(2, this, query));
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting does exactly what typing does.
        return onQueryTextChange(query);
    }
}

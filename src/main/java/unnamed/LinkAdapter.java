/*
 * Adapter over Main.items, the list now on screen (all saved links or the search matches); it
 * inflates link_item rows into ItemViewHolder and leaves all binding to Main.bindItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.R;

/* Main's list of saved links. */
public final class LinkAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Main main;

    public LinkAdapter(Main main) {
        this.main = main;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.link_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Main.bindItem(main, main.items.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        // Read from main.items on every call, so the count follows whatever the list now holds.
        return main.items.size();
    }
}

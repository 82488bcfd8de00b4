/*
 * Adapter for the side drawer. It builds one row map per title from two string arrays, binds each
 * title to a text row, and gives every row its own ItemClickListener that carries this adapter and
 * the row's map. host and mainActivity stay on the adapter, so the listener can reach them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeza.videoplayer.Activities.Main;
import com.lormeza.videoplayer.R;

import java.util.ArrayList;
import java.util.HashMap;

/* The side drawer's rows; a row click runs ItemClickListener case 4 with the row's item. */
public final class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.RowHolder> {
    public final DrawerHost host;
    public final Main mainActivity;
    public final String[] titles;
    public final ArrayList<HashMap<String, Object>> rows = new ArrayList<>();

    public DrawerAdapter(DrawerHost host, Main mainActivity) {
        this.host = host;
        this.mainActivity = mainActivity;
        this.titles = mainActivity.getResources().getStringArray(R.array.drawer_titles);
        // titles and values are paired by index; values needs at least titles.length entries, or
        // the loop throws ArrayIndexOutOfBoundsException.
        String[] values = mainActivity.getResources().getStringArray(R.array.drawer_values);
        for (int i = 0; i < titles.length; i++) {
            HashMap<String, Object> row = new HashMap<>();
            // Each row map gets two entries under keys from StringDecoder: the matching value, and
            // a fixed decoded string.
            row.put(StringDecoder.decode(""), values[i]);
            row.put(StringDecoder.decode(""), StringDecoder.decode(""));
            rows.add(row);
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.drawer_item_title);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // position indexes both titles and rows; they always have the same length, because rows is
        // built one per title.
        holder.title.setText(titles[position]);
        // A new listener on every bind, so a recycled holder always carries the map of the row it
        // now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(4, this, rows.get(position)));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}

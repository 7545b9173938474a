/*
 * Keeps the full category list in items and a separate shown list that backs every RecyclerView
 * callback. filter rebuilds shown from items and redraws, so adapter positions always index shown,
 * never items. Each bound row gets a DelegateClickListener that carries its Item.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritara.abegi_status.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the categories by title; filter narrows them to the titles holding the query.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    /**
     * The constructor does not set this; the caller assigns it.
     */
    public OnItemClickListener listener;
    public final List<Item> items;
    /**
     * Starts as a copy of items, so the full list shows before any filter runs.
     */
    public final List<Item> shown = new ArrayList<>();

    public ItemAdapter(List<Item> items) {
        this.items = items;
        shown.addAll(items);
    }

    public final void filter(String query) {
        // Both sides are lower-cased with Locale.ROOT, so matching ignores case whatever the
        // device locale is. An empty query is contained in every title, so it brings back the
        // whole list.
        String needle = query.toLowerCase(Locale.ROOT);
        shown.clear();
        for (Item item : items) {
            if (item.title.toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(item);
            }
        }
        // The whole list is refreshed, since any number of rows may have come or gone.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // After filter("life") on Love, Friendship and Life, shown holds only Life, so position 0
        // binds Life.
        Item item = shown.get(position);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new DelegateClickListener(this, item, 0));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itemTitle);
        }
    }
}

/*
 * Binds a list of SalatItem to rows of the platform's one-line list item. Each holder finds the
 * row's text1 view once, and binding only sets that view to the item's title. The list is kept as
 * passed in, not copied, so later changes to it show only after the adapter is notified.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SalatItem;

import java.util.ArrayList;

/**
 * Shows each item's title as one row.
 */
public class SalatListAdapter extends RecyclerView.Adapter<SalatListAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<SalatItem> items;

    public SalatListAdapter(Context context, ArrayList<SalatItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached; the RecyclerView adds it
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).title);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}

/*
 * Lists a checkout field's options as plain text rows and puts a tick on the one whose value
 * equals selected. A tap stores that option's value in selected and redraws every row, which moves
 * the tick. selected is public, so the owner reads the choice from it.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;
import java.util.List;

/** A checkout field's options; a tapped option becomes the selected value. */
public final class MultipleOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MultipleOptionData> options;
    public String selected;

    public MultipleOptionAdapter(List<MultipleOptionData> options, String selected) {
        this.options = options;
        this.selected = selected;
    }

    /**
     * The new list replaces the old one but selected is kept, so an option with the same value in
     * the new list stays ticked.
     */
    public void updateList(ArrayList<MultipleOptionData> list) {
        options = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // These padding values are in pixels.
        view.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultipleOptionData option = options.get(position);
        ((TextView) holder.itemView).setText((option.getValue().equals(selected) ? "✓ " : "") + option.getName());
        holder.itemView.setOnClickListener(v -> {
            selected = option.getValue();
            // A full redraw is needed because the row that lost the tick is a different row from
            // this one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}

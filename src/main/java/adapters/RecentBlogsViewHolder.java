/*
 * Keeps a LayoutItemRecentBlogsBinding as one RecyclerView row; the binding's root is the item
 * view and the binding stays for setting its views.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemRecentBlogsBinding;

public final class RecentBlogsViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemRecentBlogsBinding binding;

    public RecentBlogsViewHolder(LayoutItemRecentBlogsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Wraps a LayoutItemPopularBlogBinding as a RecyclerView row; the root view goes to ViewHolder and
 * the binding is kept for binding data.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemPopularBlogBinding;

public final class PopularBlogViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemPopularBlogBinding binding;

    public PopularBlogViewHolder(LayoutItemPopularBlogBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

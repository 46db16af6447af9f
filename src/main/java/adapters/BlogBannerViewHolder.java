/*
 * Wraps an inflated LayoutItemBlogBannerBinding as a RecyclerView row, using its root as the item
 * view and keeping the binding for filling views.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemBlogBannerBinding;

public final class BlogBannerViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemBlogBannerBinding binding;

    public BlogBannerViewHolder(LayoutItemBlogBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Holds a LayoutItemBlogCategoriesColumns1Binding as a RecyclerView row; its root becomes the item
 * view and the binding stays available to an adapter.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemBlogCategoriesColumns1Binding;

public final class BlogCategoriesColumns1ViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemBlogCategoriesColumns1Binding binding;

    public BlogCategoriesColumns1ViewHolder(LayoutItemBlogCategoriesColumns1Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

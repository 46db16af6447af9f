/*
 * Makes a LayoutItemBlogCategoriesBinding usable as a RecyclerView row, passing its root to
 * ViewHolder and keeping the binding for later view updates.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemBlogCategoriesBinding;

public final class BlogCategoriesViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemBlogCategoriesBinding binding;

    public BlogCategoriesViewHolder(LayoutItemBlogCategoriesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Holds a LayoutItemProductCategoriesBinding for a RecyclerView row, with the binding's root as
 * the item view and the binding kept for updates.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemProductCategoriesBinding;

public final class ProductCategoriesViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemProductCategoriesBinding binding;

    public ProductCategoriesViewHolder(LayoutItemProductCategoriesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

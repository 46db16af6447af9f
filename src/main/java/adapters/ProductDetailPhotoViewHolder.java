/*
 * Wraps a LayoutItemProductDetailPhotoBinding as a RecyclerView row, passing the root view to
 * ViewHolder and keeping the binding so an adapter can fill it.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemProductDetailPhotoBinding;

public final class ProductDetailPhotoViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemProductDetailPhotoBinding binding;

    public ProductDetailPhotoViewHolder(LayoutItemProductDetailPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Pages through a product's photos. Each page inflates the photo layout and shows the photo's
 * string as its title. The caller fills photos and must notify the adapter after changing it,
 * because nothing here does.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.shopspotlive.android.databinding.LayoutItemProductDetailPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/** A product's photos, one page each: a placeholder image with the photo's name. */
public final class ProductPhotoAdapter extends RecyclerView.Adapter<ProductDetailPhotoViewHolder> {
    public final List<String> photos = new ArrayList<>();

    @Override
    public ProductDetailPhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductDetailPhotoViewHolder(LayoutItemProductDetailPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ProductDetailPhotoViewHolder holder, int position) {
        // Only the title is set; the image view keeps whatever the layout gives it.
        holder.binding.title.setText(photos.get(position));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}

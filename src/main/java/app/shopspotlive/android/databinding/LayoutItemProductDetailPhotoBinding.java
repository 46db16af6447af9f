/*
 * Inflates a product photo page and binds its image view alongside the inherited title, which
 * ProductPhotoAdapter sets to the photo's string.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.shopspotlive.android.R;

/** A product photo page: the placeholder image, and the photo's name as its title. */
public final class LayoutItemProductDetailPhotoBinding extends ItemTitleBinding {
    public final ImageView productImage;

    private LayoutItemProductDetailPhotoBinding(View root) {
        super(root);
        // Looked up by id, so this is null if the layout has no such view.
        this.productImage = root.findViewById(R.id.productImage);
    }

    public static LayoutItemProductDetailPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // ProductPhotoAdapter passes attach false, so the page's own root is kept as root.
        return new LayoutItemProductDetailPhotoBinding(inflater.inflate(R.layout.layout_item_product_detail_photo, parent, attach));
    }
}

/*
 * Inflates the product categories item layout; the title from ItemTitleBinding is its only bound
 * view.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

public final class LayoutItemProductCategoriesBinding extends ItemTitleBinding {
    private LayoutItemProductCategoriesBinding(View root) {
        super(root);
    }

    public static LayoutItemProductCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DashboardAdapter uses this layout for view types 5 and 6 and any other index.
        return new LayoutItemProductCategoriesBinding(inflater.inflate(R.layout.layout_item_product_categories, parent, attach));
    }
}

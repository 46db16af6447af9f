/*
 * Inflates the one-column blog categories item layout; the title from ItemTitleBinding is its only
 * bound view.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

public final class LayoutItemBlogCategoriesColumns1Binding extends ItemTitleBinding {
    private LayoutItemBlogCategoriesColumns1Binding(View root) {
        super(root);
    }

    public static LayoutItemBlogCategoriesColumns1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DashboardAdapter passes attach false, so the item's own root is kept as root.
        return new LayoutItemBlogCategoriesColumns1Binding(inflater.inflate(R.layout.layout_item_blog_categories_columns1, parent, attach));
    }
}

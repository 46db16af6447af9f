/*
 * Inflates the blog banner item layout; the title from ItemTitleBinding is its only bound view.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

public final class LayoutItemBlogBannerBinding extends ItemTitleBinding {
    private LayoutItemBlogBannerBinding(View root) {
        super(root);
    }

    public static LayoutItemBlogBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DashboardAdapter passes attach false, so the item's own root is kept as root.
        return new LayoutItemBlogBannerBinding(inflater.inflate(R.layout.layout_item_blog_banner, parent, attach));
    }
}

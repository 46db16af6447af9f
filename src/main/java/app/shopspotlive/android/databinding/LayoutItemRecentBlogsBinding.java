/*
 * Inflates the recent blogs item layout; the title from ItemTitleBinding is its only bound view.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

public final class LayoutItemRecentBlogsBinding extends ItemTitleBinding {
    private LayoutItemRecentBlogsBinding(View root) {
        super(root);
    }

    public static LayoutItemRecentBlogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DashboardAdapter passes attach false, so the item's own root is kept as root.
        return new LayoutItemRecentBlogsBinding(inflater.inflate(R.layout.layout_item_recent_blogs, parent, attach));
    }
}

/*
 * Inflates the page item layout; the title from ItemTitleBinding is its only bound view.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

public final class LayoutItemPageBinding extends ItemTitleBinding {
    private LayoutItemPageBinding(View root) {
        super(root);
    }

    public static LayoutItemPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DashboardAdapter passes attach false, so the item's own root is kept as root.
        return new LayoutItemPageBinding(inflater.inflate(R.layout.layout_item_page, parent, attach));
    }
}

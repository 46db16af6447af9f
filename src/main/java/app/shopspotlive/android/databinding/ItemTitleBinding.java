/*
 * Binds the title view that every list item layout here shares, so DashboardAdapter can set a
 * title on any of them through this one type.
 */
package app.shopspotlive.android.databinding;

import android.view.View;
import android.widget.TextView;

import app.shopspotlive.android.R;

/** A list item layout whose one bound view is its title. */
public class ItemTitleBinding {
    public final View root;
    public final TextView title;

    /**
     * Package-private, so only the layout bindings in this package extend it; a layout without an
     * R.id.title view leaves title null.
     */
    ItemTitleBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
    }

    public View getRoot() {
        return root;
    }
}

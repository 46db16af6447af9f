/*
 * Inflates the custom page list layout and binds its page list view, alongside the root and
 * compose view that FragmentBinding keeps.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

import com.appmysite.baselibrary.views.AMSPageListView;

public final class FragmentCustomPageListBinding extends FragmentBinding {
    public final AMSPageListView amsPageListView;

    private FragmentCustomPageListBinding(View root) {
        super(root);
        // The lookup gives null if the layout has no view with this id.
        this.amsPageListView = root.findViewById(R.id.amsPageListView);
    }

    public static FragmentCustomPageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a parent, the inflater returns the parent, and the parent then
        // becomes root.
        return new FragmentCustomPageListBinding(inflater.inflate(R.layout.fragment_custom_page_list, parent, attach));
    }
}

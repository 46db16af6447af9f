/*
 * Inflates the compose page list layout and binds its page list view, alongside the root and
 * compose view that FragmentBinding keeps.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.shopspotlive.android.R;

import com.appmysite.baselibrary.views.AMSPageListView;

public final class FragmentPageListComposeBinding extends FragmentBinding {
    public final AMSPageListView amsPageListView;

    private FragmentPageListComposeBinding(View root) {
        super(root);
        // The lookup gives null if the layout has no view with this id.
        this.amsPageListView = root.findViewById(R.id.amsPageListView);
    }

    public static FragmentPageListComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a parent, the inflater returns the parent, and the parent then
        // becomes root.
        return new FragmentPageListComposeBinding(inflater.inflate(R.layout.fragment_page_list_compose, parent, attach));
    }
}

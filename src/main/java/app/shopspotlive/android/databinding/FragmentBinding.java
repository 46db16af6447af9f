/*
 * Wraps an inflated screen layout and finds the compose view that draws it. BaseFragment returns
 * getRoot as the screen's view.
 */
package app.shopspotlive.android.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/** A screen's layout: its root and, where it has one, the compose view that draws its content. */
public class FragmentBinding {
    public final View root;
    public final ComposeView composeView;

    public FragmentBinding(View root) {
        this.root = root;
        // A root that is itself a ComposeView is used as is; otherwise the view with id
        // composeView is looked up, which is null if the layout has none.
        this.composeView = root instanceof ComposeView ? (ComposeView) root : root.findViewById(app.shopspotlive.android.R.id.composeView);
    }

    public View getRoot() {
        return root;
    }
}

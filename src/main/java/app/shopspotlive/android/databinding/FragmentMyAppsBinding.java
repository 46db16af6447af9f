/*
 * Inflates the my apps layout and binds its app view and its list switch, on top of the root and
 * compose view that FragmentBinding keeps.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.shopspotlive.android.R;

import com.appmysite.baselibrary.views.AMSMyAppView;

public final class FragmentMyAppsBinding extends FragmentBinding {
    public final AMSMyAppView amsMyApp;
    public final CompoundButton listSwitch;

    private FragmentMyAppsBinding(View root) {
        super(root);
        this.amsMyApp = root.findViewById(R.id.amsMyApp);
        // Both lookups are by id, so a layout missing either id leaves that field null.
        this.listSwitch = root.findViewById(R.id.listSwitch);
    }

    public static FragmentMyAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The constructor is private, so this method is the only way to build the binding.
        return new FragmentMyAppsBinding(inflater.inflate(R.layout.fragment_my_apps, parent, attach));
    }
}

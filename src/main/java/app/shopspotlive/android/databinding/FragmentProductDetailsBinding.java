/*
 * Inflates the product details layout and binds its photo pager, its name and info texts and its
 * add to cart button. Each view is looked up by id when the binding is built.
 */
package app.shopspotlive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.shopspotlive.android.R;

public final class FragmentProductDetailsBinding extends FragmentBinding {
    public final ViewPager2 viewPager;
    public final TextView productName;
    public final TextView productInfo;
    public final Button addToCart;

    private FragmentProductDetailsBinding(View root) {
        super(root);
        // Each lookup gives null if the layout lacks that id, and this only fails later, when the
        // field is used.
        this.viewPager = root.findViewById(R.id.viewPager);
        this.productName = root.findViewById(R.id.productName);
        this.productInfo = root.findViewById(R.id.productInfo);
        this.addToCart = root.findViewById(R.id.addToCart);
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The constructor is private, so this method is the only way to build the binding.
        return new FragmentProductDetailsBinding(inflater.inflate(R.layout.fragment_product_details, parent, attach));
    }
}

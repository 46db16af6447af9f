/*
 * Shows the store after launch. It takes DefaultData from the launching intent and builds its
 * layout in code: a compose header, a scrolling row of menu buttons and a fragment container that
 * starts with Home. Every later screen goes through openScreen, which replaces the container's
 * fragment and records the change for back. The menu picks fragments by label through menuScreen,
 * and downloadState feeds the header text.
 */
package app.shopspotlive.android.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.shopspotlive.android.R;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.network.models.defaultData.DefaultData;
import app.shopspotlive.android.ui.compose.Ui;

import fragments.ApplyCouponFragment;
import fragments.BillingDetailsFragmentCompose;
import fragments.CustomPageListFragment;
import fragments.HomeFragment;
import fragments.MyAppsFragment;
import fragments.MyOrdersFragment;
import fragments.PageListComposeFragment;
import fragments.PaymentMethodFragment;
import fragments.ProductDetailsFragment;
import fragments.ProfileFragmentCompose;
import fragments.ShippingDetailsFragmentCompose;
import fragments.ShippingMethodFragment;

import kotlin.Unit;

import t.ActivityContentComposable;
import t.FloatStateSupplier;
import t.ScreenComposables;

/** The app's main screen: the download compose view on top, and the screens in one fragment container. */
public final class MainActivity extends BaseActivity {
    /**
     * Intent extra key shared with AnimationActivity, which puts the DefaultData under it.
     */
    public static final String DEFAULT_DATA = "default_data";
    /**
     * Labels in button order. Each must match a case in menuScreen exactly; any unmatched label,
     * Home included, opens HomeFragment.
     */
    public static final String[] MENU = {"Home", "Pages", "Custom pages", "My apps", "Coupons", "Billing", "Shipping",
            "Payment", "Delivery", "Orders", "Profile"};
    /**
     * Never null after onCreate, because a missing extra is replaced by a DefaultData of defaults.
     */
    public DefaultData defaultData;
    /**
     * Compose state read by ActivityContent, so setting it updates the header text.
     */
    public final MutableState<String> downloadState = state("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultData = (DefaultData) getIntent().getSerializableExtra(DEFAULT_DATA);
        if (defaultData == null) {
            defaultData = new DefaultData();
        }
        downloadState.setValue(defaultData.getStore_name());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // LayoutParams(-1, -2) gives match-parent width and wrap-content height; the container,
        // added last with -1 for both, takes the remaining space.
        root.addView(createDownloadComposeView(), new LinearLayout.LayoutParams(-1, -2));
        root.addView(createMenu());
        FrameLayout container = new FrameLayout(this);
        // Fragment transactions target this id, and the fragment manager uses it to put saved
        // fragments back after recreation.
        container.setId(R.id.container);
        root.addView(container, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        // This runs only on first creation, because after recreation the fragment manager restores
        // the container's fragment and adding Home again would replace it. commitNow applies at
        // once and keeps Home off the back stack, so back from Home leaves the activity.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commitNow();
        }
    }

    private ComposeView createDownloadComposeView() {
        ComposeView view = new ComposeView(this);
        view.setContent(new ScreenComposables(this, 0));
        return view;
    }

    /** One button a screen, along the top. */
    private HorizontalScrollView createMenu() {
        LinearLayout buttons = new LinearLayout(this);
        for (String label : MENU) {
            Button button = new Button(this);
            button.setText(label);
            // A new fragment is built on every tap, so tapping Orders twice puts two Orders
            // entries on the back stack.
            button.setOnClickListener(v -> openScreen(menuScreen(label)));
            buttons.addView(button);
        }
        HorizontalScrollView menu = new HorizontalScrollView(this);
        menu.addView(buttons);
        return menu;
    }

    public static Fragment menuScreen(String label) {
        switch (label) {
            case "Pages":
                return new PageListComposeFragment();
            case "Custom pages":
                return new CustomPageListFragment();
            case "My apps":
                return new MyAppsFragment();
            case "Coupons":
                return new ApplyCouponFragment();
            case "Billing":
                return new BillingDetailsFragmentCompose();
            case "Shipping":
                return new ShippingDetailsFragmentCompose();
            case "Payment":
                return new PaymentMethodFragment();
            case "Delivery":
                return new ShippingMethodFragment();
            case "Orders":
                return new MyOrdersFragment();
            case "Profile":
                return new ProfileFragmentCompose();
            default:
                return new HomeFragment();
        }
    }

    /** Shows a screen in the container; back returns to the one before. */
    public void openScreen(Fragment screen) {
        // replace removes the current fragment from the container, and addToBackStack(null) lets
        // back undo this step. commit runs on a later main-loop pass and throws
        // IllegalStateException if the activity has already saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit();
    }

    /**
     * The product screen joins the back stack like any menu screen.
     */
    public void openProduct(String productId) {
        openScreen(ProductDetailsFragment.newInstance(productId));
    }

    /** The store's name over a bar that grows once the store is connected. */
    public final void ActivityContent(boolean isConnected, Composer composer, int changed) {
        composer = composer.startRestartGroup(398068200);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The bar heads for 8 dp when connected and 4 dp otherwise; the 0x1E mask keeps the
            // animation options at their defaults, so the 0f is not used.
            State<Float> deltaHeight = AnimateAsStateKt.animateFloatAsState(isConnected ? 8f : 4f, null, 0f, null, null, composer, 0, 0x1E);
            float height = (Float) new FloatStateSupplier(deltaHeight, 1).invoke();
            // The title is read during composition, so a new downloadState value recomposes this
            // header.
            String title = downloadState.getValue();
            Ui.column(composer, (c, i) -> {
                Ui.text(title, c);
                return Unit.INSTANCE;
            }, (c, i) -> {
                Ui.bar(height, ColorKt.Color(0xFF1565C0), c);
                return Unit.INSTANCE;
            });
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityContentComposable(this, isConnected, changed, 1));
        }
    }
}

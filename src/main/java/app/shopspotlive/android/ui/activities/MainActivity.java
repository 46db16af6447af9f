package app.shopspotlive.android.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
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

import fragments.HomeFragment;
import fragments.ProductDetailsFragment;

import kotlin.Unit;

import t.ActivityContentComposable;
import t.FloatStateSupplier;
import t.ScreenComposables;

/** The app's main screen: the download compose view on top, and the screens in one fragment container. */
public final class MainActivity extends BaseActivity {
    public static final String DEFAULT_DATA = "default_data";
    public DefaultData defaultData;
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
        root.addView(createDownloadComposeView(), new LinearLayout.LayoutParams(-1, -2));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        root.addView(container, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commitNow();
        }
    }

    private ComposeView createDownloadComposeView() {
        ComposeView view = new ComposeView(this);
        view.setContent(new ScreenComposables(this, 0));
        return view;
    }

    /** Shows a screen in the container; back returns to the one before. */
    public void openScreen(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit();
    }

    public void openProduct(String productId) {
        openScreen(ProductDetailsFragment.newInstance(productId));
    }

    /** The store's name over a bar that grows once the store is connected. */
    public final void ActivityContent(boolean isConnected, Composer composer, int changed) {
        composer = composer.startRestartGroup(398068200);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State<Float> deltaHeight = AnimateAsStateKt.animateFloatAsState(isConnected ? 8f : 4f, null, 0f, null, null, composer, 0, 0x1E);
            float height = (Float) new FloatStateSupplier(deltaHeight, 1).invoke();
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

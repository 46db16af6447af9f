/*
 * Carries the start through three steps: the connectivity check, the store data fetch and font
 * loading. Each step sets statusState and targetHeight, and ActivityContent reads them as compose
 * state, so the screen follows without explicit redraws. The offline flag is shared with the
 * connectivity callback and decides whether a regained network restarts the fetch. viewModel is
 * created in onCreate and must exist before startDownload runs.
 */
package app.shopspotlive.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.ViewModelProvider;

import app.repository.SplashRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.network.ApiClient;
import app.shopspotlive.android.network.models.defaultData.DefaultData;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.AppViewModelFactory;
import app.viewmodel.SplashViewModel;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import fragments.FontLoadCallback;
import fragments.FontLoadTimeout;
import fragments.StartupHost;

import kotlin.Unit;

import t.ActivityContentComposable;
import t.AnimationActivityComposables;
import t.AnimationContentComposable;
import t.FloatStateSupplier;

/**
 * The launcher: it loads the store's default data, then its fonts (or gives up on them after
 * FONT_TIMEOUT_MS), then opens MainActivity with that data, unless it was left (finished or destroyed) first.
 */
public final class AnimationActivity extends BaseActivity implements StartupHost {
    /**
     * The delay is counted on the main looper from the moment loadFonts posts it, not from app
     * start, so with 3000 the fallback can run three seconds after the data arrived.
     */
    public static final long FONT_TIMEOUT_MS = 3000;
    public final MutableState<String> statusState = state("");
    /**
     * Bar height in dp: 4 at first and 24 once startDownload sets it; the animation eases toward
     * the new value rather than jumping to it.
     */
    public final MutableState<Float> targetHeight = state(4f);
    private SplashViewModel viewModel;
    private boolean initialized;
    /**
     * True while offline at start or after a failed fetch; only then does a regained connection
     * restart the fetch.
     */
    private boolean offline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider ties the SplashViewModel to this activity, so after a configuration
        // change the same instance and its repository are reused.
        AppViewModelFactory factory = new AppViewModelFactory(new SplashRepository(ApiClient.api(this)), getApplication());
        viewModel = new ViewModelProvider(this, factory).get(SplashViewModel.class);
        // The callback is registered before the connectivity check, so a start that stalls offline
        // can resume once the network returns.
        onNetworkAvailable(this, () -> {
            if (offline) {
                onNetworkReconnected();
            }
        });
        if (!isNetworkAvailable()) {
            offline = true;
            statusState.setValue("No internet connection");
            ComponentActivityKt.setContent(this, null, new AnimationActivityComposables(this, 1));
            return;
        }
        ComponentActivityKt.setContent(this, null, new AnimationActivityComposables(this, 2));
        startDownload();
    }

    /** Fetches the store's default data while DownloadContent shows. */
    public void startDownload() {
        // Cleared first, so a connectivity callback that arrives while this request is running
        // does nothing.
        offline = false;
        statusState.setValue("Loading the store…");
        targetHeight.setValue(24f);
        ComponentActivityKt.setContent(this, null, new AnimationActivityComposables(this, 0));
        // load delivers the result on the main thread, and null means the call failed. A failure
        // sets offline, so the next regained connection retries the fetch.
        viewModel.loadAppData(defaultData -> {
            if (defaultData == null) {
                offline = true;
                statusState.setValue("Can't reach the store. Please try again.");
                ComponentActivityKt.setContent(this, null, new AnimationActivityComposables(this, 4));
            } else {
                loadFonts(defaultData);
            }
            return Unit.INSTANCE;
        });
    }

    public void onNetworkReconnected() {
        ComponentActivityKt.setContent(this, null, new AnimationActivityComposables(this, -1));
        startDownload();
    }

    public void loadFonts(DefaultData defaultData) {
        statusState.setValue("Loading fonts…");
        Handler handler = new Handler(Looper.getMainLooper());
        FontLoadTimeout timeout = new FontLoadTimeout(this, defaultData);
        // The timeout is posted before the font request starts, so the fallback runs even if the
        // font loader never answers. The font callback receives the same handler and runnable.
        handler.postDelayed(timeout, FONT_TIMEOUT_MS);
        AMSFontUtils.INSTANCE.loadFonts(defaultData.getFont_family(), new FontLoadCallback(handler, timeout, this, defaultData));
    }

    @Override
    public void continueInitialization(DefaultData defaultData) {
        // Backing out during font loading makes isFinishing true, so nothing opens. Once
        // initialized is set, every later call returns at once.
        if (initialized || isFinishing() || isDestroyed()) {
            return;
        }
        initialized = true;
        // DefaultData is Serializable, so it travels whole as the extra. finish removes this
        // screen, so back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class).putExtra(MainActivity.DEFAULT_DATA, defaultData));
        finish();
    }

    public final void AnimationContent(Composer composer, int changed) {
        // A restartable composable written in Java. It skips when changed is 0 and the composer
        // allows skipping; otherwise it draws AnimationActivityComposables with 3. endRestartGroup
        // returns null when nothing here can be invalidated; when it returns a scope, the lambda
        // given to it calls this method again with the same changed value.
        composer = composer.startRestartGroup(-854582100);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            new AnimationActivityComposables(this, 3).invoke(composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationContentComposable(this, changed, 1));
        }
    }

    public final void DownloadContent(Composer composer, int changed) {
        composer = composer.startRestartGroup(2083616600);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActivityContent(true, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationContentComposable(this, changed, 0));
        }
    }

    /** The status of the start: a bar whose height animates, and what is happening (or that the store can't be reached). */
    public final void ActivityContent(boolean isConnected, Composer composer, int changed) {
        composer = composer.startRestartGroup(-944752300);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading targetHeight subscribes this composition, so a new target starts an
            // animation from the current height. The 0x1E mask leaves animationSpec through
            // finishedListener at their defaults, so the 0f passed is not used.
            State<Float> deltaHeight = AnimateAsStateKt.animateFloatAsState(targetHeight.getValue(), null, 0f, null, null, composer, 0, 0x1E);
            float height = (Float) new FloatStateSupplier(deltaHeight, 0).invoke();
            String status = statusState.getValue();
            Ui.column(composer, (c, i) -> {
                Ui.bar(height, ColorKt.Color(isConnected ? 0xFF2E7D32 : 0xFFC62828), c);
                return Unit.INSTANCE;
            }, (c, i) -> {
                Ui.text(status, c);
                return Unit.INSTANCE;
            });
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityContentComposable(this, isConnected, changed, 0));
        }
    }
}

package fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.shopspotlive.android.databinding.FragmentPageListComposeBinding;

import app.viewmodel.PageListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that binds the view model's page flow to the page list view. Mode 0 is the
 * refresh path. Any other mode is the initial setup path.
 */
public final class PageListComposeLambda implements Function2 {
    public final int mode;
    public final PageListComposeFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object obj2) {
        LazyPagingItems lazyPagingItems;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) obj2).intValue();
                // Skips the group when Compose reports it may skip for these flags. Trace start
                // and end are guarded by the same check, so they stay paired.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(783505492, intValue, -1, "app.samplestore.android.ui.fragments.PageListComposeFragment.onRefreshButtonClick.<anonymous> (PageListComposeFragment.kt:346)");
                    }
                    PageListComposeFragment pageListComposeFragment = fragment;
                    // Collecting inside composition ties the paging collection to this
                    // composition's lifetime. getViewModel and getBinding must return these exact
                    // types or the casts throw. The refresh path passes no listener.
                    lazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(((PageListViewModel) pageListComposeFragment.getViewModel()).pagesFlow, null, composer, 0, 1);
                    ((FragmentPageListComposeBinding) pageListComposeFragment.getBinding()).amsPageListView.createPagePagingList(lazyPagingItems);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(264954182, intValue2, -1, "app.samplestore.android.ui.fragments.PageListComposeFragment.onViewCreated.<anonymous> (PageListComposeFragment.kt:165)");
                    }
                    PageListComposeFragment pageListComposeFragment2 = fragment;
                    // Unlike refresh, this path also hands pageListListener to the list view.
                    lazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(((PageListViewModel) pageListComposeFragment2.getViewModel()).pagesFlow, null, composer2, 0, 1);
                    ((FragmentPageListComposeBinding) pageListComposeFragment2.getBinding()).amsPageListView.createPagePagingList(lazyPagingItems, pageListComposeFragment2.pageListListener);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public PageListComposeLambda(PageListComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}

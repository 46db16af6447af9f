/*
 * Composable lambda that turns the view model's pagesFlow into LazyPagingItems and hands them to
 * the page list view in the fragment's binding. Mode 0 calls createPagePagingList with the items
 * alone; any other mode also passes the fragment's pageListListener. Both branches share the same
 * Compose skip test and optional trace markers, so the list is set up again only when the body
 * actually runs.
 */
package fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageListComposeLambda implements Function2 {
    public final int mode;
    public final PageListComposeFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LazyPagingItems lazyPagingItems;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, skipToGroupEnd keeps the earlier output and no new collection or list
                // setup happens.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each traceEventStart is paired with the guarded traceEventEnd after the
                    // body, keeping trace sections balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(783505492, changed, -1, "app.samplestore.android.ui.fragments.PageListComposeFragment.onRefreshButtonClick.<anonymous> (PageListComposeFragment.kt:346)");
                    }
                    // Collecting inside composition ties the paging collection to this
                    // composition's lifetime. The refresh path passes no listener.
                    lazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(fragment.getViewModel().pagesFlow, null, composer, 0, 1);
                    fragment.getBinding().amsPageListView.createPagePagingList(lazyPagingItems);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, for example 1 or 7, and wires the listener in as
            // well.
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(264954182, changed2, -1, "app.samplestore.android.ui.fragments.PageListComposeFragment.onViewCreated.<anonymous> (PageListComposeFragment.kt:165)");
                    }
                    lazyPagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(fragment.getViewModel().pagesFlow, null, composer2, 0, 1);
                    fragment.getBinding().amsPageListView.createPagePagingList(lazyPagingItems, fragment.pageListListener);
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

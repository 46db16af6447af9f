package fragments;

import androidx.paging.PagingData;

import app.shopspotlive.android.databinding.FragmentMyAppsBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each PagingData emission to the my-apps view. Kind 0 feeds the grid; any other kind feeds
 * the list.
 */
public final class MyAppsPagingCollector implements FlowCollector {
    public final int kind;
    public final MyAppsFragment owner;

    public MyAppsPagingCollector(MyAppsFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object updateGridView = ((FragmentMyAppsBinding) this.owner.getBinding()).amsMyApp.updateGridView((PagingData) obj, continuation);
                // A suspended update result is handed back unchanged so collection resumes later.
                // Otherwise this emission is complete.
                return updateGridView == b1.a.COROUTINE_SUSPENDED ? updateGridView : V0.q.a;
            default:
                Object updateListView = ((FragmentMyAppsBinding) this.owner.getBinding()).amsMyApp.updateListView((PagingData) obj, continuation);
                return updateListView == b1.a.COROUTINE_SUSPENDED ? updateListView : V0.q.a;
        }
    }
}

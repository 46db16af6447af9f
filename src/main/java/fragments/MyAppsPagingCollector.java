package fragments;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects PagingData from a flow and forwards each page set to the app list widget in the
 * fragment's binding. Kind 0 feeds the grid view, and any other kind feeds the list view.
 */
public final class MyAppsPagingCollector implements FlowCollector {
    public final int kind;
    public final MyAppsFragment owner;

    public MyAppsPagingCollector(MyAppsFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object updateGridView = this.owner.getBinding().amsMyApp.updateGridView((PagingData) value, continuation);
                // If the update suspends, COROUTINE_SUSPENDED is passed up so the collector
                // resumes later. Otherwise emit finishes with Unit.
                return updateGridView == CoroutineSingletons.COROUTINE_SUSPENDED ? updateGridView : Unit.INSTANCE;
            default:
                // The binding is fetched again on every emit, so each value reaches whichever
                // binding the fragment holds at that moment.
                Object updateListView = this.owner.getBinding().amsMyApp.updateListView((PagingData) value, continuation);
                return updateListView == CoroutineSingletons.COROUTINE_SUSPENDED ? updateListView : Unit.INSTANCE;
        }
    }
}

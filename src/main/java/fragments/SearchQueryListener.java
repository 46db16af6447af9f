package fragments;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultipleOptionAdapter;
import app.shopspotlive.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Narrows the option list as the query text changes. The full items list is the source on every
 * change.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final RecyclerView list;
    public final ArrayList items;
    public final MultipleOptionAdapter adapter;

    public SearchQueryListener(RecyclerView recyclerView, ArrayList arrayList, MultipleOptionAdapter optionAdapter) {
        this.list = recyclerView;
        this.items = arrayList;
        this.adapter = optionAdapter;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // The list is made visible on every change, including an empty query.
        this.list.setVisibility(0);
        ArrayList arrayList = new ArrayList<>();
        for (Object next : this.items) {
            // A null query is matched as an empty string.
            if (StringsKt.contains(((MultipleOptionData) next).getName(), str == null ? "" : str, false)) {
                arrayList.add(next);
            }
        }
        // The adapter receives a new list, so items itself is never modified.
        this.adapter.updateList(arrayList);
        return false;
    }
}

package fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultipleOptionAdapter;
import app.shopspotlive.android.network.models.checkoutFields.MultipleOptionData;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Filters a fixed list of MultipleOptionData as the user types in a SearchView. For each query
 * change it makes the list visible, keeps the items whose names contain the query and hands those
 * matches to the adapter.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final RecyclerView list;
    /**
     * This is the full list that every query is matched against. It is never changed here, so
     * removing characters brings earlier matches back.
     */
    public final ArrayList items;
    public final MultipleOptionAdapter adapter;

    public SearchQueryListener(RecyclerView list, ArrayList items, MultipleOptionAdapter adapter) {
        this.list = list;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        this.list.setVisibility(View.VISIBLE);
        ArrayList matches = new ArrayList<>();
        for (Object next : this.items) {
            // The match is a case-sensitive substring test, so "Re" matches "Red" but not "red". A
            // null or empty query matches every item.
            if (StringsKt.contains(((MultipleOptionData) next).getName(), query == null ? "" : query, false)) {
                matches.add(next);
            }
        }
        // The adapter always gets a new list, which is empty when nothing matches.
        this.adapter.updateList(matches);
        return false;
    }
}

/*
 * Shows one item the store lists, taken entirely from fragment arguments. newInstance stores the
 * title, text and optional post id, and onViewCreated draws them as a column. With a post id
 * present, the column adds a Bookmark button and a status line read from bookmarkState. bookmark
 * fills that state in once the view model reports back.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.repository.BaseRepository;
import app.repository.DetailsRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.database.AppDatabase;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.DetailsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows one item the store lists (a page, a post, a category): its title and text; a post can be bookmarked. */
public final class ItemFragment extends ComposeScreen<DetailsViewModel> {
    /**
     * Empty until a bookmark attempt completes, so the status line starts blank.
     */
    public final MutableState<String> bookmarkState = BaseActivity.state("");

    /** postId: the post's id when the item is a blog post, else null (no Bookmark button). */
    public static ItemFragment newInstance(String title, String text, String postId) {
        ItemFragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        // A null postId is stored as null, and getString returns null for it later.
        args.putString("post_id", postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<DetailsViewModel> getViewModelClass() {
        return DetailsViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new DetailsRepository(api(), AppDatabase.get(requireContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String postId = args.getString("post_id");
        // The lambda rebuilds the rows on every draw, so a new bookmarkState value shows up in the
        // status line.
        getBinding().setContent((composer, changed) -> {
            List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>(Arrays.asList(text(args.getString("title")), text(args.getString("text"))));
            if (postId != null) {
                rows.add(button("Bookmark", () -> {
                    bookmark(postId);
                    return Unit.INSTANCE;
                }));
                rows.add(text(bookmarkState.getValue()));
            }
            Ui.column(composer, rows.toArray(new Function2[0]));
            return Unit.INSTANCE;
        });
    }

    /** Adds the post to the profile's bookmarks (its email, else "guest"), with the token the orders screen sends. */
    public void bookmark(String postId) {
        // An empty email falls back to "guest", and so does a missing token. The request carries
        // one post id.
        String user = profile().getString("email", "");
        getViewModel().addBookmark(user.isEmpty() ? "guest" : user, profile().getString("token", "guest"), new ArrayList<>(Arrays.asList(postId)), ids -> {
            // A null reply means failure. Otherwise the reported ids are joined, e.g. ["12", "40"]
            // gives "Bookmarked posts: 12, 40".
            bookmarkState.setValue(ids == null ? "The bookmark failed" : "Bookmarked posts: " + String.join(", ", ids));
            return Unit.INSTANCE;
        });
    }
}

/*
 * A rating screen. Tapping one of five star buttons sends a review for the product id given to
 * newInstance, signed with the profile's name or Guest, and the status line above the buttons
 * follows the request. The status lives in statusState, and ReviewContent reads it each time it
 * builds the rows, so setting it redraws the screen. onViewCreated installs the content by handing
 * this fragment to ScreenComposables.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.repository.BaseRepository;
import app.repository.ReviewsRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.ReviewsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t.ScreenComposables;

/** Rate a product from 1 to 5: the review is sent to the store, which lists it with the product's reviews. */
public final class NewReviewFragmentNew extends ComposeScreen<ReviewsViewModel> implements ReviewContentView {
    /**
     * This is a compose state read by ReviewContent, so each write from the callbacks below
     * rebuilds the rows with the new text.
     */
    public final MutableState<String> statusState = BaseActivity.state("Rate this product");

    /**
     * ReviewContent reads product_id through requireArguments, which throws when no arguments were
     * set, so build the fragment this way.
     */
    public static NewReviewFragmentNew newInstance(String productId) {
        NewReviewFragmentNew fragment = new NewReviewFragmentNew();
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<ReviewsViewModel> getViewModelClass() {
        return ReviewsViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new ReviewsRepository(api());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().setContent(new ScreenComposables(this, 5));
    }

    @Override
    public void ReviewContent(Composer composer, int changed) {
        composer.startReplaceableGroup(-846077900);
        List<Function2<Composer, Integer, Unit>> rows = new ArrayList<>();
        rows.add(text(statusState.getValue()));
        for (int rating = 1; rating <= 5; rating++) {
            // Each loop pass makes its own copy so that each lambda captures its own rating,
            // because the loop variable changes and cannot be captured.
            int stars = rating;
            rows.add(button(stars + "★", () -> {
                statusState.setValue("Sending…");
                getViewModel().sendReview(requireArguments().getString("product_id"), profile().getString("name", "Guest"), stars,
                        sent -> {
                            // A null result counts as failure. For example, tapping 4★ and
                            // succeeding shows "Review sent: 4★".
                            statusState.setValue(sent == null ? "The review could not be sent" : "Review sent: " + stars + "★");
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }));
        }
        Ui.column(composer, rows.toArray(new Function2[0]));
        composer.endReplaceableGroup();
    }
}

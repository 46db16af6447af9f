/*
 * Lists the store's coupons and keeps the cart's applied coupons in step with the user's choices.
 * The view is built in code: a text line of applied codes sits above a full-size list, and the
 * list is fed from the main activity's default data. Once the view exists, the adapter's selection
 * hook edits the shared CartRepository.coupons collection and then redraws the text from it. The
 * text therefore also shows coupons that were applied before the screen opened.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CouponAdapter;
import app.repository.ApplyCouponRepository;
import app.repository.BaseRepository;
import app.repository.CartRepository;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentBinding;
import app.shopspotlive.android.network.models.cart.CouponModelElement;
import app.viewmodel.ApplyCouponViewModel;

/** The store's coupons; each can be applied to the cart or removed from it. */
public final class ApplyCouponFragment extends BaseFragment<ApplyCouponViewModel, FragmentBinding> {
    public TextView applied;
    public CouponAdapter adapter;

    @Override
    protected Class<ApplyCouponViewModel> getViewModelClass() {
        return ApplyCouponViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new ApplyCouponRepository();
    }

    @Override
    protected FragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        applied = new TextView(requireContext());
        root.addView(applied);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is created here, so the hook set in onViewCreated always finds it.
        adapter = new CouponAdapter(main().defaultData.getCoupons());
        list.setAdapter(adapter);
        root.addView(list, -1, -1);
        return new FragmentBinding(root);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The coupon is removed first and added back only when applying, so applying it again
        // moves it rather than adding a second copy, as long as it was held once. Removing a
        // coupon that is absent changes nothing.
        adapter.onCouponSelected = (coupon, apply) -> {
            CartRepository.coupons.remove(coupon);
            if (apply) {
                CartRepository.coupons.add(coupon);
            }
            showApplied();
        };
        showApplied();
    }

    /**
     * The label is rebuilt from scratch on each call. With codes A and B applied it reads
     * "Applied: A B"; with none it is just "Applied:".
     */
    private void showApplied() {
        StringBuilder text = new StringBuilder("Applied:");
        for (CouponModelElement coupon : CartRepository.coupons) {
            text.append(" ").append(coupon.getCode());
        }
        applied.setText(text);
    }
}

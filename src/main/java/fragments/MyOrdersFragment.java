/*
 * Turns the cart into an order and shows the result. On the first view it copies the cart into
 * line items of product id and quantity. It sends them, with the profile token, through a
 * ProductDetailsRepository and a view model scoped to this fragment. The reply clears
 * loadingState, drops the ordered items from the shared cart only on success, and lists them. The
 * copy and the reply are kept in fields, so a recreated view redraws the same order instead of
 * placing another.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import adapters.ProductActions;
import adapters.ProductClickListener;
import app.repository.BaseRepository;
import app.repository.CartRepository;
import app.repository.MyOrdersRepository;
import app.repository.ProductDetailsRepository;
import app.shopspotlive.android.base.BaseActivity;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentBinding;
import app.shopspotlive.android.network.models.order.LineItem;
import app.shopspotlive.android.ui.compose.Ui;
import app.viewmodel.AppViewModelFactory;
import app.viewmodel.MyOrdersViewModel;
import app.viewmodel.ProductDetailsViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import t.ScreenComposables;

/**
 * Places the cart as an order, once (a progress bar while the store answers; an empty cart places none), then shows the
 * order and its items, which leave the cart; a tap on an item opens it, and back shows the same order again.
 */
public final class MyOrdersFragment extends BaseFragment<MyOrdersViewModel, FragmentBinding> implements MyOrdersProgressView {
    /**
     * Drives the compose progress line at the top. It is set to false once: either for an empty
     * cart or when the reply arrives.
     */
    public final MutableState<Boolean> loadingState = BaseActivity.state(true);
    /**
     * The root container; the progress view stays its first child, and the order rows are appended
     * below it.
     */
    public LinearLayout items;
    public List<LineItem> ordered;
    public JsonObject order;

    @Override
    protected Class<MyOrdersViewModel> getViewModelClass() {
        return MyOrdersViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new MyOrdersRepository(api());
    }

    @Override
    protected FragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        items = new LinearLayout(requireContext());
        items.setOrientation(LinearLayout.VERTICAL);
        ComposeView progress = new ComposeView(requireContext());
        progress.setContent(new ScreenComposables(this, 4));
        items.addView(progress, -1, -2);
        return new FragmentBinding(items);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ordered is set before the request starts, so a view created again, e.g. after back,
        // never sends a second order. While the reply is pending, nothing is drawn here; the
        // callback draws it into the current items.
        if (ordered != null) {
            if (!loadingState.getValue()) {
                showOrder(order, ordered);
            }
            return;
        }
        // The copy freezes the cart as ordered. Items added later stay in the cart, and removeAll
        // drops exactly these.
        List<LineItem> cart = ordered = new ArrayList<>(CartRepository.cartItems);
        if (cart.isEmpty()) {
            loadingState.setValue(false);
            showOrder(null, cart);
            return;
        }
        List<HashMap<String, Object>> lineItems = new ArrayList<>();
        for (LineItem item : cart) {
            HashMap<String, Object> line = new HashMap<>();
            line.put("product_id", item.getProduct_id());
            line.put("quantity", item.getQuantity());
            lineItems.add(line);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("line_items", lineItems);
        // Without a saved token, "guest" is sent.
        String token = requireContext().getSharedPreferences("profile", 0).getString("token", "guest");
        ProductDetailsRepository repository = new ProductDetailsRepository(api());
        // The view model is scoped to this fragment, so the request outlives a recreated view.
        ProductDetailsViewModel orders = new ViewModelProvider(this, new AppViewModelFactory(repository, requireActivity().getApplication())).get(ProductDetailsViewModel.class);
        app.viewmodel.ViewModelsKt.load(orders, continuation -> repository.createOrder("new", token, params, continuation), placed -> {
            loadingState.setValue(false);
            order = (JsonObject) placed;
            if (order != null) {
                // Only a non-null reply removes the ordered items; on failure the cart is kept as
                // it was.
                CartRepository.cartItems.removeAll(cart);
            }
            showOrder(order, cart);
            return Unit.INSTANCE;
        });
    }

    private void showOrder(JsonObject order, List<LineItem> cart) {
        TextView title = new TextView(requireContext());
        // An empty cart takes precedence over failure. A successful reply must carry id and total;
        // a missing member makes get return null, and getAsString then throws.
        title.setText(cart.isEmpty() ? "Your cart is empty" : order == null ? "The order could not be placed" : "Order " + order.get("id").getAsString() + " - total " + order.get("total").getAsString());
        items.addView(title);
        ProductActions actions = new ProductActions(productId -> {
            main().openProduct(productId);
            return Unit.INSTANCE;
        });
        for (LineItem item : cart) {
            TextView row = new TextView(requireContext());
            // Example: quantity 2 of "Mug" shows "2 × Mug".
            row.setText(item.getQuantity() + " × " + item.getName());
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(new ProductClickListener(main().defaultData.getSettings(), actions, item, 0));
            items.addView(row);
        }
    }

    @Override
    public void ProgressContent(Composer composer, int changed) {
        composer.startReplaceableGroup(-1879104900);
        // Reading loadingState here hides the line once the order settles. The start and end of
        // the group must stay paired.
        if (loadingState.getValue()) {
            Ui.text("Placing your order…", composer);
        }
        composer.endReplaceableGroup();
    }
}

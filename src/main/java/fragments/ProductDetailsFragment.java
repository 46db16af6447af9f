/*
 * Shows one product, loaded by the id in the fragment arguments, and lets the user add it to the
 * cart or open a review screen for it. showProduct gets a triple of product, variations and
 * optional reviews from ProductDetailsViewModel and writes them into the pager adapter and two
 * text views. The product field holds the last loaded product, and both buttons do nothing until
 * it is set. addToCart builds the Play Billing client and its CartRepository on the first tap and
 * keeps them in cart, so later taps reuse them.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import adapters.ProductPhotoAdapter;
import app.repository.BaseRepository;
import app.repository.CartRepository;
import app.repository.ProductDetailsRepository;
import app.shopspotlive.android.base.BaseFragment;
import app.shopspotlive.android.databinding.FragmentProductDetailsBinding;
import app.shopspotlive.android.network.models.order.LineItem;
import app.shopspotlive.android.network.models.product.Product;
import app.shopspotlive.android.network.models.product.ProductReview;
import app.shopspotlive.android.network.models.product.ProductVariationsData;
import app.viewmodel.AppViewModelFactory;
import app.viewmodel.CartViewModel;
import app.viewmodel.ProductDetailsViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

/** A product: its photos in the pager, its name, price, variations and reviews, and its add-to-cart button. */
public final class ProductDetailsFragment extends BaseFragment<ProductDetailsViewModel, FragmentProductDetailsBinding> {
    /**
     * The adapter is set on the pager in onViewCreated, and showProduct replaces the contents of
     * its photos list on every load.
     */
    public final ProductPhotoAdapter photoAdapter = new ProductPhotoAdapter();
    /**
     * This stays null until the first successful load. A failed load returns early and leaves the
     * previously shown product in place.
     */
    public Product product;
    public CartRepository cart;

    public static ProductDetailsFragment newInstance(String productId) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString("product_id", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<ProductDetailsViewModel> getViewModelClass() {
        return ProductDetailsViewModel.class;
    }

    @Override
    protected BaseRepository getFragmentRepository() {
        return new ProductDetailsRepository(api());
    }

    @Override
    protected FragmentProductDetailsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProductDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().viewPager.setAdapter(photoAdapter);
        getBinding().addToCart.setOnClickListener(v -> addToCart());
        // The root view is cast to ViewGroup, so the layout's root must be one. The review button
        // goes after the existing children.
        Button review = new Button(requireContext());
        review.setText("Write a review");
        review.setOnClickListener(v -> {
            if (product != null) {
                main().openScreen(NewReviewFragmentNew.newInstance(product.getId()));
            }
        });
        ((ViewGroup) view).addView(review);
        // This throws if the fragment was made without arguments; newInstance always sets
        // product_id.
        showProduct(requireArguments().getString("product_id"));
    }

    /** Loads and shows a product; when another product was shown, the pager goes back to its first photo. */
    public void showProduct(String productId) {
        getViewModel().loadProduct(productId, loaded -> {
            if (loaded == null) {
                getBinding().productName.setText("Product not found");
                return Unit.INSTANCE;
            }
            // This is computed before product is overwritten. It is true only when a different
            // product was already shown, for example ids 12 then 15. It is false on the first load
            // and on a reload of 12.
            boolean another = product != null && !product.getId().equals(loaded.getFirst().getId());
            product = loaded.getFirst();
            // Clearing and then adding keeps the adapter's own list instance. notifyDataSetChanged
            // redraws every page because no narrower change is reported.
            photoAdapter.photos.clear();
            photoAdapter.photos.addAll(product.getImages());
            photoAdapter.notifyDataSetChanged();
            getBinding().productName.setText(product.getName() + " - " + product.getPrice());
            // Each variation and review goes on its own line after the description, for example
            // "Size L: 20" or "5★ reviewer: text".
            StringBuilder info = new StringBuilder(product.getDescription());
            for (ProductVariationsData variation : loaded.getSecond()) {
                info.append("\n").append(variation.getName()).append(": ").append(variation.getPrice());
            }
            // The third part may be null, and then only the description and variations are shown.
            if (loaded.getThird() != null) {
                for (ProductReview review : loaded.getThird().getReviews()) {
                    info.append("\n").append(review.getRating()).append("★ ").append(review.getReviewer()).append(": ").append(review.getReview());
                }
            }
            getBinding().productInfo.setText(info);
            // The post with 1 runs only when the product changed, and it is queued before the post
            // with 0 that runs on every load. Both wait for the pager's next turn on the main
            // thread.
            if (another) {
                getBinding().viewPager.post(new ProductDetailsRunnable(this, 1));
            }
            getBinding().viewPager.post(new ProductDetailsRunnable(this, 0));
            return Unit.INSTANCE;
        });
    }

    /** Adds the product to the cart, which has Play Billing check it; what billing answers is shown. */
    public void addToCart() {
        if (product == null) {
            return;
        }
        if (cart == null) {
            // The purchases listener does nothing, so purchase updates are not handled here.
            // Pending purchases for one-time products are enabled before build, as the billing
            // client requires.
            BillingClient client = BillingClient.newBuilder(requireContext()).setListener((result, purchases) -> { })
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
            cart = new CartRepository(client);
            cart.setOnBillingMessage(message -> {
                // Posting moves the text update onto the view's thread, whatever thread the
                // message arrives on.
                getBinding().productInfo.post(() -> getBinding().productInfo.setText(message));
                return Unit.INSTANCE;
            });
        }
        // A ViewModelProvider keyed on this fragment returns the same CartViewModel on later taps,
        // so the factory's repository matters only on the first call.
        CartViewModel cartViewModel = new ViewModelProvider(this, new AppViewModelFactory(cart, requireActivity().getApplication())).get(CartViewModel.class);
        // Each tap adds one unit of the product at its current price.
        cartViewModel.addToCart(new LineItem(product.getId(), product.getName(), 1, product.getPrice()));
    }
}

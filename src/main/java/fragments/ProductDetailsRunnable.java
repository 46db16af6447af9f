package fragments;

/**
 * Performs one deferred action on the product details fragment, chosen by kind. Kind 0 sets the
 * view model's flagState to true, and every other kind smoothly scrolls the view pager back to its
 * first page.
 */
public final class ProductDetailsRunnable implements Runnable {
    public final int kind;
    public final ProductDetailsFragment owner;

    public ProductDetailsRunnable(ProductDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.getViewModel().flagState.setValue(true);
                return;
            case 1:
                // The true argument animates the scroll to page 0. Kind 1 and the default branch
                // do the same thing.
                this.owner.getBinding().viewPager.setCurrentItem(0, true);
                return;
            default:
                this.owner.getBinding().viewPager.setCurrentItem(0, true);
                return;
        }
    }
}

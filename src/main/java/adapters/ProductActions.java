/*
 * Holds the one callback a product row uses; the wildcard result type lets any function that takes
 * a String fit.
 */
package adapters;

import kotlin.jvm.functions.Function1;

/** What a product row can do: onProductClick takes the product id. */
public final class ProductActions {
    public final Function1<String, ?> onProductClick;

    public ProductActions(Function1<String, ?> onProductClick) {
        this.onProductClick = onProductClick;
    }
}

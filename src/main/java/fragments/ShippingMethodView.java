/*
 * Declares the shipping method content that a screen draws through a Compose Composer.
 */
package fragments;

import androidx.compose.runtime.Composer;

public interface ShippingMethodView {
    void ShippingMethodContent(Composer composer, int changed);
}

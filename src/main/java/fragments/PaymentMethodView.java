/*
 * Declares the payment method content that a screen draws through a Compose Composer.
 */
package fragments;

import androidx.compose.runtime.Composer;

public interface PaymentMethodView {
    void PaymentMethodContent(Composer composer, int changed);
}

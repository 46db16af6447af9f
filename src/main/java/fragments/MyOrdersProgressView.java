/*
 * Declares the progress content that a screen draws through a Compose Composer.
 */
package fragments;

import androidx.compose.runtime.Composer;

public interface MyOrdersProgressView {
    void ProgressContent(Composer composer, int changed);
}

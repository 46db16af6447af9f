/*
 * Declares the review content that a screen draws through a Compose Composer.
 */
package fragments;

import androidx.compose.runtime.Composer;

public interface ReviewContentView {
    void ReviewContent(Composer composer, int changed);
}

/*
 * Exposes the dashboard's loading placeholder as a composable method that takes the Composer and
 * changed flags.
 */
package fragments;

import androidx.compose.runtime.Composer;

public interface HomeShimmerView {
    void ShimmerContent(Composer composer, int changed);
}

/*
 * Declares the one callback that startup code calls with the loaded DefaultData so that it can
 * continue.
 */
package fragments;

import app.shopspotlive.android.network.models.defaultData.DefaultData;

/** The launcher: it goes on to the app once the store data and fonts are ready. */
public interface StartupHost {
    void continueInitialization(DefaultData defaultData);
}

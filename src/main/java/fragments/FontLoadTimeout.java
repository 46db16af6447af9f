/*
 * Fallback for font loading. When run, it logs the timeout and calls the host's
 * continueInitialization with the default data it was built with. It does so whatever the fonts'
 * state, so it must not run once startup has already gone on.
 */
package fragments;

import app.shopspotlive.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

/** Posted when the fonts start loading: if they are not ready in time, startup goes on with the default fonts. */
public final class FontLoadTimeout implements Runnable {
    public final StartupHost host;
    public final DefaultData defaultData;

    public FontLoadTimeout(StartupHost host, DefaultData defaultData) {
        this.host = host;
        this.defaultData = defaultData;
    }

    @Override
    public void run() {
        CommonUtils.INSTANCE.showLogs("[DynamicFontManager] Font loading timed out - proceeding with default fonts");
        host.continueInitialization(defaultData);
    }
}

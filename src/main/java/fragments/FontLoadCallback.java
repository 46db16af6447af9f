/*
 * Serves as a no-argument callback whose action depends on kind. Kinds 0 and 1 write a String into
 * one state, hide another state and clear a third. The Handler constructor sets kind 2, which
 * stops a pending font-load timeout and hands the default data to the startup host.
 */
package fragments;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import app.shopspotlive.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontLoadCallback implements Function0 {
    /**
     * Holds a String for kinds 0 and 1, and a DefaultData for kind 2.
     */
    public final Object payload;
    /**
     * Holds a MutableState for kinds 0 and 1, and a Handler for kind 2.
     */
    public final Object target;
    public final int kind;
    /**
     * Holds a MutableState for kinds 0 and 1, and a StartupHost for kind 2.
     */
    public final Object text;
    /**
     * Holds a MutableState for kinds 0 and 1, and the FontLoadTimeout for kind 2.
     */
    public final Object visible;

    /**
     * Kind should be 0 or 1 here, because any other value reaches the Handler branch and the casts
     * there would fail.
     */
    public FontLoadCallback(MutableState target, String payload, MutableState visible, MutableState text, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.visible = visible;
        this.text = text;
    }

    public FontLoadCallback(Handler handler, FontLoadTimeout timeout, StartupHost host, DefaultData defaultData) {
        this.kind = 2;
        this.target = handler;
        this.visible = timeout;
        this.text = host;
        this.payload = defaultData;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 perform identical steps, and any other kind is treated as kind 2.
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue((String) this.payload);
                ((MutableState) this.visible).setValue(false);
                ((MutableState) this.text).setValue("");
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue((String) this.payload);
                ((MutableState) this.visible).setValue(false);
                ((MutableState) this.text).setValue("");
                return Unit.INSTANCE;
            default:
                // Fonts are ready: cancel the pending timeout and continue startup
                ((Handler) this.target).removeCallbacks((FontLoadTimeout) this.visible);
                // The log is written after the timeout is removed and before initialization
                // continues.
                CommonUtils.INSTANCE.showLogs("[DynamicFontManager] ✅ Font loading completed - proceeding with app initialization");
                ((StartupHost) this.text).continueInitialization((DefaultData) this.payload);
                return Unit.INSTANCE;
        }
    }
}

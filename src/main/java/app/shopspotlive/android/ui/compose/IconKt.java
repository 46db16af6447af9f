/*
 * Lets Java call the material Icon that takes an ImageVector. A static method handle is looked up
 * once when the class loads, and each call is forwarded to it.
 */
package app.shopspotlive.android.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * Java name for material's Icon-ww6aTOc (ImageVector form), which Java source cannot name.
 */
public final class IconKt {
    /**
     * invokeExact needs this type to match the call's argument types exactly; tint is the colour
     * in its packed long form.
     */
    private static final MethodHandle ICON = Ui.find("androidx.compose.material.IconKt", "Icon-ww6aTOc",
            MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                    Composer.class, int.class, int.class));

    private IconKt() {
    }

    public static void Icon_ww6aTOc(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // The arguments go through unchanged, so defaults and changed keep their compose
            // meaning.
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable e) {
            throw Ui.rethrow(e);
        }
    }
}

/*
 * Handles a Boolean toggle: on true it first resets and then applies the owner's controller, and
 * in every case it forwards the value to the wrapped callback.
 */
package fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleCallback implements Function1 {
    public final int mode;
    public final ToggleHandler owner;
    public final Function1 callback;

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        // Both branches run identical code, so mode does not change the behaviour.
        switch (mode) {
            case 0:
                // Unboxing a null value here throws NullPointerException; reset and apply both
                // finish before callback.invoke is reached.
                if (checked) {
                    owner.getController().reset();
                    owner.getController().apply();
                }
                callback.invoke(checked);
                return Unit.INSTANCE;
            default:
                if (checked) {
                    owner.getController().reset();
                    owner.getController().apply();
                }
                callback.invoke(checked);
                return Unit.INSTANCE;
        }
    }

    public BooleanToggleCallback(ToggleHandler owner, Function1 callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }
}

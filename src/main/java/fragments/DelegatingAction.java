/*
 * Wraps a no-argument function so that calling it runs the wrapped action and returns Unit,
 * discarding whatever the action itself returned.
 */
package fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Modes 0 to 4 and the default branch are identical, so any int mode leads to the same
        // single call.
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }

    public DelegatingAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }
}

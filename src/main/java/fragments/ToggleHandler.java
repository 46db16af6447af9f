/*
 * Gives a screen that has a switch access to a controller with reset and apply steps.
 */
package fragments;

/** A screen with a switch whose controller is reset and applied when the switch turns on. */
public interface ToggleHandler {
    Controller getController();

    interface Controller {
        void reset();

        void apply();
    }
}

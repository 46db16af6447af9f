/*
 * Runs when an input gains focus. It clears the input's error and selects its text, so typing
 * replaces it. The callback is told last, once the input is ready.
 */
package fragments;

import com.google.android.material.textfield.TextInputEditText;

/** What happens when an input takes focus: its error is cleared, its text selected, and the callback told. */
public final class FocusAction implements Runnable {
    public final TextInputEditText input;
    public final FocusCallback callback;

    public FocusAction(TextInputEditText input, FocusCallback callback) {
        this.input = input;
        this.callback = callback;
    }

    @Override
    public void run() {
        input.setError(null);
        input.selectAll();
        callback.onInputFocused(input);
    }
}

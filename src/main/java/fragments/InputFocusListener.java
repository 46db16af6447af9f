package fragments;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Reacts to focus changes on a text input. Each time the input gains focus, it passes a
 * FocusAction built from that input and its callback to the owning screen's runFocusAction.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final InputFormScreen owner;
    public final TextInputEditText input;
    public final FocusCallback callback;

    public InputFocusListener(InputFormScreen screen, TextInputEditText textInputEditText, FocusCallback focusCallback) {
        this.owner = screen;
        this.input = textInputEditText;
        this.callback = focusCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing.
        if (hasFocus) {
            this.owner.runFocusAction(new FocusAction(this.input, this.callback));
        }
    }
}

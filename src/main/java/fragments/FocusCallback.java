/*
 * EditProfileFragmentCompose implements this to record which field is active.
 */
package fragments;

import com.google.android.material.textfield.TextInputEditText;

/** Told which input took focus. */
public interface FocusCallback {
    void onInputFocused(TextInputEditText input);
}

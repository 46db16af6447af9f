/*
 * EditProfileFragmentCompose runs each action at once, on the caller's thread.
 */
package fragments;

/** A form screen: it runs the action for the input that took focus. */
public interface InputFormScreen {
    void runFocusAction(FocusAction action);
}

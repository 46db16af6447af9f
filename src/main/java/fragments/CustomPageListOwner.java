/*
 * Both methods return plain Objects, so callers must cast them to the concrete types.
 */
package fragments;

/** The custom page screen: its view model is a CustomPageSource and its binding a FragmentCustomPageListBinding. */
public interface CustomPageListOwner {
    Object getViewModel();

    Object getBinding();
}

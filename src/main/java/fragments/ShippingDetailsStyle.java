/*
 * A single constant: the shipping details content colour, packed as a compose Color long.
 */
package fragments;

/** The colour of the shipping details content (a compose Color: ARGB in the upper 32 bits). */
public interface ShippingDetailsStyle {
    long contentColor = 0xFF212121L << 32;
}

/*
 * Holds two fixed integer IDs as public constants, with no behaviour of its own.
 */
package app.ids;

public final class ViewIds {
    public static final int dialogTheme = 2131361794;
    public static final int layoutMain = 2131361809;
}

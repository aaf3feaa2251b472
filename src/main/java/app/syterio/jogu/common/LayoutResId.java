/*
 * Exposes one int constant, layoutId, set once in the static block.
 */
package app.syterio.jogu.common;

public final class LayoutResId {

  public static final int layoutId;

  static {
    layoutId = 0x7f0c0022;
  }
}

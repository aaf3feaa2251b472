/*
 * Exposes two int constants, firstResId and secondResId, set in the static block.
 */
package app.syterio.jogu.common;

public final class LayoutResIds {

  public static final int firstResId;

  public static final int secondResId;

  static {
    firstResId = 0x7f030060;
    secondResId = 0x7f03029c;
  }
}

/*
 * Exposes two int constants, firstStringId and secondStringId, set once in the static block.
 */
package app.syterio.jogu.common;

public final class StringResIds {

  public static final int firstStringId;

  public static final int secondStringId;

  static {
    firstStringId = 0x7f090126;
    secondStringId = 0x7f090127;
  }
}

/*
 * Exposes one int constant, errorMessageId, set once in the static block.
 */
package app.syterio.jogu.common;

public final class ErrorMessageRes {

  public static final int errorMessageId;

  static {
    errorMessageId = 0x7f110312;
  }
}

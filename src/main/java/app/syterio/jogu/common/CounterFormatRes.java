/*
 * Exposes the string text_length_counter as counterFormatId, the format that EditTextExtensionsKt
 * fills with a length and a limit.
 */
package app.syterio.jogu.common;

public final class CounterFormatRes {

  public static final int counterFormatId;

  static {
    counterFormatId = R.string.text_length_counter;
  }
}

package app.syterio.jogu.common;

/**
 * Format string that setMaxLengthWithIndicator fills with the current length and the limit.
 */
public final class CounterFormatRes {

  public static final int counterFormatId;

  static {
    counterFormatId = 0x7f100053;
  }
}

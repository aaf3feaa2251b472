/*
 * Formats a non-negative count as plain digits, thousands with K, or millions with M, with at most
 * one decimal and always '.' as the separator. Also gives a random non-negative int.
 */
package app.syterio.jogu.common.extensions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberExtensionsKt {

  private static final DecimalFormat decimalFormat;

  public static final String formatCount(int count) {
    StringBuilder sb;
    String suffix;
    // Negative counts throw. Counts of 1,000,000 and above fall through to the M branch.
    if (Integer.MIN_VALUE <= count && -1 >= count) {
      throw new IllegalStateException("Unexpected value: " + count);
    } else if ((0 <= count && 999 >= count) == true) {
      return String.valueOf(count);
    } else {
      if ((1000 <= count && 999999 >= count) == true) {
        sb = new StringBuilder();
        // Integer division truncates rather than rounds. 1550 gives 15, then 1.5, then "1.5K".
        // 1999 gives "1.9K". 2000 gives 2.0, which "###.#" prints as "2", so the result is "2K".
        sb.append(decimalFormat.format(Float.valueOf((count / 100 / 10.0f))));
        suffix = "K";
      } else {
        sb = new StringBuilder();
        // For example, 1,250,000 / 100000 is 12, and 12 / 10.0 gives "1.2M".
        sb.append(decimalFormat.format(Float.valueOf((count / 100000 / 10.0f))));
        suffix = "M";
      }
      sb.append(suffix);
      return sb.toString();
    }
  }

  static {
    DecimalFormat format = new DecimalFormat("###.#");
    format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
    decimalFormat = format;
  }

  public static final int randomInt() {
    // The range 0..Integer.MAX_VALUE includes both ends.
    return RangesKt.random(new IntRange(0, Integer.MAX_VALUE), Random.Default);
  }
}

/*
 * Present case of Maybe, wrapping one value.
 */
package app.syterio.jogu.common.loading.state;

import kotlin.jvm.internal.Intrinsics;

public final class Some<VALUE> extends Maybe<VALUE> {
  private final VALUE value;

  public Some(VALUE value) {
    super(null);
    this.value = value;
  }

  public final VALUE getValue() {
    return value;
  }

  /**
   * Equality and hash follow the value via Intrinsics.areEqual; maybeOf never wraps null, but the
   * public constructor accepts it, and two Some(null) then compare equal and hash to 0.
   */
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Some) {
        Some some = (Some) obj;
        if (Intrinsics.areEqual(value, some.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    Object obj = value;
    if (obj != null) {
      return obj.hashCode();
    }
    return 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Value(value=");
    sb.append(value);
    sb.append(")");
    return sb.toString();
  }
}

/*
 * Value object around an int id: equality compares ids and hashCode returns the id itself, so new
 * StringRes(5) equals new StringRes(5) and both hash to 5.
 */
package app.syterio.jogu.common.loading.state;

public final class StringRes {
  /**
   * Any int is accepted; the constructor does no range check.
   */
  private final int resId;

  public StringRes(int resId) {
    this.resId = resId;
  }

  public final int getResId() {
    return resId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof StringRes) {
        StringRes stringRes = (StringRes) obj;
        if (resId == stringRes.resId) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    return resId;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("StringResData(resId=");
    sb.append(resId);
    sb.append(")");
    return sb.toString();
  }
}

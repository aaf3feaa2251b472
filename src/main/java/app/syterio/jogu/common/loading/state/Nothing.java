/*
 * Valueless Maybe singleton, returned by maybeOf for a null argument.
 */
package app.syterio.jogu.common.loading.state;

public final class Nothing extends Maybe {
  public static final Nothing INSTANCE = new Nothing();

  private Nothing() {
    super(null);
  }
}

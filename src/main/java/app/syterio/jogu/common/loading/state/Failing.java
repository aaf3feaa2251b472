/*
 * Lets callers read a failure cause from any state type.
 */
package app.syterio.jogu.common.loading.state;

public interface Failing {

  public Throwable getError();
}

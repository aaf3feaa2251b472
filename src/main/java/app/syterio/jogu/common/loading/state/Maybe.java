/*
 * Abstract base for an optional value; Some and Nothing extend it.
 */
package app.syterio.jogu.common.loading.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Maybe<VALUE> {

  private Maybe() { }

  public Maybe(DefaultConstructorMarker marker) {
    this();
  }
}

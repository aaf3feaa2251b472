package app.syterio.jogu.common.loading.state;

import h.h0.d.j_2;

/**
 * Base of Some and Nothing. maybeOf picks the right one from a nullable value.
 */
public abstract class Maybe<VALUE> {

  private Maybe() { }

  public Maybe(j_2 marker) {
    this();
  }
}

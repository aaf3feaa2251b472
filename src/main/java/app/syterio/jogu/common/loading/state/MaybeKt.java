package app.syterio.jogu.common.loading.state;

public final class MaybeKt {

  /**
   * Wraps the value in a `Maybe`, giving `Nothing` for null.
   */
  public static final <VALUE> Maybe<VALUE> maybeOf(VALUE orNull) {
    // Nothing is one raw shared object holding no value, so it serves every VALUE type.
    return orNull != null ? new Some<>(orNull) : Nothing.INSTANCE;
  }
}

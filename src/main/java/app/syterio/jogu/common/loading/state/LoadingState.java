/*
 * Models one load as four nested variants: Content holding a value, Error holding a throwable, and
 * the stateless Loading and Empty singletons. Every query is an instanceof test, so callers branch
 * through the is methods, getError and getContent instead of matching subclasses themselves.
 * getContent is the only accessor that throws, and only a Content with a non-null value gets past
 * it. LoadingStatePlaceholderKt turns each variant into a layout state.
 */
package app.syterio.jogu.common.loading.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadingState<VALUE> implements Failing {

  private LoadingState() { }

  /**
   * The marker is ignored; this only delegates to the private constructor.
   */
  public LoadingState(DefaultConstructorMarker marker) {
    this();
  }

  public final boolean isContent() {
    return this instanceof Content;
  }

  /**
   * True once loading settled without error, whether data was found or not; false for Loading and
   * Error.
   */
  public final boolean isContentOrEmpty() {
    return isContent() || isEmpty();
  }

  @Override public Throwable getError() {
    if (this instanceof Error) {
      return ((Error) this).getThrowable();
    } else {
      return null;
    }
  }

  /**
   * Example: new Content(null), Loading and Empty all throw, the message ending in their toString,
   * such as Content(value=null).
   */
  public final VALUE getContent() {
    VALUE value;
    Content<VALUE> content = !(this instanceof Content) ? null : (Content<VALUE>) this;
    if (!(content == null || (value = content.getValue()) == null)) {
      return value;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("LoadingState has unexpected type: ");
    sb.append(this);
    throw new IllegalStateException(sb.toString());
  }

  public final boolean isError() {
    return this instanceof Error;
  }

  /**
   * Equality and hash follow the value; Intrinsics.areEqual treats two nulls as equal, so two
   * Content(null) compare equal and both hash to 0.
   */
  public static final class Content<VALUE> extends LoadingState<VALUE> {
    private final VALUE value;

    public Content(VALUE value) {
      this.value = value;
    }

    public final VALUE getValue() {
      return value;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Content) {
          Content content = (Content) obj;
          if (Intrinsics.areEqual(value, content.value)) {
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

    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Content(value=");
      sb.append(value);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Stateless singleton; the mapper compares against INSTANCE with equals, which is identity here
   * since equals isn't overridden.
   */
  public static final class Loading extends LoadingState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
  }

  public final boolean isEmpty() {
    return this instanceof Empty;
  }

  /**
   * Rejects a null throwable at construction; equality then rests on the throwable's equals, which
   * for Throwable is identity unless a subclass overrides it.
   */
  public static final class Error extends LoadingState {
    private final Throwable error;

    public Error(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Error) {
          Error otherError = (Error) obj;
          if (Intrinsics.areEqual(error, otherError.error)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public final Throwable getThrowable() {
      return error;
    }

    public int hashCode() {
      Throwable throwable = error;
      if (throwable != null) {
        return throwable.hashCode();
      }
      return 0;
    }

    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Error(error=");
      sb.append(error);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Stateless singleton for a load that finished with nothing; isContentOrEmpty counts it as
   * settled.
   */
  public static final class Empty extends LoadingState {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
  }
}

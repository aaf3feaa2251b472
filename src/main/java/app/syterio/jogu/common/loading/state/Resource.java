/*
 * Models an operation result as four variants: Success holding a value, Failure holding a non-null
 * throwable, and the stateless Loading and Idle singletons. The is methods test the variant with
 * instanceof, and getError, from Failing, exposes the Failure throwable and gives null for the
 * rest. Success and Failure compare by content through Intrinsics.areEqual, with hash codes taken
 * from the same field so equal objects hash alike.
 */
package app.syterio.jogu.common.loading.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<VALUE> implements Failing {

  private Resource() { }

  public Resource(DefaultConstructorMarker marker) {
    this();
  }

  public final boolean isSuccess() {
    return this instanceof Success;
  }

  public final boolean isFailure() {
    return this instanceof Failure;
  }

  public final boolean isLoading() {
    return this instanceof Loading;
  }

  public final boolean isIdle() {
    return this instanceof Idle;
  }

  @Override public Throwable getError() {
    if (this instanceof Failure) {
      return ((Failure) this).getThrowable();
    } else {
      return null;
    }
  }

  /**
   * A null value is accepted; two Success(null) are equal and both hash to 0.
   */
  public static final class Success<VALUE> extends Resource<VALUE> {
    private final VALUE value;

    public Success(VALUE value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Success) {
          Success success = (Success) other;
          if (Intrinsics.areEqual(value, success.value)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      Object obj = value;
      return obj != null ? obj.hashCode() : 0;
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
   * Construction rejects null, so getThrowable and getError always return a non-null throwable for
   * this variant.
   */
  public static final class Failure extends Resource {
    private final Throwable error;

    public Failure(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Failure) {
          Failure failure = (Failure) other;
          if (Intrinsics.areEqual(error, failure.error)) {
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

    @Override public int hashCode() {
      Throwable throwable = error;
      return throwable != null ? throwable.hashCode() : 0;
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
   * Stateless singleton with no equals override, so equality to INSTANCE is identity.
   */
  public static final class Loading extends Resource {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
  }

  /**
   * Stateless singleton like Loading; isIdle is the only query that returns true for it.
   */
  public static final class Idle extends Resource {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
  }
}

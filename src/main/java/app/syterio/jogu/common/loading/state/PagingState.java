/*
 * Models a paged list as seven variants: Idle, Loading, Empty, Finished and Unavailable are
 * stateless singletons, while InitialError and NextError carry a non-null throwable. Queries are
 * instanceof tests, and getError serves both error variants through the Failing interface.
 * PagingStatePlaceholderKt maps these to layouts, treating NextError like content and InitialError
 * as a full error. Singletons are matched with equals against INSTANCE, which reduces to identity
 * since none of them override equals.
 */
package app.syterio.jogu.common.loading.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PagingState implements Failing {

  private PagingState() { }

  public PagingState(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * True for five of the seven variants; only Empty and InitialError give false. Example:
   * NextError(e) is terminal, InitialError(e) is not.
   */
  public final boolean isTerminal() {
    return isIdle() || isLoading() || isUnavailable() || isFinished() || isNextError();
  }

  public final boolean isLoading() {
    return this instanceof Loading;
  }

  /**
   * Returns the throwable of InitialError or NextError and null for the five stateless variants.
   */
  @Override public Throwable getError() {
    if (this instanceof InitialError) {
      return ((InitialError) this).getThrowable();
    } else if (this instanceof NextError) {
      return ((NextError) this).getThrowable();
    } else {
      return null;
    }
  }

  public final boolean isIdle() {
    return this instanceof Idle;
  }

  public static final class Loading extends PagingState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
  }

  public final boolean isInitialError() {
    return this instanceof InitialError;
  }

  public final boolean isEmpty() {
    return this instanceof Empty;
  }

  public static final class Idle extends PagingState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
  }

  /**
   * The constructor rejects null, so getThrowable never returns null for this variant.
   */
  public static final class InitialError extends PagingState {
    private final Throwable error;

    public InitialError(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    public final Throwable getThrowable() {
      return error;
    }

    /**
     * Hash and equals both follow the throwable, keeping equal objects on equal hashes.
     */
    public int hashCode() {
      Throwable throwable = error;
      if (throwable != null) {
        return throwable.hashCode();
      }
      return 0;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof InitialError) {
          InitialError initialError = (InitialError) obj;
          if (Intrinsics.areEqual(error, initialError.error)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("InitialError(error=");
      sb.append(error);
      sb.append(")");
      return sb.toString();
    }
  }

  public final boolean isNextError() {
    return this instanceof NextError;
  }

  public static final class Empty extends PagingState {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
  }

  public final boolean isFinished() {
    return this instanceof Finished;
  }

  public final boolean isUnavailable() {
    return this instanceof Unavailable;
  }

  /**
   * Same shape as InitialError but a distinct type: InitialError(e) never equals NextError(e),
   * because equals tests the class with instanceof.
   */
  public static final class NextError extends PagingState {
    private final Throwable error;

    public NextError(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    public int hashCode() {
      Throwable throwable = error;
      if (throwable != null) {
        return throwable.hashCode();
      }
      return 0;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof NextError) {
          NextError nextError = (NextError) obj;
          if (Intrinsics.areEqual(error, nextError.error)) {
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

    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("NextError(error=");
      sb.append(error);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Stateless singleton; isTerminal counts it and the mapper shows it as content.
   */
  public static final class Finished extends PagingState {
    public static final Finished INSTANCE = new Finished();

    private Finished() {
    }
  }

  /**
   * Stateless singleton treated like Finished by both isTerminal and the mapper.
   */
  public static final class Unavailable extends PagingState {
    public static final Unavailable INSTANCE = new Unavailable();

    private Unavailable() {
    }
  }
}

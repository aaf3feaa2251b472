/*
 * Models the footer's loading status as a closed set of three states: the Idle and Loading
 * singletons and an Error that holds a non-null Throwable. The private constructor limits
 * subclasses to the nested ones, so isError, isLoading and getError can decide by instanceof
 * alone. FooterAdapter redraws the footer only when Intrinsics.areEqual says the state changed, so
 * two Error objects with equal Throwables count as no change.
 */
package app.syterio.jogu.adapter;

import app.syterio.jogu.common.loading.state.Failing;

import kotlin.jvm.internal.Intrinsics;

public abstract class FooterState implements Failing {

	private FooterState() {
	}

	public static final class Idle extends FooterState {
		public static final Idle INSTANCE = new Idle();

		private Idle() {
			super();
		}
	}

	public static final class Loading extends FooterState {
		public static final Loading INSTANCE = new Loading();

		private Loading() {
			super();
		}
	}

	@Override
	public Throwable getError() {
		// Only an Error has a throwable to report through Failing; Idle and Loading give null.
		return (this instanceof Error) ? ((Error) this).getThrowable() : null;
	}

	public final boolean isError() {
		return this instanceof Error;
	}

	public final boolean isLoading() {
		return this instanceof Loading;
	}

	public static final class Error extends FooterState {

		public Error(Throwable error) {
		    super();
			Intrinsics.checkNotNullParameter(error, "error");
			this.error = error;
		}

		private final Throwable error;

		public final Throwable getThrowable() {
			return error;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof Error) {
					Error otherError = (Error) other;
					if (Intrinsics.areEqual(error, otherError.error)) {
						return true;
					}
				}
				return (false);
			}
			return true;
		}

		@Override
		public int hashCode() {
			Throwable throwable = error;
			return throwable != null ? throwable.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "Error(error=" + error + ")";
		}
	}
}

/*
 * Turns a fragment's error LiveData into snackbars while the fragment is resumed. setErrorData
 * stores the source and registers this handler on the fragment lifecycle. Each resume maps the
 * Failing stream to Maybe<Throwable>, observes it while skipping nulls, and posts each value to
 * the root view: Some shows an error and Nothing dismisses. Each pause detaches that observer and
 * dismisses the snackbar, and destroy unregisters the handler. The snackbar, the last error and
 * the LiveData-observer pair are shared across these steps, so pause detaches exactly what the
 * last resume attached.
 */
package app.syterio.jogu.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;

import app.syterio.jogu.common.loading.state.Failing;
import app.syterio.jogu.common.loading.state.Maybe;
import app.syterio.jogu.common.loading.state.MaybeKt;
import app.syterio.jogu.common.loading.state.Nothing;
import app.syterio.jogu.common.loading.state.Some;
import app.syterio.jogu.core.data.model.error.GenericErrorException;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler that shows snackbar with data from LiveData in {@link SnackbarErrorHandler.ErrorData} class.
 */
public final class SnackbarErrorHandler implements LifecycleObserver {

    /**
     * Most recently built snackbar; it is not cleared on dismiss, so it may point to one no longer
     * on screen, which the isShown check in showError tells apart.
     */
    private Snackbar snackbar;

    /**
     * Null until setErrorData; onResume refuses to run without it.
     */
    private SnackbarErrorHandler.ErrorData errorData;

    private LiveData<Maybe<Throwable>> errorLiveData;

    /**
     * Set together with errorLiveData in onResume and left in place after onPause removes it; the
     * next resume overwrites both.
     */
    private Observer<Maybe<Throwable>> errorObserver;

    private final Fragment fragment;

    /**
     * Compared with Intrinsics.areEqual, which relies on Throwable.equals, so two distinct
     * exception objects count as different even with the same message unless a subclass overrides
     * equals.
     */
    private Throwable lastError;

    public SnackbarErrorHandler(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Static bridges that let the Runnable posted in onResume reach the private showError and
     * hideSnackbar.
     */
    public static final void showErrorFrom(SnackbarErrorHandler handler, Throwable error, Arguments arguments) {
        handler.showError(error, arguments);
    }

    public static final void dismissSnackbar(SnackbarErrorHandler handler) {
        handler.hideSnackbar();
    }

    private final void hideSnackbar() {
        Snackbar current = this.snackbar;
        if (current != null) {
            current.dismiss();
        }

    }

    /**
     * When the same error arrives again and current.isShown() is true, nothing changes. Otherwise the
     * old snackbar is hidden and a new one is built. A null error only hides the snackbar and
     * records null as lastError, and the snackbar field keeps its old reference.
     */
    private final void showError(Throwable error, Arguments args) {
        // The same error is already being shown.
        if (Intrinsics.areEqual(this.lastError, error)) {
            Snackbar current = this.snackbar;
            if (current != null && current.isShown()) {
                return;
            }
        }
        // Recorded before the old snackbar is hidden, so a repeat of this error is suppressed
        // while the new one is on screen.
        this.lastError = error;
        this.hideSnackbar();
        if (error != null) {
            Snackbar created;
            // IOException gets the grey network message. GenericErrorException uses its own
            // message, or genericErrorMessage if that is null, and any other error uses
            // genericErrorMessage. When that is null too, createErrorSnackbar falls back to its
            // generic string resource: a GenericErrorException without a message, with Arguments
            // that have no generic text, shows loading_error_generic.
            if (error instanceof IOException) {
                created = SnackbarFactory.createNetworkErrorSnackbar(args.getRoot(), args.getAnchor(),
                        args.isIndefinite(), args.getOnRetryClicked());
            } else {
                String message;
                if (error instanceof GenericErrorException) {
                    message = ((GenericErrorException) error).getError().getMessage();
                    if (message == null) {
                        message = args.getGenericErrorMessage();
                    }

                    created = SnackbarFactory.createErrorSnackbar(args.getRoot(), args.getAnchor(), message,
                            args.isIndefinite(), args.getOnRetryClicked());
                } else {
                    created = SnackbarFactory.createErrorSnackbar(args.getRoot(), args.getAnchor(), args.getGenericErrorMessage(),
                            args.isIndefinite(), args.getOnRetryClicked());
                }
            }

            // Both SnackbarFactory builders have already called show, so only the reference is
            // kept here.
            this.snackbar = created;
        }
    }

    private final void observeErrors() {
        // Registering with a lifecycle that is already resumed replays the missed events, so
        // onResume still runs after a late setErrorData.
        this.fragment.getLifecycle().addObserver(this);
    }

    public final void setErrorData(SnackbarErrorHandler.ErrorData errorData) {
        Intrinsics.checkNotNullParameter(errorData, "errorData");
        this.errorData = errorData;
        this.observeErrors();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Stops further event delivery; errorData and the last snackbar reference stay behind.
        this.fragment.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Observer<Maybe<Throwable>> observer = this.errorObserver;
        if (observer != null) {
            LiveData<Maybe<Throwable>> liveData = this.errorLiveData;
            if (liveData != null) {
                liveData.removeObserver(observer);
            }
        }

        // lastError is kept, so after the next resume LiveData redelivers its latest value, and
        // once the old snackbar is no longer shown the same error can appear again.
        this.hideSnackbar();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        SnackbarErrorHandler.ErrorData currentErrorData = this.errorData;
        if (currentErrorData == null) {
            // Unreachable through the lifecycle alone, since the handler is registered only by
            // setErrorData; a direct call made before it fails here.
            throw new IllegalStateException("Provider parameter is not set");
        } else {
            final Arguments arguments = currentErrorData.getArguments();
            // A new mapped LiveData is built on every resume; ErrorMapper turns each Failing into
            // a Maybe of its error.
            LiveData errors = Transformations.map(currentErrorData.getErrors(), new SnackbarErrorHandler.ErrorMapper());
            Intrinsics.checkNotNullExpressionValue(errors, "Transformations.map(this) { transform(it) }");
            final class ErrorCallback extends Lambda implements Function1 {
                ErrorCallback() {
                    super(1);
                }

                public final void handleError(final Maybe<? extends Throwable> optionalError) {
                    Intrinsics.checkNotNullParameter(optionalError, "optionalError");
                    // Posting defers the work to the root view's queue, outside the LiveData
                    // dispatch; Some shows the error, Nothing dismisses, and any other Maybe is
                    // ignored.
                    arguments.getRoot().post(new Runnable() {
                        public final void run() {
                            Maybe value = optionalError;
                            if (value instanceof Some) {
                                SnackbarErrorHandler.showErrorFrom(SnackbarErrorHandler.this, (Throwable) ((Some) optionalError).getValue(), arguments);
                            } else if (Intrinsics.areEqual(value, Nothing.INSTANCE)) {
                                SnackbarErrorHandler.dismissSnackbar(SnackbarErrorHandler.this);
                            }

                        }
                    });
                }

                @Override
                public Object invoke(Object argument) {
                    this.handleError((Maybe) argument);
                    return Unit.INSTANCE;
                }
            }

            // The owner is the fragment itself, so observation also ends automatically when the
            // fragment is destroyed, besides the explicit removal in onPause.
            this.errorObserver = LiveDataExtensions.observeNonNullAndReturn(errors, this.fragment, new ErrorCallback());
            this.errorLiveData = errors;
        }
    }

    /**
     * Source of the handler's input: getErrors is mapped on each resume, and getArguments supplies
     * the views and texts for every snackbar.
     */
    public interface ErrorData {
        LiveData<? extends Failing> getErrors();
        Arguments getArguments();
    }

    /**
     * Display settings for one handler: only root is required; a null anchor, message or retry
     * callback makes SnackbarFactory skip the anchor, use its generic text or hide the action.
     */
    public static final class Arguments {
        private final View root;
        private final View anchor;
        private final String genericErrorMessage;
        private final boolean isIndefinite;
        private final Function0<Unit> onRetryClicked;

        public Arguments(View root, View anchor, String genericErrorMessage, boolean isIndefinite, Function0<Unit> onRetryClicked) {
            Intrinsics.checkNotNullParameter(root, "root");
            this.root = root;
            this.anchor = anchor;
            this.genericErrorMessage = genericErrorMessage;
            this.isIndefinite = isIndefinite;
            this.onRetryClicked = onRetryClicked;
        }

        // Default-argument constructor: bits in mask select defaults for the optional parameters.
        public Arguments(View root, View anchor, String genericErrorMessage, boolean isIndefinite, Function0 onRetryClicked,
                         int mask, DefaultConstructorMarker marker) {
            // Bits 2, 4, 8 and 0x10 default the anchor, the message, isIndefinite (to true) and
            // the retry callback; for example, mask 0x1E keeps only root and yields an indefinite
            // snackbar without anchor or action.
            this(root, (mask & 2) != 0 ? null : anchor, (mask & 4) != 0 ? null : genericErrorMessage,
                    (mask & 8) != 0 ? true : isIndefinite, (mask & 0x10) != 0 ? null : onRetryClicked);
        }

        public final View getAnchor() {
            return this.anchor;
        }

        public final String getGenericErrorMessage() {
            return this.genericErrorMessage;
        }

        public final Function0<Unit> getOnRetryClicked() {
            return this.onRetryClicked;
        }

        public final View getRoot() {
            return this.root;
        }

        public final boolean isIndefinite() {
            return this.isIndefinite;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Arguments) {
                    Arguments args = (Arguments)other;
                    if (Intrinsics.areEqual(this.root, args.root) && Intrinsics.areEqual(this.anchor, args.anchor) && Intrinsics.areEqual(this.genericErrorMessage, args.genericErrorMessage) && this.isIndefinite == args.isIndefinite && Intrinsics.areEqual(this.onRetryClicked, args.onRetryClicked)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Same 31-multiplier fold in the field order used by equals, with isIndefinite counted as
         * 1 or 0.
         */
        public int hashCode() {
            View rootView = this.root;
            int result = (rootView != null ? rootView.hashCode() : 0) * 31;
            View anchorView = this.anchor;
            result = (result + (anchorView != null ? anchorView.hashCode() : 0)) * 31;
            String message = this.genericErrorMessage;
            result = (result + (message != null ? message.hashCode() : 0)) * 31;
            result = (result + (this.isIndefinite ? 1 : 0)) * 31;
            Function0<Unit> callback = this.onRetryClicked;
            return result + (callback != null ? callback.hashCode() : 0);
        }

        public String toString() {
            return "Arguments(root=" + this.root + ", anchor=" + this.anchor + ", genericErrorMessage=" + this.genericErrorMessage + ", isIndefinite=" + this.isIndefinite + ", onRetryClicked=" + this.onRetryClicked + ")";
        }
    }

    /**
     * The cast assumes every upstream value is a Failing; anything else throws ClassCastException.
     */
    public static final class ErrorMapper<I, O> implements androidx.arch.core.util.Function {
        @Override
        public final Object apply(Object errorState) {
            return MaybeKt.maybeOf(((Failing) errorState).getError());
        }
    }
}

package app.syterio.jogu.ui.common;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.syterio.jogu.R;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class responsible for creating various types of snackbars.
 *
 */
public final class SnackbarFactory {

    /**
     * Creates snackbar that shows network unavailable error.
     *
     * @param root        The root view is used to find a suicable parent view to hold the {@link Snackbar}.
     * @param anchor      Anchor for the snackbar or null.
     * @param isIndefinite Boolean indicating if the snackbar should be indefinitely shown.
     * @param onRetryClicked    Callback that is invoked when action {@link R.string.retry} is clicked on <code>null</code>
     *                    if action should be hidden.
     */
    public static Snackbar createNetworkErrorSnackbar(View root, View anchor, boolean isIndefinite, Function0<Unit> onRetryClicked) {
        // Network errors always use the fixed connection message on a grey background; no custom
        // text is possible.
        Intrinsics.checkNotNullParameter(root, "root");
        String message = root.getContext().getString(R.string.loading_error_network_connection);
        Intrinsics.checkNotNullExpressionValue(message, "root.context.getString(R…error_network_connection)");
        return buildSnackbar(root, message, onRetryClicked, R.color.grey_scorpion, isIndefinite, anchor);
    }

    /**
     * Creates {@link Snackbar} error snackbar.
     * <p>
     * Behaviour of the snackbar is defined in {@link #buildSnackbar(View, String, Function0, int, boolean, View)}
     *
     * @param root        The root view is used to find a suicable parent view to hold the {@link Snackbar}.
     * @param anchor      Anchor for the snackbar or null.
     * @param message    Message that should be shown in snackbar. Value <code>null</code> means that default message
     *                    should be used: {@link R.string.loading_error_generic}.
     * @param isIndefinite Boolean indicating if the snackbar should be indefinitely shown.
     * @param onRetryClicked    Callback that is invoked when action {@link R.string.retry} is clicked on <code>null</code>
     *                    if action should be hidden.
     */
    public static Snackbar createErrorSnackbar(View root, View anchor, String message, boolean isIndefinite, Function0<Unit> onRetryClicked) {
        // Only a null message is replaced by the generic text; an empty string is shown as is.
        // Errors use a red background.
        Intrinsics.checkNotNullParameter(root, "root");
        String text = message;
        if (message == null) {
            text = root.getContext().getString(R.string.loading_error_generic);
            Intrinsics.checkNotNullExpressionValue(text, "root.context.getString(R…ng.loading_error_generic)");
        }

        return buildSnackbar(root, text, onRetryClicked, R.color.red_cinnabar, isIndefinite, anchor);
    }

    /**
     * Builds and shows new {@link Snackbar} with given <code>message</code> and <code>onRetryClicked</code>
     * callback.
     *
     * @param root        The root view is used to find a suicable parent view to hold the {@link Snackbar}.
     * @param message       Text to be shown.
     * @param onRetryClicked Callback that is invoked when action is clicked on <code>null</code> if action should be hidden.
     * @param colorRes     Color resource applied to the snackbar.
     * @param isIndefinite  Boolean indicating if the snackbar should be indefinitely shown.
     * @param anchor      Anchor for the snackbar or null.
     */
    public static Snackbar buildSnackbar(View root, String message, Function0<Unit> onRetryClicked, int colorRes,
                                         boolean isIndefinite, View anchor) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(message, "message");
        // An indefinite snackbar stays until dismissed; otherwise LENGTH_LONG applies.
        Snackbar snackbar = Snackbar.make(root, message, isIndefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(root.getContext(), colorRes));
        snackbar.setTextColor(ContextCompat.getColor(root.getContext(), R.color.white));
        // The retry action and its white text colour are added only when a callback is given;
        // without one the snackbar has no action.
        if (onRetryClicked != null) {
            snackbar.setAction(R.string.retry, new View.OnClickListener() {
                public final void onClick(View it) {
                    onRetryClicked.invoke();
                }
            });
            snackbar.setActionTextColor(ContextCompat.getColor(root.getContext(), R.color.white));
        }
        if (anchor != null) {
            Intrinsics.checkNotNullExpressionValue(snackbar, "it");
            snackbar.setAnchorView(anchor);
        }

        snackbar.show();
        Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(root, mess…        .apply { show() }");
        return snackbar;
    }

}

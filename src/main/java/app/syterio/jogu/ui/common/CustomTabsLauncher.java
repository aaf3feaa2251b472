/*
 * Opens a web address in a Custom Tab. openUrl parses the string into a Uri, and launchUrl builds
 * an intent with a title bar and slide animations and fires it. If no activity can handle the
 * intent, the error is logged and a long toast tells the user no browser is installed, so callers
 * never see that exception.
 */
package app.syterio.jogu.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import app.syterio.jogu.R;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CustomTabsLauncher {
    private final Context context;

    public CustomTabsLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final void launchUrl(Uri url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        // Start and exit use the left and right slide pairs respectively, both resolved against
        // this context.
        builder.setStartAnimations(this.context, R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        builder.setExitAnimations(this.context, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "CustomTabsIntent.Builder…ght)\n            .build()");

        try {
            customTabsIntent.launchUrl(this.context, url);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            Toast.makeText(this.context, R.string.error_no_web_browser_installed, Toast.LENGTH_LONG).show();
        }

    }

    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Uri.parse does not validate, so a malformed string still reaches launchUrl and only
        // fails, if at all, when the intent is handled.
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(url)");
        this.launchUrl(uri);
    }
}

/*
 * Supplies the Android context and the default SharedPreferences. The context handed out is the
 * Application itself, so nothing built from it holds an activity.
 */
package app.syterio.jogu.core.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    public Context provideContext(final Application app) {
        // A null app fails the Kotlin parameter check before anything is returned.
        Intrinsics.checkNotNullParameter(app, "app");
        return app;
    }

    public SharedPreferences provideSharedPreferences(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}

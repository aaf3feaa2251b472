/*
 * Starts UploadPostService with an intent built from the given arguments, using the context
 * supplied at construction; each start call sends one startService request.
 */
package app.syterio.jogu.upload;

import android.content.Context;

import app.syterio.jogu.tools.service.uploadpost.UploadPostService;
import app.syterio.jogu.tools.service.uploadpost.UploadPostServiceArgs;

import kotlin.jvm.internal.Intrinsics;

public final class UploadPostStarter {

    private final Context context;

    public UploadPostStarter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void start(UploadPostServiceArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        context.startService(UploadPostService.Companion.createIntent(context, args));
    }
}

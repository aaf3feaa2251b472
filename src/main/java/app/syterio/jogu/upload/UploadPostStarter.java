package app.syterio.jogu.upload;

import android.content.Context;
import android.content.Intent;

import app.syterio.jogu.tools.service.uploadpost.UploadPostService;
import app.syterio.jogu.tools.service.uploadpost.UploadPostServiceArgs;

import h.h0.d.q;

/**
 * Starts the post-upload service for given arguments. The context is held for the starter's whole
 * lifetime.
 */
public final class UploadPostStarter {

    private final Context context;

    public UploadPostStarter(Context context) {
        q.c(context, "context");
        this.context = context;
    }

    /**
     * Each call builds a new intent from the args and hands it to startService.
     */
    public final void start(UploadPostServiceArgs args) {
        q.c(args, "args");
        Intent intent = UploadPostService.Companion.createIntent(context, args);
        context.startService(intent);
    }
}

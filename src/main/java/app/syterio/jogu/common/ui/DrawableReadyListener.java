/*
 * Glide request listener that runs a caller-supplied callback once a drawable has loaded, so the
 * caller can react to the image being ready while Glide still delivers it to the target.
 */
package app.syterio.jogu.common.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawableReadyListener implements RequestListener<Drawable> {

    private final Function0<Unit> onReady;

    public DrawableReadyListener(Function0<Unit> onReady) {
        super();
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        this.onReady = onReady;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failure skips the callback, and returning false leaves Glide to pass the error on to
        // the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onReady.invoke();
        // Returning false lets Glide still hand the drawable to its target after the callback has
        // run.
        return false;
    }

}

/*
 * Each invoke reads the fragment's arguments afresh, so calling it before they are set throws
 * instead of returning a cached bundle.
 */
package app.syterio.jogu.social.ui.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies this fragment's argument bundle. It throws IllegalStateException, naming the
 * fragment, when the arguments are null.
 */
public final class LandingFragmentArgumentProducer extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public LandingFragmentArgumentProducer(Fragment fragment) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}

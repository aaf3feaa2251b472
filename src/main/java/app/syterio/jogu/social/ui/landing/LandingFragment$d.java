package app.syterio.jogu.social.ui.landing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import h.h0.d.r;

/**
 * Lazily supplies this fragment's argument bundle. It throws IllegalStateException, naming the
 * fragment, when the arguments are null.
 */
public final class LandingFragment$d extends r implements h.h0.c.a<Bundle> {
    final Fragment fragment;

    public LandingFragment$d(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle b() {
        Bundle arguments = this.fragment.r();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}

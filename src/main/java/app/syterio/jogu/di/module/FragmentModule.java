/*
 * Base module that derives a fragment's Context, its host activity, and the fragment itself as a
 * plain Fragment, for the factories in this package.
 */
package app.syterio.jogu.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentModule<FRAGMENT extends Fragment> {

    public final Context provideContext(FRAGMENT fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // call is valid only while the fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        return context;
    }


    public final FragmentActivity provideActivity(FRAGMENT fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireActivity likewise throws when no activity hosts the fragment.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        return activity;
    }


    public final Fragment provideFragment(FRAGMENT fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}

/*
 * Holds the LandingCalledFrom value passed to the landing screen, defaulting to SPLASH, and
 * restores it from a navigation Bundle. fromBundle delegates to the factory's parse, which keeps
 * SPLASH when the key is missing. It throws when the key is present with a null value, or when the
 * type cannot have been stored in a Bundle.
 */
package app.syterio.jogu.social.ui.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LandingFragmentArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);
    private final LandingCalledFrom calledFrom;

    public LandingFragmentArgs() {
        // Passes null with mask 1, so the masked constructor substitutes SPLASH before the
        // non-null check runs; without the mask the null would fail that check.
        this(null, 1, null);
    }

    public LandingFragmentArgs(@NotNull LandingCalledFrom calledFrom) {
        Intrinsics.checkNotNullParameter(calledFrom, "calledFrom");
        this.calledFrom = calledFrom;
    }

    public LandingFragmentArgs(LandingCalledFrom landingCalledFrom, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? LandingCalledFrom.SPLASH : landingCalledFrom);
    }

    @NotNull
    public static final LandingFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return factory.parse(bundle);
    }

    @NotNull
    public final LandingCalledFrom getCalledFrom() {
        return this.calledFrom;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return (other instanceof LandingFragmentArgs) && Intrinsics.areEqual(this.calledFrom, ((LandingFragmentArgs) other).calledFrom);
        }
        return true;
    }

    public int hashCode() {
        LandingCalledFrom landingCalledFrom = this.calledFrom;
        if (landingCalledFrom != null) {
            return landingCalledFrom.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        return "LandingFragmentArgs(calledFrom=" + this.calledFrom + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final LandingFragmentArgs parse(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading so that a Parcelable value can be resolved with the app's class
            // loader.
            bundle.setClassLoader(LandingFragmentArgs.class.getClassLoader());
            // Preset default, used as is when the Bundle has no calledFrom entry.
            LandingCalledFrom calledFrom = LandingCalledFrom.SPLASH;
            if (bundle.containsKey("calledFrom")) {
                Object obj = null;
                // Only types that are Parcelable or Serializable can be read back with get;
                // anything else raises UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(LandingCalledFrom.class) || Serializable.class.isAssignableFrom(LandingCalledFrom.class)) {
                    obj = (LandingCalledFrom) bundle.get("calledFrom");
                } else {
                    throw new UnsupportedOperationException(LandingCalledFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key mapped to null is treated as an error rather than falling back to SPLASH.
                if (obj != null) {
                    calledFrom = (LandingCalledFrom) obj;
                } else {
                    throw new IllegalArgumentException("Argument \"calledFrom\" is marked as non-null but was passed a null value.");
                }
            }
            return new LandingFragmentArgs(calledFrom);
        }
    }
}

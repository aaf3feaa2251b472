/*
 * Supplies the global navigation actions used by the landing flow: a plain jump to login and a
 * jump to the main screen carrying three boolean flags. toMainFragment packs the flags into a
 * NavigateToMainFragment, and its getArguments writes them into a Bundle under fixed keys for the
 * navigation controller. The $default helper lets callers omit any flag, which then becomes false.
 */
package app.syterio.jogu.social.ui.landing;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.syterio.jogu.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainNavigationDirections {
    public static final Actions actions = new Actions(null);

    /**
     * Value object for the main-screen action; equals and hashCode cover all three flags, so
     * instances with identical flags are interchangeable.
     */
    private static final class NavigateToMainFragment implements NavDirections {
        private final boolean isUserLoggedIn;
        private final boolean navigateToProfile;
        private final boolean navigateToStore;

        public NavigateToMainFragment() {
            // Mask 7 sets bits 0, 1 and 2, so all three flags take the default false.
            this(false, false, false, 7, null);
        }

        public NavigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
            this.navigateToStore = navigateToStore;
            this.navigateToProfile = navigateToProfile;
            this.isUserLoggedIn = isUserLoggedIn;
        }

        public NavigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn, int mask, DefaultConstructorMarker marker) {
            // Bit 0 controls navigateToStore, bit 1 navigateToProfile and bit 2 isUserLoggedIn; a
            // set bit forces that flag to false.
            this((mask & 1) != 0 ? false : navigateToStore, (mask & 2) != 0 ? false : navigateToProfile, (mask & 4) != 0 ? false : isUserLoggedIn);
        }

        @Override
        @NotNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putBoolean("navigateToStore", this.navigateToStore);
            result.putBoolean("navigateToProfile", this.navigateToProfile);
            result.putBoolean("isUserLoggedIn", this.isUserLoggedIn);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_main_fragment;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof NavigateToMainFragment) && this.navigateToStore == ((NavigateToMainFragment) other).navigateToStore && this.navigateToProfile == ((NavigateToMainFragment) other).navigateToProfile && this.isUserLoggedIn == ((NavigateToMainFragment) other).isUserLoggedIn;
            }
            return true;
        }

        /**
         * Combines the flags as ((store*31)+profile)*31+loggedIn, with true as 1. For example,
         * store=true, profile=false, loggedIn=true gives (31+0)*31+1 = 962.
         */
        public int hashCode() {
            boolean store = this.navigateToStore;
            int last = 1;
            int storeHash = store ? 1 : 0;
            int hashCode = ((storeHash * 31) + (this.navigateToProfile ? 1 : 0)) * 31;
            boolean loggedIn = this.isUserLoggedIn;
            // last starts at 1 and drops to 0 only when the flag is false.
            if (!loggedIn) {
                last = loggedIn ? 1 : 0;
            }
            return hashCode + last;
        }

        @NotNull
        public String toString() {
            return "NavigateToMainFragment(navigateToStore=" + this.navigateToStore + ", navigateToProfile=" + this.navigateToProfile + ", isUserLoggedIn=" + this.isUserLoggedIn + ")";
        }
    }

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public static NavDirections toMainFragmentWithDefaults$default(Actions actions, boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn, int mask, Object unused) {
            if ((mask & 1) != 0) {
                navigateToStore = false;
            }
            if ((mask & 2) != 0) {
                navigateToProfile = false;
            }
            if ((mask & 4) != 0) {
                isUserLoggedIn = false;
            }
            return actions.toMainFragment(navigateToStore, navigateToProfile, isUserLoggedIn);
        }

        @NotNull
        public final NavDirections toLoginFragment() {
            // No arguments are attached, so only the action id is sent.
            return new ActionOnlyNavDirections(R.id.navigate_to_login_fragment);
        }

        @NotNull
        public final NavDirections toMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
            return new NavigateToMainFragment(navigateToStore, navigateToProfile, isUserLoggedIn);
        }
    }
}

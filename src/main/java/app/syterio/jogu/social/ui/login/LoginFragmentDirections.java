/*
 * Supplies the single action out of the login screen, a move to the main screen with three boolean
 * flags for store, profile and logged-in state. Callers go through the static actions instance.
 * toMainFragment wraps the flags in a NavigateToMainFragment, and its getArguments turns them into
 * a Bundle keyed by flag name. The $default helper fills omitted flags with false before
 * delegating.
 */
package app.syterio.jogu.social.ui.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.syterio.jogu.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginFragmentDirections {
    public static final Actions actions = new Actions(null);

    private static final class NavigateToMainFragment implements NavDirections {
        private final boolean isUserLoggedIn;
        private final boolean navigateToProfile;
        private final boolean navigateToStore;

        public NavigateToMainFragment() {
            // Mask 7 marks all three flags as omitted, giving false, false, false.
            this(false, false, false, 7, null);
        }

        public NavigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
            this.navigateToStore = navigateToStore;
            this.navigateToProfile = navigateToProfile;
            this.isUserLoggedIn = isUserLoggedIn;
        }

        /**
         * Mask bits 1, 2 and 4 map to navigateToStore, navigateToProfile and isUserLoggedIn in
         * that order; a set bit discards the passed value for false.
         */
        public NavigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : navigateToStore, (mask & 2) != 0 ? false : navigateToProfile, (mask & 4) != 0 ? false : isUserLoggedIn);
        }

        @Override
        @NotNull
        public Bundle getArguments() {
            // All three flags are always written, so the receiver sees false values as explicit
            // entries rather than absent keys.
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
         * Folds the flags in order with multiplier 31, with true as 1 and false as 0. For example,
         * store=false, profile=true, loggedIn=false yields (0*31+1)*31+0 = 31.
         */
        public int hashCode() {
            boolean store = this.navigateToStore;
            int last = 1;
            int storeHash = store ? 1 : 0;
            int hashCode = ((storeHash * 31) + (this.navigateToProfile ? 1 : 0)) * 31;
            boolean loggedIn = this.isUserLoggedIn;
            // Drops the initial 1 to 0 when isUserLoggedIn is false, so last equals the flag as an
            // int.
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
        public final NavDirections toMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
            return new NavigateToMainFragment(navigateToStore, navigateToProfile, isUserLoggedIn);
        }
    }
}

/*
 * Builds the navigation action from the upload screen back to the main screen, carrying three
 * boolean flags. Callers use Companion.navigateToMainFragment, or the static
 * navigateToMainFragment$default when some flags should fall back to false. Both return the
 * private NavigateToMainFragment as a NavDirections. Its getArguments writes the same three keys
 * that MainFragmentArgs.fromBundle reads, so the two classes must keep those names in step.
 */
package app.syterio.jogu.social.ui.upload;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.syterio.jogu.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadFragmentDirections {
  public static final Companion Companion = new Companion(null);

  private static final class NavigateToMainFragment implements NavDirections {
    private final boolean navigateToStore;
    private final boolean navigateToProfile;
    private final boolean isUserLoggedIn;

    @Override
    public Bundle getArguments() {
      // All three keys are always written, even when false, so the receiving side never depends on
      // its own missing-key default.
      Bundle arguments = new Bundle();
      arguments.putBoolean("navigateToStore", this.navigateToStore);
      arguments.putBoolean("navigateToProfile", this.navigateToProfile);
      arguments.putBoolean("isUserLoggedIn", this.isUserLoggedIn);
      return arguments;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_main_fragment;
    }

    public NavigateToMainFragment() {
      // With mask 7 all three bits are set, which gives false, false, false.
      this(false, false, false, 7, null);
    }

    public NavigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
      this.navigateToStore = navigateToStore;
      this.navigateToProfile = navigateToProfile;
      this.isUserLoggedIn = isUserLoggedIn;
    }

    // Uses false for every argument whose bit is set in mask.
    public NavigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : navigateToStore,
          (mask & 2) != 0 ? false : navigateToProfile,
          (mask & 4) != 0 ? false : isUserLoggedIn);
    }

    @Override
    public String toString() {
      return "NavigateToMainFragment(navigateToStore=" + this.navigateToStore + ", navigateToProfile=" + this.navigateToProfile + ", isUserLoggedIn=" + this.isUserLoggedIn + ")";
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based fold as MainFragmentArgs, so equal flag sets hash equally in both
      // classes. All three flags true give 1, then 32, then 993.
      int result = this.navigateToStore ? 1 : 0;
      result = result * 31 + (this.navigateToProfile ? 1 : 0);
      result = result * 31 + (this.isUserLoggedIn ? 1 : 0);
      return result;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof NavigateToMainFragment) {
          NavigateToMainFragment directions = (NavigateToMainFragment)other;
          if (this.navigateToStore == directions.navigateToStore && this.navigateToProfile == directions.navigateToProfile && this.isUserLoggedIn == directions.isUserLoggedIn) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }

  public static final class Companion {
    public final NavDirections navigateToMainFragment(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
      return new NavigateToMainFragment(navigateToStore, navigateToProfile, isUserLoggedIn);
    }

    // Uses false for every argument whose bit is set in mask.
    public static NavDirections navigateToMainFragment$default(Companion companion, boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn, int mask, Object unused) {
      // Each bit is tested on its own. For example, mask 6 with all three passed as true yields
      // true, false, false.
      if ((mask & 1) != 0) {
        navigateToStore = false;
      }

      if ((mask & 2) != 0) {
        navigateToProfile = false;
      }

      if ((mask & 4) != 0) {
        isUserLoggedIn = false;
      }

      // The trailing Object parameter is never read. The call goes through the given companion
      // instance.
      return companion.navigateToMainFragment(navigateToStore, navigateToProfile, isUserLoggedIn);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

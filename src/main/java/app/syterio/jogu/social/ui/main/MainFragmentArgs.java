/*
 * Holds the three boolean navigation arguments for the main screen and rebuilds them from a
 * Bundle. The static fromBundle forwards to the shared Companion instance. The Companion reads
 * each key and falls back to false when it is absent, so an empty Bundle yields all three flags
 * false. Instances are immutable and compare by value over all three flags. The key names read
 * here are the ones UploadFragmentDirections writes, so renaming a key on one side only makes that
 * flag quietly arrive as false.
 */
package app.syterio.jogu.social.ui.main;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainFragmentArgs implements NavArgs {
  public static final MainFragmentArgs.Companion Companion = new MainFragmentArgs.Companion(null);
  private final boolean navigateToStore;
  private final boolean navigateToProfile;
  private final boolean isUserLoggedIn;

  public final boolean getNavigateToStore() {
    return this.navigateToStore;
  }

  public final boolean getNavigateToProfile() {
    return this.navigateToProfile;
  }

  public final boolean isUserLoggedIn() {
    return this.isUserLoggedIn;
  }

  /**
   * Mask 7 has bits 1, 2 and 4 set, so every flag takes its false default and the three passed
   * values are ignored.
   */
  public MainFragmentArgs() {
    this(false, false, false, 7, null);
  }

  public MainFragmentArgs(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn) {
    this.navigateToStore = navigateToStore;
    this.navigateToProfile = navigateToProfile;
    this.isUserLoggedIn = isUserLoggedIn;
  }

  // Uses false for every argument whose bit is set in mask.
  public MainFragmentArgs(boolean navigateToStore, boolean navigateToProfile, boolean isUserLoggedIn, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : navigateToStore,
        (mask & 2) != 0 ? false : navigateToProfile,
        (mask & 4) != 0 ? false : isUserLoggedIn);
  }

  public static final MainFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MainFragmentArgs) {
        MainFragmentArgs args = (MainFragmentArgs)other;
        if (this.navigateToStore == args.navigateToStore && this.navigateToProfile == args.navigateToProfile && this.isUserLoggedIn == args.isUserLoggedIn) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the flags as 0 or 1 with factor 31. For example, store true, profile false and
    // logged-in true give 1, then 31, then 31*31+1 = 962.
    int result = this.navigateToStore ? 1 : 0;
    result = result * 31 + (this.navigateToProfile ? 1 : 0);
    result = result * 31 + (this.isUserLoggedIn ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MainFragmentArgs(navigateToStore=" + this.navigateToStore + ", navigateToProfile=" + this.navigateToProfile + ", isUserLoggedIn=" + this.isUserLoggedIn + ")";
  }

  public static final class Companion {
    public final MainFragmentArgs fromBundle(Bundle bundle) {
      boolean _navigateToStore;
      boolean _navigateToProfile;
      boolean _isUserLoggedIn;
      // The class loader is set before any read so that class-backed values in the Bundle can be
      // unmarshalled. The booleans here need no class, but the order matters if typed arguments
      // are added.
      bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("navigateToStore")) {
        _navigateToStore = bundle.getBoolean("navigateToStore");
      } else {
        _navigateToStore = false;
      }

      if (bundle.containsKey("navigateToProfile")) {
        _navigateToProfile = bundle.getBoolean("navigateToProfile");
      } else {
        _navigateToProfile = false;
      }

      if (bundle.containsKey("isUserLoggedIn")) {
        _isUserLoggedIn = bundle.getBoolean("isUserLoggedIn");
      } else {
        _isUserLoggedIn = false;
      }

      return new MainFragmentArgs(_navigateToStore, _navigateToProfile, _isUserLoggedIn);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

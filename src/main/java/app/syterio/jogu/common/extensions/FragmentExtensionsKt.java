/*
 * Helpers that act on a Fragment: walking up parent fragments, finding the current ViewPager2
 * page, showing and hiding the soft keyboard, navigating through NavController, showing toasts and
 * snackbars, and clearing focus. setNavigationResult and observeNavigationResultFrom work as a
 * pair through SavedStateHandle. One writes a value under a key on the previous back-stack entry.
 * The other watches the current entry and, on resume, hands the value to a callback and then
 * removes it. The $default methods stand in for Kotlin default arguments by masking parameters.
 */
package app.syterio.jogu.common.extensions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class FragmentExtensionsKt {

  /**
   * The receiver itself is never tested: getParentFragment() is applied first, then the predicate is checked on
   * each result. Returns null as soon as it gives null.
   */
  public static final Fragment findParentFragment(Fragment fragment, Function1<? super Fragment, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(predicate, "predicate");
    // For example, with A inside B inside C, a call on A tests B, then C, then returns null when C
    // has no parent and neither matched.
    do {
      fragment = fragment.getParentFragment();
      if (fragment == null) {
        return null;
      }
    } while (!predicate.invoke(fragment).booleanValue());
    return fragment;
  }

  public static final Fragment getCurrentFragmentFromViewPager(Fragment fragment, ViewPager2 viewPager2) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
    // For example, current item 2 gives the tag "f2". The result is null when the child fragment
    // manager has no fragment with that tag.
    String tag = "f" + viewPager2.getCurrentItem();
    return fragment.getChildFragmentManager().findFragmentByTag(tag);
  }

  public static final void hideKeyboard(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // requireContext throws when the fragment is not attached. A service that is not an
    // InputMethodManager becomes null, and then nothing happens.
    Object systemService = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    InputMethodManager manager = (InputMethodManager) (!(systemService instanceof InputMethodManager) ? null : systemService);
    if (manager != null) {
      View view = fragment.getView();
      // Without a view, a null window token is passed on.
      manager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
    }
  }

  public static final boolean navigateBack(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Returns popBackStack's result, which is false when nothing was popped.
    return NavHostFragment.findNavController(fragment).popBackStack();
  }

  public static final void navigateTo(Fragment fragment, NavDirections navDirections, NavOptions navOptions, Navigator.Extras extras) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(navDirections, "navDirections");
    // Any exception from navigate is caught and handed to Timber.e, so a failed navigation never
    // reaches the caller.
    try {
      NavHostFragment.findNavController(fragment).navigate(navDirections.getActionId(), navDirections.getArguments(), navOptions, extras);
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  // Default-argument bridge: a set mask bit replaces the matching argument with null.
  public static void navigateTo$default(Fragment fragment, NavDirections navDirections, NavOptions navOptions, Navigator.Extras extras, int mask, Object marker) {
    // Mask bit 2 covers navOptions and bit 4 covers extras. For example, mask 6 passes null for
    // both, and mask 0 passes both through.
    navigateTo(fragment, navDirections, (mask & 2) != 0 ? null : navOptions, (mask & 4) != 0 ? null : extras);
  }

  public static final <VALUE> void observeNavigationResultFrom(Fragment fragment, final String key,
      final Function1<? super VALUE, Unit> callback) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(callback, "callback");
    // Without a current back-stack entry, nothing is registered and the callback never runs.
    final NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
    if (backStackEntry != null) {
      Intrinsics.checkNotNullExpressionValue(backStackEntry, "findNavController().curr\u2026tBackStackEntry ?: return");
      final LifecycleEventObserver observer = new LifecycleEventObserver() {

        @Override

        public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
          Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
          Intrinsics.checkNotNullParameter(event, "event");
          // Checking on ON_RESUME of the entry that was current at registration delivers results
          // written while another destination was on top. Removing the key after delivery means
          // each stored value reaches the callback once.
          if (event == Lifecycle.Event.ON_RESUME && backStackEntry.getSavedStateHandle().contains(key)) {
            VALUE value = backStackEntry.getSavedStateHandle().get(key);
            // A null value never reaches the callback, and remove(key) is not called for it.
            if (value != null) {
              callback.invoke(value);
              backStackEntry.getSavedStateHandle().remove(key);
            }
          }
        }
      };
      backStackEntry.getLifecycle().addObserver(observer);
      // getViewLifecycleOwner needs the fragment's view to exist, so this method must be called
      // while the view is present.
      LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      viewLifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {

        @Override

        public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
          Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
          Intrinsics.checkNotNullParameter(event, "event");
          if (event == Lifecycle.Event.ON_DESTROY) {
            // Detaching the entry observer when the view is destroyed stops the callback from
            // running against a view that no longer exists. A later view must register again.
            backStackEntry.getLifecycle().removeObserver(observer);
          }
        }
      });
    }
  }

  public static final <VALUE> void setNavigationResult(Fragment fragment, VALUE value, String key) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(key, "key");
    // Nothing is stored when getPreviousBackStackEntry() gives no entry or the entry has no state handle.
    NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
    if (backStackEntry != null) {
      SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        // For example, key "pick" with value 5 stored here reaches the previous screen's observer
        // for "pick" as 5 on its next resume.
        savedStateHandle.set(key, value);
      }
    }
  }

  public static final void showKeyboard(Fragment fragment, int flags) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Does nothing when getActivity() gives null or the service is not an InputMethodManager.
    // toggleSoftInput switches the keyboard state, so it can hide a keyboard that is already
    // shown.
    Activity activity = fragment.getActivity();
    Object systemService;
    if (activity != null) {
      systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    } else {
      systemService = null;
    }
    InputMethodManager manager = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService
        : null);
    if (manager != null) {
      manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, flags);
    }
  }

  public static final void showToast(Fragment fragment, String message, int duration) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(message, "message");
    // requireContext throws when the fragment is not attached.
    Toast.makeText(fragment.requireContext(), message, duration).show();
  }

  // Default-argument bridge: a set mask bit replaces the duration with 0.
  public static void showToast$default(Fragment fragment, String message, int duration, int mask, Object marker) {
    // Mask bit 2 selects duration 0, the value of Toast.LENGTH_SHORT.
    showToast(fragment, message, (mask & 2) != 0 ? 0 : duration);
  }

  /**
   * A snackbar with the message over the fragment's view.
   */
  public static final void showMessage(Fragment fragment, String message, int duration) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(message, "message");
    // requireView throws when the fragment has no view.
    Snackbar.make(fragment.requireView(), message, duration).show();
  }

  // Default-argument bridge: a set mask bit replaces the duration with Snackbar.LENGTH_LONG.
  public static void showMessage$default(Fragment fragment, String message, int duration, int mask, Object marker) {
    // Mask bit 2 selects Snackbar.LENGTH_LONG. Mask 0 keeps the given duration.
    showMessage(fragment, message, (mask & 2) != 0 ? Snackbar.LENGTH_LONG : duration);
  }

  /**
   * Takes the focus from whichever view of this fragment holds it.
   */
  public static final void clearFocus(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    View view = fragment.getView();
    // Without a view, or with no focused view inside it, nothing is cleared.
    View focused = view != null ? view.findFocus() : null;
    if (focused != null) {
      focused.clearFocus();
    }
  }
}

/*
 * Kotlin one-argument function, shared as a single instance, that answers whether a fragment is a
 * MainFragment; ProfileFragment uses it to search its parent fragments.
 */
package app.syterio.jogu.social.ui.profile;

import androidx.fragment.app.Fragment;

import app.syterio.jogu.social.ui.main.MainFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MainFragmentPredicate extends Lambda implements Function1 {

   public static final MainFragmentPredicate instance = new MainFragmentPredicate();

   MainFragmentPredicate() {
      super(1);
   }

   public final boolean isMainFragment(Fragment fragment) {
      return fragment instanceof MainFragment;
   }

   @Override
   public Object invoke(Object fragment) {
      // A null argument yields false.
      return this.isMainFragment((Fragment) fragment);
   }

}

/*
 * Dagger factory that asks a FragmentModule for the host FragmentActivity of the fragment its
 * provider supplies.
 */
package app.syterio.jogu.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentActivityFactory<FRAGMENT extends Fragment> implements Factory<FragmentActivity> {

  private final FragmentModule<FRAGMENT> module;

  private final Provider<FRAGMENT> fragmentProvider;

  public FragmentActivityFactory(
      FragmentModule<FRAGMENT> module, Provider<FRAGMENT> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Used by get and open to direct callers; FragmentModule.provideActivity throws first if the
   * fragment has no activity, and a null result is rejected here with the given message.
   */
  public static <FRAGMENT extends Fragment> FragmentActivity provideActivity(
      FragmentModule<FRAGMENT> instance, FRAGMENT fragment) {
    return Preconditions.checkNotNull(instance.provideActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <FRAGMENT extends Fragment> FragmentActivityFactory<FRAGMENT> create(
      FragmentModule<FRAGMENT> module, Provider<FRAGMENT> fragmentProvider) {
    return new FragmentActivityFactory<FRAGMENT>(module, fragmentProvider);
  }

  /**
   * Resolves the fragment anew on each call, then delegates to provideActivity.
   */
  @Override
  public FragmentActivity get() {
    return provideActivity(module, fragmentProvider.get());
  }
}

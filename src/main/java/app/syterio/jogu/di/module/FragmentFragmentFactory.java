/*
 * Dagger factory that exposes the fragment from its provider under the plain Fragment type, going
 * through FragmentModule.provideFragment.
 */
package app.syterio.jogu.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentFragmentFactory<FRAGMENT extends Fragment> implements Factory<Fragment> {
  private final FragmentModule<FRAGMENT> module;

  private final Provider<FRAGMENT> fragmentProvider;

  public FragmentFragmentFactory(
      FragmentModule<FRAGMENT> module, Provider<FRAGMENT> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static <FRAGMENT extends Fragment> FragmentFragmentFactory<FRAGMENT> create(
      FragmentModule<FRAGMENT> module, Provider<FRAGMENT> fragmentProvider) {
    return new FragmentFragmentFactory<FRAGMENT>(module, fragmentProvider);
  }

  /**
   * provideFragment returns its argument unchanged after a null check, so the result is the very
   * fragment passed in.
   */
  public static <FRAGMENT extends Fragment> Fragment provideFragment(
      FragmentModule<FRAGMENT> instance, FRAGMENT fragment) {
    return Preconditions.checkNotNull(instance.provideFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fetches the fragment from the provider on each call and passes it through provideFragment.
   */
  @Override
  public Fragment get() {
    return provideFragment(module, fragmentProvider.get());
  }
}

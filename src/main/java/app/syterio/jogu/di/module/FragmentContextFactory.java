/*
 * Dagger factory that asks a FragmentModule for the Context of the fragment its provider supplies.
 */
package app.syterio.jogu.di.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentContextFactory<FRAGMENT extends Fragment> implements Factory<Context> {
  private final FragmentModule<FRAGMENT> module;

  private final Provider<FRAGMENT> fragmentProvider;

  public FragmentContextFactory(
      FragmentModule<FRAGMENT> module, Provider<FRAGMENT> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * FragmentModule.provideContext throws if the fragment is not attached to a context; a null
   * result would be rejected here with the given message.
   */
  public static <FRAGMENT extends Fragment> Context provideContext(
      FragmentModule<FRAGMENT> instance, FRAGMENT fragment) {
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <FRAGMENT extends Fragment> FragmentContextFactory<FRAGMENT> create(
      FragmentModule<FRAGMENT> module, Provider<FRAGMENT> fragmentProvider) {
    return new FragmentContextFactory<FRAGMENT>(module, fragmentProvider);
  }

  /**
   * Fetches the fragment from the provider on every call before delegating to provideContext.
   */
  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }
}

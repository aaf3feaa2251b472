/*
 * Dagger factory that builds a PermissionAsker for the FragmentActivity supplied by the injected
 * provider.
 */
package app.syterio.jogu.core.permission;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionResultFactory implements Factory<PermissionAsker> {
  private final Provider<FragmentActivity> activityProvider;

  public PermissionResultFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static PermissionResultFactory create(Provider<FragmentActivity> activityProvider) {
    return new PermissionResultFactory(activityProvider);
  }

  public static PermissionAsker newInstance(FragmentActivity activity) {
    return new PermissionAsker(activity);
  }

  /**
   * Pulls the activity from the provider on every call and builds a new PermissionAsker each time;
   * nothing is cached here.
   */
  @Override
  public PermissionAsker get() {
    return newInstance(activityProvider.get());
  }
}

/*
 * Supplies SharedPreferences by resolving a Context and asking AppModule for that context's
 * default preferences, rejecting a null result. It holds no cache; the app component wraps it in
 * DoubleCheck so that PreferencesStore and the stores built on it share one instance.
 */
package app.syterio.jogu.core.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> context;

  public SharedPreferencesFactory(AppModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static SharedPreferencesFactory create(AppModule module, Provider<Context> context) {
    return new SharedPreferencesFactory(module, context);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, context.get());
  }
}

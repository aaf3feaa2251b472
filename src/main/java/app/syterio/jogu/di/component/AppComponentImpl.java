/*
 * Implements AppComponent: the Builder null-checks its two arguments and constructs the component,
 * and inject sets the App's Android injector.
 */
package app.syterio.jogu.di.component;

import app.syterio.jogu.App;
import app.syterio.jogu.core.di.component.CoreComponent;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

public final class AppComponentImpl implements AppComponent {
  /**
   * Both arguments are ignored; the component keeps no state.
   */
  private AppComponentImpl(
      CoreComponent coreComponentParam, App applicationParam) {

  }

  public static AppComponentFactory builder() {
    return new Builder();
  }

  /**
   * Built fresh on each call from two empty maps, so the injector has no injector factories
   * registered for any type.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private static final class Builder implements AppComponentFactory {

    @Override
    public AppComponent create(App application, CoreComponent coreComponent) {
      // If either argument is null, this throws before any component is created.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(coreComponent);
      return new AppComponentImpl(coreComponent, application);
    }
  }
}

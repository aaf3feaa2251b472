/*
 * Stores the view model factory on NavigationActivity's public field. NavigationComponentImpl
 * calls it during inject().
 */
package app.syterio.jogu.ui.navigation;

public final class NavigationActivityInjector {
    public static void injectViewModelFactory(NavigationActivity navigationActivity, NavigationViewModelFactory navigationViewModelFactory) {
        navigationActivity.viewModelFactory = navigationViewModelFactory;
    }
}

/*
 * Empty marker interface that NavigationActivity implements. It declares no methods.
 */
package app.syterio.jogu.ui.navigation;

public interface NavigationView {
}

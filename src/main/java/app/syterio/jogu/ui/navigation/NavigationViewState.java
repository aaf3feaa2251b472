/*
 * Empty view state for the navigation screen. It carries no fields.
 */
package app.syterio.jogu.ui.navigation;

public final class NavigationViewState implements com.thefuntasty.mvvm.ViewState {
}

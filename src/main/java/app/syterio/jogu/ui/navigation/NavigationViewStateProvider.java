/*
 * Factory whose shared instance is returned by create(). Its get() builds a new field-less
 * NavigationViewState on each call.
 */
package app.syterio.jogu.ui.navigation;

import dagger.internal.Factory;

public final class NavigationViewStateProvider implements Factory<NavigationViewState> {
    public static NavigationViewStateProvider create() {
        return Holder.INSTANCE;
    }

    public static NavigationViewState newInstance() {
        return new NavigationViewState();
    }

    @Override
    public NavigationViewState get() {
        return newInstance();
    }

    /**
     * The holder class delays creating the shared instance until create() is first called. Class
     * initialization guarantees it is created once.
     */
    private static final class Holder {
        private static final NavigationViewStateProvider INSTANCE = new NavigationViewStateProvider();
    }
}

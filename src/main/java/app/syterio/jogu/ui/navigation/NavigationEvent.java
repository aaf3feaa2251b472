/*
 * Base for navigation events, typed to NavigationViewState. The public constructor takes an unused
 * marker and delegates to the private no-argument constructor.
 */
package app.syterio.jogu.ui.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent extends com.thefuntasty.mvvm.event.Event<NavigationViewState> {
    private NavigationEvent() {
    }

    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

/*
 * Immutable event holding two flags that decide where the app starts: whether to show the landing
 * screen and whether a user is logged in. NavigationActivity observes it and passes both flags to
 * its graph setup. equals, hashCode and toString use only these two flags, so two events with the
 * same flags are interchangeable.
 */
package app.syterio.jogu.ui.navigation;

public final class NavigateToStartEvent extends NavigationEvent {

    private final boolean navigateToLanding;
    private final boolean isUserLoggedIn;

    public final boolean getNavigateToLanding() {
        return navigateToLanding;
    }

    public final boolean getIsUserLoggedIn() {
        return isUserLoggedIn;
    }

    public NavigateToStartEvent(boolean navigateToLanding, boolean isUserLoggedIn) {
        // Passes null for the marker parameter, which the NavigationEvent constructor ignores.
        super(null);
        this.navigateToLanding = navigateToLanding;
        this.isUserLoggedIn = isUserLoggedIn;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof NavigateToStartEvent)
                && this.navigateToLanding == ((NavigateToStartEvent) obj).navigateToLanding
                && this.isUserLoggedIn == ((NavigateToStartEvent) obj).isUserLoggedIn) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int landingValue = this.navigateToLanding ? 1 : 0;
        int landingHash = landingValue;
        if (landingValue != 0) {
            landingHash = 1;
        }

        // Each flag becomes 1 or 0. The first is multiplied by 31 and the second is added, so
        // (true, false) gives 31, (false, true) gives 1 and (true, true) gives 32.
        int result = landingHash * 31;
        int loggedInValue = this.isUserLoggedIn ? 1 : 0;
        int loggedInHash = loggedInValue;
        if (loggedInValue != 0) {
            loggedInHash = 1;
        }

        return result + loggedInHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NavigateToStartEvent(navigateToLanding=");
        builder.append(this.navigateToLanding);
        builder.append(", isUserLoggedIn=");
        builder.append(this.isUserLoggedIn);
        builder.append(")");
        return builder.toString();
    }
}

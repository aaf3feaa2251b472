/*
 * Immutable result of ShouldShowLandingUseCase carrying two flags: whether to navigate to the
 * landing screen and whether the user is logged in. It has value equality and a string form over
 * both flags.
 */
package app.syterio.jogu.core.auth.usecase;

public final class ShouldShowLandingResult {
    private final boolean navigateToLanding;
    /**
     * ShouldShowLandingUseCase fills this from its token check, so it means tokens were present
     * when the result was built.
     */
    private final boolean isUserLoggedIn;

    public final boolean isNavigateToLanding() {
        return this.navigateToLanding;
    }

    public final boolean isUserLoggedIn() {
        return this.isUserLoggedIn;
    }


    public ShouldShowLandingResult(boolean navigateToLanding, boolean isUserLoggedIn) {
        super();
        this.navigateToLanding = navigateToLanding;
        this.isUserLoggedIn = isUserLoggedIn;
    }

    /**
     * The four flag combinations map to distinct hashes: false/false gives 0, false/true gives 1,
     * true/false gives 31 and true/true gives 32.
     */
    public int hashCode() {
        int navigateHash = this.navigateToLanding ? 1 : 0;
        int loggedInHash = this.isUserLoggedIn ? 1 : 0;
        return navigateHash * 31 + loggedInHash;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShouldShowLandingResult) {
                ShouldShowLandingResult other = (ShouldShowLandingResult) o;
                return this.navigateToLanding == other.navigateToLanding && this.isUserLoggedIn == other.isUserLoggedIn;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "ShouldShowLandingResult(navigateToLanding=" + this.navigateToLanding + ", isUserLoggedIn=" + this.isUserLoggedIn + ")";
    }
}

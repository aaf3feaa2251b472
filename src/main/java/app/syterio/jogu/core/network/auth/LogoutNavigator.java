/*
 * Callback the Application implements so that TokenAuthenticator can send the user to login.
 */
package app.syterio.jogu.core.network.auth;

public interface LogoutNavigator {

    void navigateToLogin();
}

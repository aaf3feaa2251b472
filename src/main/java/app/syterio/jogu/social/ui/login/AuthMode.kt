/*
 * Three steps in declared order; LoginViewState starts in EMAIL_CHECK.
 */
package app.syterio.jogu.social.ui.login

/** The step of the login screen: the email check picks LOGIN or REGISTRATION. */
enum class AuthMode {
    EMAIL_CHECK,
    LOGIN,
    REGISTRATION
}

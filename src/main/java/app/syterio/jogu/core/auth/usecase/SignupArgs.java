/*
 * Holds the email, username and password entered for sign-up as an immutable value and turns them
 * into a SignupRequest. Equality and hashing both cover all three fields, so instances built from
 * the same inputs compare equal.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.model.request.SignupRequest;

import java.util.Objects;

public final class SignupArgs {
    private final String email;
    private final String username;
    private final String password;

    public SignupArgs(String email, String username, String password) {
        this.email = email;
        this.username = username;
        this.password = password;
    }

    /**
     * Passes the fields to SignupRequest in constructor order: email, username, then password.
     * Null or blank values are not checked here.
     */
    public SignupRequest toSignupRequest() {
        return new SignupRequest(email, username, password);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignupArgs)) {
            return false;
        }
        SignupArgs args = (SignupArgs) other;
        return Objects.equals(email, args.email)
                && Objects.equals(username, args.username)
                && Objects.equals(password, args.password);
    }

    @Override
    public int hashCode() {
        // Works out to email*961 + username*31 + password, with each null field counting as 0 and
        // int overflow wrapping. For example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        int result = (email != null ? email.hashCode() : 0) * 31;
        result = (result + (username != null ? username.hashCode() : 0)) * 31;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SignupArgs(email=" + email + ", username=" + username + ", password=" + password + ")";
    }
}

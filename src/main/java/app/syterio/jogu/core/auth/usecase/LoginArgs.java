/*
 * Immutable pair of email and password for a login attempt. It is converted into a LoginRequest
 * for the API and has value equality over both fields, while toString masks the password.
 */
package app.syterio.jogu.core.auth.usecase;

import app.syterio.jogu.core.data.model.request.LoginRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LoginArgs {
    private final String email;
    private final String password;


    public LoginArgs(String email, String password) {
        super();
        this.email = email;
        this.password = password;
    }

    public final LoginRequest toLoginRequest() {
        return new LoginRequest(this.email, this.password);
    }

    public int hashCode() {
        String email = this.email;
        // Standard 31-based combination: each null field contributes 0, so with both fields null
        // the hash is 0*31 + 0 = 0.
        int result = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        return result + (password != null ? password.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoginArgs) {
                LoginArgs other = (LoginArgs) o;
                return Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        // The password is written as a fixed ***, so printing or logging the args does not reveal
        // it.
        return "LoginArgs(email=" + this.email + ", password=***)";
    }
}

/*
 * Immutable holder for the single email argument passed to CheckEmailIsAlreadyUsedUseCase, with
 * value-based equality, hashing and a readable string form.
 */
package app.syterio.jogu.core.auth.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailIsAlreadyUsedArgs {

    private final String email;

    public final String getEmail() {
        return this.email;
    }


    public CheckEmailIsAlreadyUsedArgs(String email) {
        super();
        this.email = email;
    }

    /**
     * A null email hashes to 0, and equals treats two null emails as equal, so such instances stay
     * consistent in hash-based collections.
     */
    public int hashCode() {
        String email = this.email;
        return email != null ? email.hashCode() : 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CheckEmailIsAlreadyUsedArgs) {
                CheckEmailIsAlreadyUsedArgs other = (CheckEmailIsAlreadyUsedArgs) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals,
                // so the comparison is case-sensitive.
                return Intrinsics.areEqual(this.email, other.email);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public String toString() {
        return "CheckEmailIsAlreadyUsedArgs(email=" + this.email + ")";
    }
}

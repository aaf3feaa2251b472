/*
 * Immutable value pair of a user id and a follow flag, with equality and hashing over both fields.
 */
package app.syterio.jogu.core.usecase.following;

import kotlin.jvm.internal.Intrinsics;

public final class SetFollowingArgs {
  private final String userId;
  private final boolean setFollow;

  public SetFollowingArgs(String userId, boolean setFollow) {
    this.userId = userId;
    this.setFollow = setFollow;
  }

  public final boolean isSetFollow() {
    return this.setFollow;
  }

  public final String getUserId() {
    return this.userId;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SetFollowingArgs) {
        SetFollowingArgs other = (SetFollowingArgs)o;
        // The id comparison is null-safe, so two null ids match when the flags agree.
        if (Intrinsics.areEqual(this.userId, other.userId) && this.setFollow == other.setFollow) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String id = this.userId;
    // A null id hashes as 0, so a null id with setFollow true gives 0*31+1 = 1, and with false
    // gives 0.
    int result = (id != null ? id.hashCode() : 0) * 31;
    int follow = this.setFollow ? 1 : 0;
    return result + follow;
  }

  @Override
  public String toString() {
    return "SetFollowingArgs(userId=" + this.userId + ", setFollow=" + this.setFollow + ")";
  }
}

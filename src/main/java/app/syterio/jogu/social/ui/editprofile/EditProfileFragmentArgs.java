/*
 * Holds the required User argument of the edit-profile screen and rebuilds it from a navigation
 * Bundle. fromBundle goes through the shared factory, whose parse either returns a populated
 * instance or throws. There is no default, so a missing or null user is always an error.
 */
package app.syterio.jogu.social.ui.editprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.syterio.jogu.core.data.model.api.User;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditProfileFragmentArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);
    private final User user;

    public EditProfileFragmentArgs(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @NotNull
    public static final EditProfileFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return factory.parse(bundle);
    }

    @NotNull
    public final User getUser() {
        return this.user;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return (other instanceof EditProfileFragmentArgs) && Intrinsics.areEqual(this.user, ((EditProfileFragmentArgs) other).user);
        }
        return true;
    }

    /**
     * Uses the user's own hash, matching equals, which compares users with areEqual.
     */
    public int hashCode() {
        User user = this.user;
        if (user != null) {
            return user.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        return "EditProfileFragmentArgs(user=" + this.user + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final EditProfileFragmentArgs parse(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader first lets the Bundle unparcel a User stored as Parcelable,
            // since the default loader may not find app classes.
            bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("user")) {
                Object obj = null;
                // Guards the cast: a User type that is neither Parcelable nor Serializable could
                // not have been stored this way, so it raises UnsupportedOperationException
                // instead.
                if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                    obj = (User) bundle.get("user");
                } else {
                    throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A present key with a null value is rejected separately from a missing key, each
                // with its own IllegalArgumentException message.
                if (obj != null) {
                    return new EditProfileFragmentArgs((User) obj);
                }
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
    }
}

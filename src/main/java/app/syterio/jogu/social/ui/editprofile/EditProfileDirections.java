/*
 * Provides the navigation actions available from the edit-profile screen: one opens the image
 * picker with a single boolean argument, and the other hands off to the shared selection-dialog
 * directions. Callers use the static actions instance, and each call returns a fresh NavDirections
 * whose action id and argument bundle the navigation controller consumes.
 */
package app.syterio.jogu.social.ui.editprofile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.syterio.jogu.R;
import app.syterio.jogu.SelectionDialogDirections;
import app.syterio.jogu.core.data.model.ui.selection.Selections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditProfileDirections {
    public static final Actions actions = new Actions(null);

    /**
     * Carries the openPrintUpload flag, and equality and hashing depend only on that flag, so two
     * instances with the same value count as the same destination request.
     */
    private static final class NavigateToImagePickerFragment implements NavDirections {
        private final boolean openPrintUpload;

        public NavigateToImagePickerFragment() {
            this(false, 1, null);
        }

        public NavigateToImagePickerFragment(boolean openPrintUpload) {
            this.openPrintUpload = openPrintUpload;
        }

        /**
         * Bit 0 of mask set means the caller omitted the flag, so it falls back to false; the
         * no-arg constructor passes mask 1 for exactly that.
         */
        public NavigateToImagePickerFragment(boolean openPrintUpload, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : openPrintUpload);
        }

        @Override
        @NotNull
        public Bundle getArguments() {
            // The key matches the one ImagePickerFragmentArgs.parse looks up, so the flag reaches
            // the picker; a different key would make it read false.
            Bundle result = new Bundle();
            result.putBoolean("openPrintUpload", this.openPrintUpload);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.navigate_to_image_picker_fragment;
        }

        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof NavigateToImagePickerFragment) && this.openPrintUpload == ((NavigateToImagePickerFragment) other).openPrintUpload;
            }
            return true;
        }

        /**
         * Yields 1 for true and 0 for false, consistent with equals comparing only this flag.
         */
        public int hashCode() {
            boolean flag = this.openPrintUpload;
            if (flag) {
                return 1;
            }
            return flag ? 1 : 0;
        }

        @NotNull
        public String toString() {
            return "NavigateToImagePickerFragment(openPrintUpload=" + this.openPrintUpload + ")";
        }
    }

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NavDirections toImagePicker(boolean openPrintUpload) {
            return new NavigateToImagePickerFragment(openPrintUpload);
        }

        @NotNull
        public final NavDirections toSelectionDialog(@NotNull Selections selections) {
            Intrinsics.checkNotNullParameter(selections, "selections");
            // Delegates entirely, so the action id and arguments come from
            // SelectionDialogDirections rather than from this class.
            return SelectionDialogDirections.Companion.navigateToSelectionDialog(selections);
        }
    }
}

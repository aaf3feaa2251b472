/*
 * Holds the optional openPrintUpload flag for the image-picker screen and reads it back from a
 * navigation Bundle. The flag defaults to false both when the object is built without arguments
 * and when the Bundle lacks the key, so parsing a non-null Bundle never throws.
 */
package app.syterio.jogu.social.ui.imagepicker;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagePickerFragmentArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);
    private final boolean openPrintUpload;

    public ImagePickerFragmentArgs() {
        this(false, 1, null);
    }

    public ImagePickerFragmentArgs(boolean openPrintUpload) {
        this.openPrintUpload = openPrintUpload;
    }

    /**
     * Mask bit 0 replaces the given flag with false; the no-arg constructor passes mask 1.
     */
    public ImagePickerFragmentArgs(boolean openPrintUpload, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : openPrintUpload);
    }

    @NotNull
    public static final ImagePickerFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return factory.parse(bundle);
    }

    public final boolean getOpenPrintUpload() {
        return this.openPrintUpload;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return (other instanceof ImagePickerFragmentArgs) && this.openPrintUpload == ((ImagePickerFragmentArgs) other).openPrintUpload;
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
        return "ImagePickerFragmentArgs(openPrintUpload=" + this.openPrintUpload + ")";
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ImagePickerFragmentArgs parse(@NotNull Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ImagePickerFragmentArgs.class.getClassLoader());
            // An absent key yields false. For example, a Bundle written by the edit-profile
            // image-picker action with true parses to openPrintUpload=true.
            return new ImagePickerFragmentArgs(bundle.containsKey("openPrintUpload") ? bundle.getBoolean("openPrintUpload") : false);
        }
    }
}

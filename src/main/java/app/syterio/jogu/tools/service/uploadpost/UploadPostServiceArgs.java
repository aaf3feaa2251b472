/*
 * Immutable value holding the upload id, image Uri, description and tag list that start an
 * UploadPostService. The constructor rejects any null argument, so every field is non-null
 * afterwards. equals, hashCode and toString all cover the same four fields, so two instances with
 * equal contents are interchangeable.
 */
package app.syterio.jogu.tools.service.uploadpost;

import android.net.Uri;

import app.syterio.jogu.core.data.model.ui.UploadPostId;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Arguments necessary to initialize {@link UploadPostService}
 */
public final class UploadPostServiceArgs {
    private final UploadPostId uploadPostId;
    private final Uri imageUri;
    private final String description;
    private final List<String> tags;

    /**
     * Each check throws, naming the offending parameter, before any field is assigned, so no
     * half-built instance exists.
     */
    public UploadPostServiceArgs(UploadPostId uploadPostId, Uri imageUri, String description, List<String> tags) {
        Intrinsics.checkNotNullParameter(uploadPostId, "uploadPostId");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.uploadPostId = uploadPostId;
        this.imageUri = imageUri;
        this.description = description;
        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show up here and change hashCode.
        this.tags = tags;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Uri getImageUri() {
        return this.imageUri;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final UploadPostId getUploadPostId() {
        return this.uploadPostId;
    }

    /**
     * Identity short-cut first, then a field-by-field comparison with Intrinsics.areEqual; any
     * argument that is not an UploadPostServiceArgs, including null, yields false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UploadPostServiceArgs) {
                UploadPostServiceArgs args = (UploadPostServiceArgs) other;
                if (Intrinsics.areEqual(this.uploadPostId, args.uploadPostId) && Intrinsics.areEqual(this.imageUri, args.imageUri)
                        && Intrinsics.areEqual(this.description, args.description) && Intrinsics.areEqual(this.tags, args.tags)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Standard 31-multiplier fold in field order: ((id*31 + uri)*31 + description)*31 + tags. The
     * null branches fall back to 0 but cannot be reached, since the constructor rejects nulls.
     */
    public int hashCode() {
        UploadPostId id = this.uploadPostId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        Uri uri = this.imageUri;
        result = (result + (uri != null ? uri.hashCode() : 0)) * 31;
        String text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<String> tagList = this.tags;
        return result + (tagList != null ? tagList.hashCode() : 0);
    }

    public String toString() {
        return "UploadPostServiceArgs(uploadPostId=" + this.uploadPostId + ", imageUri=" + this.imageUri
                + ", description=" + this.description + ", tags=" + this.tags + ")";
    }
}

/*
 * Immutable bundle of what a new post needs: the image location as an Android Uri, a description
 * text and a list of hashtags. Equality and hashing cover all three fields. The list is compared
 * by its own equals, so hashtags must match in the same order.
 */
package app.syterio.jogu.core.domain.post;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class UploadPostArgs {
    private final Uri imageUri;
    private final String description;
    private final List<String> hashtags;

    public UploadPostArgs(Uri imageUri, String description, List<String> hashtags) {
        this.imageUri = imageUri;
        this.description = description;
        // The list reference is stored as given, not copied. Later changes the caller makes to
        // that list show through getHashtags, equals and hashCode.
        this.hashtags = hashtags;
    }

    public final String getDescription() {
        return description;
    }

    public final List<String> getHashtags() {
        return hashtags;
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadPostArgs)) {
            return false;
        }
        UploadPostArgs args = (UploadPostArgs) other;
        return Objects.equals(imageUri, args.imageUri)
                && Objects.equals(description, args.description)
                && Objects.equals(hashtags, args.hashtags);
    }

    @Override
    public int hashCode() {
        // Gives imageUri*961 + description*31 + hashtags, with null fields counting as 0 and int
        // overflow wrapping.
        int result = (imageUri != null ? imageUri.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (hashtags != null ? hashtags.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UploadPostArgs(imageUri=" + imageUri + ", description=" + description + ", hashtags=" + hashtags + ")";
    }
}

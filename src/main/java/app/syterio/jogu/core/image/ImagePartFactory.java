/*
 * Turns the image behind a content URI into a multipart form part for upload. createImagePart
 * first asks fixOrientation whether the EXIF tag calls for a 90, 180 or 270 degree turn. If it
 * does, the image is decoded, rotated and re-encoded as JPEG. Otherwise the source bytes are read
 * unchanged. In both cases the URI is opened once to read EXIF and again to read the pixels or
 * bytes, and each stream is closed when its step ends.
 */
package app.syterio.jogu.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import app.syterio.jogu.common.extensions.StreamExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImagePartFactory {

    private final Context context;

    public ImagePartFactory(Context context) {
        this.context = context;
    }

    /**
     * The part is named fileName plus the extension mapped from the resolver's MIME type, or jpg
     * for a re-encoded image.
     */
    public MultipartBody.Part createImagePart(Uri uri, String bodyName, String fileName) throws IOException {
        String mimeType = context.getContentResolver().getType(uri);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);

        // Non-null only when the picture was rotated and re-encoded; null means the source bytes
        // can be sent as they are.
        byte[] orientedBytes = fixOrientation(uri);
        // A re-encoded image is JPEG, whatever the source format was.
        if (orientedBytes != null) {
            mimeType = "image/jpeg";
            extension = "jpg";
        }
        byte[] bytes = orientedBytes;
        // Unrotated case: the whole stream is read into memory, and try-with-resources closes it
        // even when reading fails.
        if (bytes == null) {
            try (InputStream source = openInputStream(uri)) {
                bytes = StreamExtensionsKt.toByteArray(source);
            }
        }

        RequestBody body = RequestBody.create(bytes, MediaType.get(mimeType != null ? mimeType : "image/*"));
        return MultipartBody.Part.createFormData(bodyName, fileName + "." + extension, body);
    }

    /**
     * Returns JPEG bytes of the upright image, or null for any other orientation value, including
     * undefined, normal and the flip or transpose variants, which are left as they are.
     */
    private byte[] fixOrientation(Uri uri) throws IOException {
        int orientation;
        int degrees;
        try (InputStream inputStream = openInputStream(uri)) {
            ExifInterface exif = new ExifInterface(inputStream);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            degrees = exif.getRotationDegrees();
        }

        boolean needToFix;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_ROTATE_270:
                needToFix = true;
                break;
            default:
                needToFix = false;
                break;
        }
        if (needToFix) {
            return toJpegBytes(loadBitmap(uri, degrees));
        } else {
            return null;
        }
    }

    private byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG loss lowest, and the buffer ends up holding the complete encoded
        // file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    private Bitmap loadBitmap(Uri uri, int degrees) throws IOException {
        Bitmap bitmap;
        // Before Android P the legacy MediaStore call decodes raw stored pixels, so the EXIF
        // rotation has to be applied by hand; for example, ROTATE_90 gives degrees 90.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } else {
            ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
            bitmap = ImageDecoder.decodeBitmap(source);
            // ImageDecoder has already applied the orientation tag.
            degrees = 0;
        }
        return rotate(bitmap, degrees);
    }

    private InputStream openInputStream(Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        // A null stream from the resolver is reported as an IllegalStateException, so callers
        // never receive null.
        if (inputStream == null) {
            throw new IllegalStateException("File not found: " + uri);
        }
        return inputStream;
    }

    private Bitmap rotate(Bitmap bitmap, int degrees) {
        // Full-size copy turned by the tag's rotation, with no filtering.
        Matrix matrix = new Matrix();
        // A 90 or 270 degree turn swaps the result's dimensions, so 4000x3000 becomes 3000x4000; 0
        // degrees gives an identity matrix and unchanged pixels.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}

package app.syterio.jogu.core.image;

import static android.provider.MediaStore.Images.Media.DISPLAY_NAME;
import static android.provider.MediaStore.Images.Media._ID;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;

import app.syterio.jogu.core.data.model.OnDeviceImage;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * Reads images from the external MediaStore collection, newest modification first.
 */
public final class ImageContentResolver {
  private static final String[] PROJECTION = {
          _ID,
          DISPLAY_NAME
  };

  private final Context context;

  public ImageContentResolver(Context applicationContext) {
    this.context = applicationContext;
  }

  /**
   * Below API 30 limit and offset are concatenated into the SQL sort clause, so both must be
   * non-negative ints.
   * For example, limit 20 with offset 40 returns rows 41 to 60.
   */
  public final List<OnDeviceImage> queryImages(int limit, int offset) {
    // Paging is done by appending LIMIT/OFFSET to the sort order; from API 30 the media provider
    // rejects that, and takes them as query arguments instead.
    Cursor cursor;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Bundle queryArgs = new Bundle();
      queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "date_modified DESC");
      queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
      queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
      cursor = context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, PROJECTION, queryArgs, null);
    } else
    cursor = context.getContentResolver().query(
            Media.EXTERNAL_CONTENT_URI,
            PROJECTION,
            null,
            null,
            "date_modified DESC LIMIT " + limit + " OFFSET " + offset
    );

    // A null cursor is logged and yields an empty list instead of throwing.
    if (cursor == null) {
      Timber.w("Cursor is null");
      return CollectionsKt.emptyList();
    }

    List<OnDeviceImage> onDeviceImages = new ArrayList<>();
    // try-with-resources closes the cursor even if a column lookup or read throws.
    try (Cursor openCursor = cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from the
      // result.
      int idColumn = openCursor.getColumnIndexOrThrow(_ID);
      int nameColumn = openCursor.getColumnIndexOrThrow(DISPLAY_NAME);

      while (openCursor.moveToNext()) {
        long id = openCursor.getLong(idColumn);
        String name = openCursor.getString(nameColumn);

        // The row id is appended to the collection URI, giving one content URI per image.
        Uri contentUri = ContentUris.withAppendedId(
                Media.EXTERNAL_CONTENT_URI, id);

        onDeviceImages.add(new OnDeviceImage(contentUri, name));
      }
    }

    return onDeviceImages;
  }
}

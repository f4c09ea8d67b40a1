// Stand-in for the device's media store (the provider behind MediaStore's "media" authority): keeps each inserted image as a file.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaStoreProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    private File fileOf(long id) {
        File directory = new File(getContext().getFilesDir(), "media");
        directory.mkdirs();
        return new File(directory, String.valueOf(id));
    }

    /** Makes an empty file under the first free number and answers the given Uri with that number. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            // Ignores values, unlike the real media store, which keeps their name and MIME type.
            long id = 1;
            while (!fileOf(id).createNewFile()) {
                id++;
            }
            return ContentUris.withAppendedId(uri, id);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    /** The store keeps no columns (an image is ready once written), so nothing is updated. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileOf(ContentUris.parseId(uri)).delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always null, unlike the real media store's cursor of rows.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

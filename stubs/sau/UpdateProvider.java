/* Stand-in for the system updater (SAU) app's content provider of update rows: one table in an
 * in-memory database that holds the rows inserted into it and answers queries on them. */
package sau;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class UpdateProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE updates (_id INTEGER PRIMARY KEY, pkg_name TEXT, type INTEGER,"
                + " new_version_code INTEGER, new_version_name TEXT, description TEXT, can_use_old INTEGER,"
                + " md5_patch TEXT, md5_all TEXT, url TEXT, size INTEGER, all_size INTEGER, file_name TEXT,"
                + " old_file_dir TEXT, download_finished INTEGER, patch_finished INTEGER,"
                + " install_finished INTEGER, status_updating INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("updates", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("updates", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("updates", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("updates", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

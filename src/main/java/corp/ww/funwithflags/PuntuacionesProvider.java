/*
 * Backs a content provider with one SQLite table, which an anonymous SQLiteOpenHelper creates the
 * first time the database is opened. query, insert, delete and update hand their selection and
 * values straight to that table and ignore the URI's path. The helper is built in onCreate, so
 * every other method depends on onCreate having run first.
 */
package corp.ww.funwithflags;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Serves content://corp.ww.puntuacionesprovider/puntuaciones, the local high-score table that
 * AlmacenPuntuacionesProvider reads and writes.
 */
public class PuntuacionesProvider extends ContentProvider {

	private static final String TABLA = "puntuaciones";

	private SQLiteOpenHelper bbdd;

	@Override
	public boolean onCreate() {
		// The table name also names the database file, and the CREATE TABLE runs only when that
		// file does not exist yet.
		bbdd = new SQLiteOpenHelper(getContext(), TABLA, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLA + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, nombre TEXT, puntos INTEGER, fecha TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return bbdd.getReadableDatabase().query(TABLA, projection, selection, selectionArgs, null,
				null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = bbdd.getWritableDatabase().insert(TABLA, null, values);
		// The new row id is appended to the request URI; SQLiteDatabase.insert returns -1 when the
		// insert fails, and that value is appended as is.
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return bbdd.getWritableDatabase().delete(TABLA, selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return bbdd.getWritableDatabase().update(TABLA, values, selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}

/*
 * Keeps high scores in a content provider reached through the activity's ContentResolver, each row
 * holding nombre, puntos and fecha. isHighScore decides whether a score may enter a table capped
 * at Constantes.MAX_HIGHSCORE and deletes rows to make room for it. guardarPuntuacion then inserts
 * the row, and listaPuntuaciones returns all rows as puntos*nombre*fecha strings, highest score
 * first.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.Vector;

public class AlmacenPuntuacionesProvider implements AlmacenPuntuaciones {

	private Activity activity;


	public AlmacenPuntuacionesProvider(Activity aActivity) {
		activity = aActivity;
	}

	public int getNumPuntiaciones(Uri uri) {

		int numero;
		// The count(*) projection yields a single row whose first column is the row count.
		Cursor cur = activity.getContentResolver().query(uri,
				new String[] { "count(*) AS count" }, null, null, null);
		cur.moveToFirst();
		numero = cur.getInt(0);

		cur.close();
		return numero;
	}

	public int getMinHighScore(Uri uri) {

		int min;
		// MIN over puntos yields one row holding the lowest stored score in column 0.
		Cursor cur = activity.getContentResolver().query(uri,
				new String[] { "MIN(puntos) AS min_puntos" }, null, null, null);
		cur.moveToFirst();
		min = cur.getInt(0);

		cur.close();
		return min;
	}

	public void BorrarMinHighScore(Uri uri) {

		int min;
		min = getMinHighScore(uri);
		// Deletes every row tied at the minimum, so the table can shrink by more than one.
		activity.getContentResolver().delete(uri, "puntos =" + min, null);
	}

	public void BorrarHighScore() {

		Uri uri = Uri.parse("content://corp.ww.puntuacionesprovider/puntuaciones");
		activity.getContentResolver().delete(uri, null, null);
	}

	/**
	 * Has a side effect: with 10 rows whose minimum is 50, a score of 50 returns false, but 60
	 * deletes the rows scoring 50 and returns true before anything is saved, so the caller must
	 * follow with guardarPuntuacion.
	 */
	public boolean isHighScore(int punt) {

		Uri uri = Uri.parse("content://corp.ww.puntuacionesprovider/puntuaciones");
		int numPuntuaciones = getNumPuntiaciones(uri);

		// With a full table, the lowest score makes room only for a better one
		if (numPuntuaciones >= Constantes.MAX_HIGHSCORE) {
			int minValue = getMinHighScore(uri);

			if (minValue >= punt) {
				return false;
			}

			BorrarMinHighScore(uri);
		}

		return true;
	}

	public void guardarPuntuacion(final int puntos, final String nombre,
			final String fecha) {

		Uri uri = Uri.parse("content://corp.ww.puntuacionesprovider/puntuaciones");

		ContentValues values = new ContentValues();
		values.put("nombre", nombre);
		values.put("puntos", puntos);
		values.put("fecha", fecha);

		// Insert failures are logged rather than thrown, so the caller gets no sign that the score
		// was lost.
		try {
			activity.getContentResolver().insert(uri, values);
		} catch (Exception e) {
			Log.e("funWithFlags", "Error: " + e.toString(), e);
		}

	}

	public Vector<String> listaPuntuaciones(int max) {

		Vector<String> lista = new Vector<String>();

		Uri uri = Uri.parse("content://corp.ww.puntuacionesprovider/puntuaciones");
		Cursor cur = activity.getContentResolver().query(uri, null, null, null,
				"puntos DESC");

		// A null cursor gives an empty list.
		if (cur != null) {
			while (cur.moveToNext()) {
				String nombre = cur.getString(cur.getColumnIndex("nombre"));
				String fecha = cur.getString(cur.getColumnIndex("fecha"));
				int puntos = cur.getInt(cur.getColumnIndex("puntos"));

				lista.add(puntos + "*" + nombre + "*" + fecha);
			}

			cur.close();
		}

		return lista;
	}

}

/*
 * End-of-challenge screen that shows the attempt count stored in the contador preference and then
 * returns to its caller. salir leaves the data as it is and returns RESULT_CANCELED. borrar resets
 * the challenge in BaseDatos, zeroes the counter and returns RESULT_OK. ConfigActivity performs
 * the same reset.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class FinReto extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fin_reto);

		TextView text = (TextView) findViewById(R.id.finReto);

		int intentos = getContador();

		text.setText(getResources().getString(R.string.finalizadoReto) + " "
				+ Integer.toString(intentos) + " "
				+ getResources().getString(R.string.intentos));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.fin_reto, menu);
		return true;
	}

	/**
	 * Reads 0 when the counter was never stored.
	 */
	public int getContador() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		int storedPreference = prefs.getInt("contador", 0);

		return storedPreference;

	}

	public void salir(View view) {
		// The challenge data is kept.
		int resultCode = Activity.RESULT_CANCELED;
		Intent returnIntent = new Intent();

		setResult(resultCode, returnIntent);
		finish();
	}

	/**
	 * The reset happens before setResult, so a caller receiving RESULT_OK finds the data already
	 * cleared.
	 */
	public void borrar(View view) {
		int resultCode = Activity.RESULT_OK;
		Intent returnIntent = new Intent();

		BaseDatos bbdd = new BaseDatos(this);

		bbdd.reinicioReto();

		reinicioContador();

		setResult(resultCode, returnIntent);
		finish();
	}

	/**
	 * Same key and reset as ConfigActivity.reinicioContador; both must keep the name contador.
	 */
	public void reinicioContador() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("contador", 0);
		editor.commit();

	}

}

/*
 * Settings screen whose actions wipe stored data and then close the screen. One deletes every high
 * score through the shared provider store. The other resets the challenge in BaseDatos and sets
 * the contador preference to 0, which FinReto reads as the attempt count. A progress overlay is
 * made visible around each wipe.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

public class ConfigActivity extends Activity {

	private FrameLayout progressContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config);

		progressContainer = (FrameLayout) findViewById(R.id.progressContainer);
		progressContainer.setVisibility(View.INVISIBLE);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.config, menu);
		return true;
	}

	public void Salir(View view) {
		finish();
	}

	/**
	 * Depends on FirstMainActivity having run onCreate, since almacen is assigned there.
	 */
	public void borrarHScore(View v) {
		progressContainer.setVisibility(View.VISIBLE);
		FirstMainActivity.almacen.BorrarHighScore();
		progressContainer.setVisibility(View.INVISIBLE);

		finish();
	}

	public void btnBorrarReto(View v) {

		progressContainer.setVisibility(View.VISIBLE);

		BaseDatos bbdd = new BaseDatos(this);

		bbdd.reinicioReto();

		reinicioContador();

		progressContainer.setVisibility(View.INVISIBLE);

		finish();

	}

	/**
	 * Uses the same key as FinReto; commit writes synchronously, so the zero is stored before
	 * finish runs.
	 */
	public void reinicioContador() {

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("contador", 0);
		editor.commit();

	}

}

/*
 * Main menu activity: on creation it logs out of any open Swarm session and builds the two score
 * stores that other activities reach through its static fields. Each button then opens a screen.
 * The hall-of-fame screen is started for a result, and a RESULT_OK from it starts a quick game at
 * once.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.swarmconnect.Swarm;

public class FirstMainActivity extends Activity {

	/**
	 * Static so MainActivity and ConfigActivity use the same stores; both are replaced each time
	 * onCreate runs.
	 */
	public static AlmacenPuntuacionesProvider almacen;
	public static AlmacenPuntuacionesArray highScores;

	/**
	 * Read by MainActivity at game end to choose between the online and offline score paths.
	 */
	public static boolean juegoOnline;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_first_main);

		if (Swarm.isLoggedIn()) {
			Swarm.logOut();
		}

		almacen = new AlmacenPuntuacionesProvider(this);
		highScores = new AlmacenPuntuacionesArray();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.first_main, menu);
		return true;
	}

	public void btnQuick(View v) {

		inicioQuick();
	}

	/**
	 * Opens the game-type chooser; shared by the quick button and the play-again result.
	 */
	public void inicioQuick() {

		Intent i = new Intent(this, tipoJuego.class);
		startActivity(i);

	}

	public void btnHighScore(View view) {

		Intent i = new Intent(this, TipoHallFame.class);
		startActivityForResult(i, Constantes.requestCode_PUNTACIONES);
	}

	public void btnReto(View v) {
		Intent i = new Intent(this, Reto.class);
		startActivityForResult(i, Constantes.requestCode_RETO);
	}

	public void btnConfig(View view) {

		Intent i = new Intent(this, ConfigActivity.class);
		startActivityForResult(i, Constantes.requestCode_CONFIG);
	}

	public void Salir(View view) {
		finish();
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {

		if (requestCode == Constantes.requestCode_PUNTACIONES) {
			if (resultCode == RESULT_OK) {
				inicioQuick();
			}

		}

	}

}

/*
 * Covers the online variant, which signs in to Swarm before a quick game and submits the score to
 * a leaderboard. Sign-in completes only once the main looper runs. Puntuaciones then lists
 * leaderboard rows, sometimes after opening Splash, and leaving signs the player out. Rows are
 * matched by pattern because their dates vary.
 */
package corp.ww.funwithflags;

import static corp.ww.funwithflags.Pantallas.abrir;
import static corp.ww.funwithflags.Pantallas.devolver;
import static corp.ww.funwithflags.Pantallas.esperar;
import static corp.ww.funwithflags.Pantallas.fila;
import static corp.ww.funwithflags.Pantallas.menu;
import static corp.ww.funwithflags.Pantallas.pulsar;
import static corp.ww.funwithflags.Pantallas.siguiente;
import static corp.ww.funwithflags.Pantallas.terminar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmLeaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

	/** Quick, Online: signs in and plays with this many right answers until the game ends. */
	private static MainActivity partidaOnline(tipoJuego tipo, int correctas) {
		pulsar(tipo, R.string.online);
		assertFalse(Swarm.isLoggedIn());
		// Idling the looper without advancing the clock lets the queued sign-in complete.
		esperar(0);
		assertTrue(Swarm.isLoggedIn());
		MainActivity juego = abrir(tipo, MainActivity.class);
		assertTrue(FirstMainActivity.juegoOnline);
		terminar(juego, correctas);
		return juego;
	}

	/** Whether the screen asked for the high-score Splash last. */
	private static boolean splash(Puntuaciones lista) {
		// peek leaves the request in the queue, so abrir can still take it afterwards.
		ShadowActivity.IntentForResult otra = shadowOf(lista).peekNextStartedActivityForResult();
		return otra != null && otra.intent.getComponent().getClassName().equals(Splash.class.getName());
	}

	/** Closes the Splash that the list may open first, then reads the list's rows. */
	private static List<String> filas(Puntuaciones lista) {
		if (splash(lista)) {
			Splash splash = abrir(lista, Splash.class);
			esperar(3);
			devolver(lista, splash);
		}
		List<String> filas = new ArrayList<String>();
		for (int i = 0; i < lista.getListAdapter().getCount(); i++) {
			filas.add(fila(lista, i));
		}
		return filas;
	}

	/**
	 * High scores, then this online button: the rows listed, with no high-score Splash; coming back
	 * signs out and closes.
	 */
	private static List<String> salonOnline(FirstMainActivity menu, int boton) {
		pulsar(menu, R.string.highScore);
		TipoHallFame salon = abrir(menu, TipoHallFame.class);
		pulsar(salon, boton);
		esperar(0);
		Puntuaciones lista = abrir(salon, Puntuaciones.class);
		assertFalse(splash(lista));
		List<String> filas = filas(lista);
		pulsar(lista, R.string.volver);
		devolver(salon, lista);
		assertTrue(salon.isFinishing());
		// Returning from the list finishes TipoHallFame and signs out, so the next salonOnline
		// call starts signed out.
		assertFalse(Swarm.isLoggedIn());
		return filas;
	}

	private static boolean hay(List<String> filas, String inicio) {
		for (String fila : filas) {
			// inicio is a regex fragment, so callers escape the bar, as in "0 \\| player". The
			// date must follow in the two-digit day, three-letter month and four-digit year form.
			if (fila.matches(inicio + " \\d\\d-\\w{3}-\\d{4}")) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void onlineGameSubmitsTheScoreListsItAndSignsOutWhenItReturns() {
		tipoJuego tipo = Pantallas.tipoJuego();
		MainActivity juego = partidaOnline(tipo, 0);
		Puntuaciones lista = abrir(juego, Puntuaciones.class);
		// A game with no right answers scores 0, yet the list still asks for Splash before showing
		// its rows.
		assertEquals(0, lista.getIntent().getIntExtra("puntuacion", -1));
		assertEquals(Splash.class.getName(), siguiente(lista).getComponent().getClassName());
		assertTrue(hay(filas(lista), "0 \\| player"));

		pulsar(lista, R.string.volver);
		devolver(juego, lista);
		devolver(tipo, juego);
		assertTrue(tipo.isFinishing());
		assertFalse(Swarm.isLoggedIn());
	}

	@Test
	public void laterOnlineHallOfFameListsTheGameForAllPlayersAndAsPersonalBest() {
		// Another user's 5000 is submitted directly and the user is cleared, so the game below
		// signs in afresh as "player".
		Swarm.user = new SwarmActiveUser(2, "otro");
		SwarmLeaderboard.submitScore(Constantes.swarm_leaderBoard_ID, 5000);
		Swarm.user = null;

		tipoJuego tipo = Pantallas.tipoJuego();
		MainActivity juego = partidaOnline(tipo, 1);
		Puntuaciones lista = abrir(juego, Puntuaciones.class);
		// The expected points are read from the extra Puntuaciones received, because the exact
		// score depends on elapsed time.
		String puntos = Integer.toString(lista.getIntent().getIntExtra("puntuacion", -1));
		filas(lista);
		pulsar(lista, R.string.volver);
		devolver(juego, lista);
		devolver(tipo, juego);

		FirstMainActivity menu = menu();
		List<String> todas = salonOnline(menu, R.string.onlineHF);
		// onlineHF lists both players' scores, while onlineHFPer lists only the signed-in
		// player's.
		assertTrue(hay(todas, puntos + " \\| player"));
		assertTrue(hay(todas, "5000 \\| otro"));
		List<String> propias = salonOnline(menu, R.string.onlineHFPer);
		assertTrue(hay(propias, puntos + " \\| player"));
		assertFalse(hay(propias, "5000 \\| otro"));
	}
}

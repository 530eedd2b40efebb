/*
 * Plays the quick local game with a scripted Random. siempre fixes the nextInt(4) draw, and the
 * main looper's clock is advanced by hand to reach the 60-second limit. Each PantallaBandera
 * result goes back to MainActivity. The intent it starts next carries the running score, the "x2"
 * streak flag and the question type.
 */
package corp.ww.funwithflags;

import static corp.ww.funwithflags.Pantallas.abrir;
import static corp.ww.funwithflags.Pantallas.contestar;
import static corp.ww.funwithflags.Pantallas.devolver;
import static corp.ww.funwithflags.Pantallas.esperar;
import static corp.ww.funwithflags.Pantallas.opcion;
import static corp.ww.funwithflags.Pantallas.partidaLocal;
import static corp.ww.funwithflags.Pantallas.pulsar;
import static corp.ww.funwithflags.Pantallas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.swarmconnect.Swarm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class LocalGameTest {

	@After
	public void azarNormal() {
		// Builds a GenAleatorio over a plain Random after every test, the same way siempre
		// installs its scripted one.
		new GenAleatorio(new Random());
	}

	/** Every nextInt(4) answers n: 0 asks single country questions, 3 the three-question sequence. */
	private static void siempre(final int n) {
		new GenAleatorio(new Random() {
			@Override
			public int nextInt(int tope) {
				return tope == 4 ? n : super.nextInt(tope);
			}
		});
	}

	/** The score handed to the next question. Points are remaining ms / 10; the looper's frames take a few ms off a question's time. */
	private static void puntos(int esperados, MainActivity juego) {
		assertEquals(esperados, siguiente(juego).getIntExtra("puntuacion", -1), 20);
	}

	@Test
	public void localGameStartsWithoutSignInAndClosesWhenItReturns() {
		tipoJuego tipo = Pantallas.tipoJuego();
		pulsar(tipo, R.string.local);
		MainActivity juego = abrir(tipo, MainActivity.class);
		assertFalse(FirstMainActivity.juegoOnline);
		assertFalse(Swarm.isLoggedIn());

		PantallaBandera pregunta = abrir(juego, PantallaBandera.class);
		pulsar(pregunta, R.string.abortar);
		devolver(juego, pregunta);
		devolver(tipo, juego);
		assertTrue(tipo.isFinishing());
	}

	@Test
	public void quickGameScoresRemainingTimeAndEndsAfterSixtySeconds() {
		siempre(0);
		MainActivity juego = partidaLocal();
		PantallaBandera pregunta = abrir(juego, PantallaBandera.class);
		esperar(2);
		opcion(pregunta, true).performClick();
		devolver(juego, pregunta);
		// Waiting 2 s of a question's 10 s leaves 8000 ms, which gives 800 points.
		puntos(800, juego);

		// Once 60 s have passed, the next answer ends the game. MainActivity then starts Splash,
		// because any score qualifies while the local table has room.
		esperar(60);
		contestar(juego, false);
		assertEquals(Splash.class.getName(), siguiente(juego).getComponent().getClassName());
	}

	@Test
	public void streakOfThreeDoublesThePointsUntilAMiss() {
		siempre(0);
		MainActivity juego = partidaLocal();
		for (int i = 1; i <= 3; i++) {
			assertFalse(siguiente(juego).getBooleanExtra("x2", true));
			contestar(juego, true);
			// Each immediate right answer adds about 1000, so the totals read 1000, 2000 and 3000.
			puntos(1000 * i, juego);
		}
		assertTrue(siguiente(juego).getBooleanExtra("x2", false));
		contestar(juego, true);
		// With x2 on, the fourth answer adds about 2000, giving 5000.
		puntos(5000, juego);
		contestar(juego, false);
		assertFalse(siguiente(juego).getBooleanExtra("x2", true));
	}

	@Test
	public void sequenceAllRightDoublesItsPointsAndAddsFiveSeconds() {
		siempre(3);
		MainActivity juego = partidaLocal();
		int[] tipos = { 3, 2, 1 };
		for (int tipo : tipos) {
			assertEquals(tipo, siguiente(juego).getIntExtra("tipo", 0));
			contestar(juego, true);
		}
		// The three sequence answers add about 3000, and the total is doubled to 6000 because all
		// three were right.
		puntos(6000, juego);

		// After 62 s the game still asks another question, which shows the five extra seconds,
		// since 60 + 5 > 62.
		esperar(62);
		contestar(juego, false);
		assertEquals(PantallaBandera.class.getName(), siguiente(juego).getComponent().getClassName());
	}
}

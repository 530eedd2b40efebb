/*
 * Follows a finished local game into the score store. A qualifying score leads through Splash and
 * InsertData to a saved, listed entry, while one that does not qualify goes straight to
 * Puntuaciones. It also checks FirstMainActivity.almacen directly: listaPuntuaciones returns
 * "puntos*nombre*fecha" strings, highest first, and isHighScore on a full table makes room as well
 * as answering.
 */
package corp.ww.funwithflags;

import static corp.ww.funwithflags.Pantallas.abrir;
import static corp.ww.funwithflags.Pantallas.devolver;
import static corp.ww.funwithflags.Pantallas.esperar;
import static corp.ww.funwithflags.Pantallas.fila;
import static corp.ww.funwithflags.Pantallas.menu;
import static corp.ww.funwithflags.Pantallas.partidaLocal;
import static corp.ww.funwithflags.Pantallas.pulsar;
import static corp.ww.funwithflags.Pantallas.siguiente;
import static corp.ww.funwithflags.Pantallas.terminar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class LocalScoresTest {

	/**
	 * Stores one score per value, named "p" plus the points, all on one fixed date so that rows
	 * can be compared exactly.
	 */
	private static void llenar(int... puntos) {
		for (int p : puntos) {
			FirstMainActivity.almacen.guardarPuntuacion(p, "p" + p, "01-Jan-2026");
		}
	}

	@Test
	public void highScoreIsNamedSavedAndListedThenNewGame() {
		MainActivity juego = partidaLocal();
		// One right answer and then the clock running out leaves a score near 1000 on an empty
		// table.
		terminar(juego, 1);
		Splash splash = abrir(juego, Splash.class);
		// Three seconds outlast Splash's two-second timer, so Splash has finished before its
		// result is handed back.
		esperar(3);
		devolver(juego, splash);

		InsertData nombre = abrir(juego, InsertData.class);
		assertEquals(juego.getString(R.string.getName),
				((TextView) nombre.findViewById(R.id.titulo)).getText().toString());
		((EditText) nombre.findViewById(R.id.data)).setText("Ana");
		pulsar(nombre, R.string.send);
		devolver(juego, nombre);

		Vector<String> guardadas = FirstMainActivity.almacen.listaPuntuaciones(10);
		assertEquals(1, guardadas.size());
		String[] campos = guardadas.get(0).split("\\*");
		// About 1000 points, within 20, because the remaining time is measured on a running clock.
		assertEquals(1000, Integer.parseInt(campos[0]), 20);
		assertEquals("Ana", campos[1]);
		assertTrue(campos[2].matches("\\d\\d-\\w{3}-\\d{4}"));

		Puntuaciones lista = abrir(juego, Puntuaciones.class);
		assertEquals(campos[0] + " | Ana " + campos[2], fila(lista, 0));
		pulsar(lista, R.string.nuevoJuego);
		devolver(juego, lista);
		assertFalse(juego.isFinishing());
		// nuevoJuego keeps MainActivity running, and the next question starts again from 0 points.
		assertEquals(0, siguiente(juego).getIntExtra("puntuacion", -1));
	}

	@Test
	public void scoreNotAboveAFullTableGoesToTheListAndMenuLeaves() {
		menu();
		// Ten stored scores with 2000 as the lowest; a game worth about 1000 cannot enter, so
		// neither Splash nor the name prompt comes before the list.
		llenar(5000, 4000, 3000, 3000, 3000, 3000, 3000, 3000, 3000, 2000);
		MainActivity juego = partidaLocal();
		terminar(juego, 1);
		Puntuaciones lista = abrir(juego, Puntuaciones.class);
		assertEquals(10, lista.getListAdapter().getCount());
		assertTrue(fila(lista, 0).startsWith("5000 | p5000 "));
		pulsar(lista, R.string.volver);
		devolver(juego, lista);
		assertTrue(juego.isFinishing());
	}

	@Test
	public void localHallOfFameListsStoredScoresHighestFirst() {
		FirstMainActivity menu = menu();
		llenar(300, 900, 500);
		pulsar(menu, R.string.highScore);
		TipoHallFame salon = abrir(menu, TipoHallFame.class);
		pulsar(salon, R.string.localHF);
		Puntuaciones lista = abrir(salon, Puntuaciones.class);

		ListAdapter filas = lista.getListAdapter();
		assertEquals(3, filas.getCount());
		assertEquals("900 | p900 01-Jan-2026", fila(lista, 0));
		assertEquals("300 | p300 01-Jan-2026", fila(lista, 2));
		// The list opened from the hall of fame hides the new-game button.
		assertEquals(View.GONE, lista.findViewById(R.id.nuevoJuego).getVisibility());
	}

	@Test
	public void isHighScoreWhileTheTableHasRoom() {
		menu();
		llenar(500, 400);
		assertTrue(FirstMainActivity.almacen.isHighScore(1));
		assertEquals(2, FirstMainActivity.almacen.listaPuntuaciones(10).size());
	}

	@Test
	public void isHighScoreOnAFullTableReplacesTheLowestOnlyWhenAbove() {
		menu();
		llenar(900, 800, 700, 600, 500, 400, 300, 200, 100, 100);
		// 100 only ties the lowest entry, so it is not a high score and no row is removed.
		assertFalse(FirstMainActivity.almacen.isHighScore(100));
		assertEquals(10, FirstMainActivity.almacen.listaPuntuaciones(10).size());

		assertTrue(FirstMainActivity.almacen.isHighScore(101));
		Vector<String> quedan = FirstMainActivity.almacen.listaPuntuaciones(10);
		// 101 beats the lowest, and both entries of 100 are removed, leaving 8 rows that end with
		// 200; this call does not store the new score.
		assertEquals(8, quedan.size());
		assertEquals("200*p200*01-Jan-2026", quedan.lastElement());
	}
}

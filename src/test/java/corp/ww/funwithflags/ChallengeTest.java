/*
 * Drives challenge mode through its screens: Reto asks one question at a time through
 * PantallaBandera. The "contador" preference counts attempts, and BaseDatos records which
 * questions are still open; FinReto or ConfigActivity can reset both. A helper marks every country
 * but the first as done, so a test reaches the end in three answers. Progress is read from the
 * "mensaje" extra of the intent Reto last started.
 */
package corp.ww.funwithflags;

import static corp.ww.funwithflags.Pantallas.abrir;
import static corp.ww.funwithflags.Pantallas.color;
import static corp.ww.funwithflags.Pantallas.contestar;
import static corp.ww.funwithflags.Pantallas.devolver;
import static corp.ww.funwithflags.Pantallas.menu;
import static corp.ww.funwithflags.Pantallas.opcion;
import static corp.ww.funwithflags.Pantallas.pulsar;
import static corp.ww.funwithflags.Pantallas.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

	/**
	 * Three questions per country; 196 has to match the number of rows in the paises table, or
	 * every expected remaining count is wrong.
	 */
	private static final int PREGUNTAS = 196 * 3;

	private static Reto reto(FirstMainActivity menu) {
		pulsar(menu, R.string.title_activity_reto);
		return abrir(menu, Reto.class);
	}

	/**
	 * The default of -1 tells an unset preference apart from a stored zero.
	 */
	private static int contador() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getInt("contador", -1);
	}

	/**
	 * Builds the text Reto shows; for example, n = 587 gives "587 " followed by the quedan string.
	 */
	private static String quedan(Reto reto, int n) {
		return n + " " + reto.getString(R.string.quedan);
	}

	/** Every question answered but those about the country with id 1. */
	private static void soloQuedaElPrimero() {
		BaseDatos bbdd = new BaseDatos(RuntimeEnvironment.getApplication());
		bbdd.rellenaPreguntasReto();
		// Setting all three columns to 1 on every row after id 1 closes their questions, leaving
		// only id 1's three open.
		bbdd.getWritableDatabase().execSQL(
				"UPDATE preguntasReto SET pais=1, capital=1, continente=1 WHERE _id>?", new Object[] { 1 });
	}

	/** The challenge, with only the first country's three questions left, answered right. */
	private static Reto ultimasTresAcertadas() {
		soloQuedaElPrimero();
		Reto reto = reto(menu());
		for (int i = 0; i < 3; i++) {
			contestar(reto, true);
		}
		return reto;
	}

	@Test
	public void challengeCountsAttemptsAndKeepsProgressAcrossVisits() {
		FirstMainActivity menu = menu();
		Reto reto = reto(menu);
		// contador is 0 when Reto opens and 2 after one right and one wrong answer. Quitting with
		// finReto or reopening Reto leaves it at 2.
		assertEquals(0, contador());
		assertEquals(quedan(reto, PREGUNTAS), siguiente(reto).getStringExtra("mensaje"));

		contestar(reto, true);
		assertEquals(quedan(reto, PREGUNTAS - 1), siguiente(reto).getStringExtra("mensaje"));

		PantallaBandera pregunta = abrir(reto, PantallaBandera.class);
		assertEquals(quedan(reto, PREGUNTAS - 1),
				((TextView) pregunta.findViewById(R.id.puntuacion)).getText().toString());
		opcion(pregunta, false).performClick();
		// In the challenge a wrong pick leaves the right option without a colour filter, unlike
		// the question screen in a quick game.
		assertNull(color(opcion(pregunta, true)));
		devolver(reto, pregunta);
		assertEquals(quedan(reto, PREGUNTAS - 1), siguiente(reto).getStringExtra("mensaje"));
		assertEquals(2, contador());

		pregunta = abrir(reto, PantallaBandera.class);
		pulsar(pregunta, R.string.finReto);
		devolver(reto, pregunta);
		assertTrue(reto.isFinishing());
		assertEquals(2, contador());

		// Reopening Reto from the same menu shows that the open questions and contador survive the
		// earlier finish.
		reto = reto(menu);
		assertEquals(quedan(reto, PREGUNTAS - 1), siguiente(reto).getStringExtra("mensaje"));
		assertEquals(2, contador());
	}

	@Test
	public void lastRightAnswerOpensFinRetoWhoseExitClosesTheChallenge() {
		Reto reto = ultimasTresAcertadas();
		FinReto fin = abrir(reto, FinReto.class);
		// FinReto gets 1 in its "reto" extra and reports 3 attempts, one for each right answer
		// needed on the last three questions.
		assertEquals(1, fin.getIntent().getIntExtra("reto", 0));
		assertEquals(fin.getString(R.string.finalizadoReto) + " 3 " + fin.getString(R.string.intentos),
				((TextView) fin.findViewById(R.id.finReto)).getText().toString());
		pulsar(fin, R.string.salir);
		devolver(reto, fin);
		assertTrue(reto.isFinishing());
	}

	@Test
	public void finRetoResetClearsProgressAndTheChallengeGoesOn() {
		Reto reto = ultimasTresAcertadas();
		FinReto fin = abrir(reto, FinReto.class);
		pulsar(fin, R.string.borrarReto);
		devolver(reto, fin);
		assertFalse(reto.isFinishing());
		// Choosing borrarReto zeroes contador and reopens all PREGUNTAS, and Reto stays open for a
		// new round.
		assertEquals(0, contador());
		assertEquals(quedan(reto, PREGUNTAS), siguiente(reto).getStringExtra("mensaje"));
	}

	@Test
	public void settingsDeleteScoresResetTheChallengeAndExit() {
		FirstMainActivity menu = menu();
		// A stored score, a nearly finished challenge and contador 9 give both delete options
		// something to clear.
		FirstMainActivity.almacen.guardarPuntuacion(700, "Ana", "01-Jan-2026");
		soloQuedaElPrimero();
		PreferenceManager.getDefaultSharedPreferences(menu).edit().putInt("contador", 9).commit();

		pulsar(menu, R.string.config);
		ConfigActivity ajustes = abrir(menu, ConfigActivity.class);
		pulsar(ajustes, R.string.borrarHScore);
		// Each settings action finishes ConfigActivity, so it is opened again from the menu before
		// the next button is pressed.
		assertTrue(ajustes.isFinishing());
		pulsar(menu, R.string.highScore);
		TipoHallFame salon = abrir(menu, TipoHallFame.class);
		pulsar(salon, R.string.localHF);
		assertEquals(0, abrir(salon, Puntuaciones.class).getListAdapter().getCount());

		pulsar(menu, R.string.config);
		ajustes = abrir(menu, ConfigActivity.class);
		pulsar(ajustes, R.string.borrarReto);
		assertTrue(ajustes.isFinishing());
		assertEquals(0, contador());
		assertEquals(PREGUNTAS, new BaseDatos(menu).getPreguntasNoContestadas());

		pulsar(menu, R.string.config);
		ajustes = abrir(menu, ConfigActivity.class);
		pulsar(ajustes, R.string.salir);
		assertTrue(ajustes.isFinishing());
	}
}

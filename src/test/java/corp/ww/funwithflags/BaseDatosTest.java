/*
 * Exercises the challenge bookkeeping in BaseDatos. rellenaPreguntasReto seeds three open
 * questions per country, preguntaAcertada closes one of them, and the counters and the random
 * picker must agree with those marks.
 */
package corp.ww.funwithflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BaseDatosTest {

	/**
	 * A field initialiser, so JUnit gives every test method its own BaseDatos on a freshly reset
	 * Robolectric application.
	 */
	private final BaseDatos bbdd = new BaseDatos(RuntimeEnvironment.getApplication());

	private void acertar(int idPais, int... tipos) {
		for (int tipo : tipos) {
			bbdd.preguntaAcertada(idPais, tipo);
		}
	}

	@Test
	public void rellenaPreguntasRetoFillsOnlyAnEmptyTable() {
		assertTrue(bbdd.rellenaPreguntasReto());
		assertEquals(bbdd.maxIdPaises(), bbdd.getPaisesConPreguntas());
		acertar(1, 1);
		assertFalse(bbdd.rellenaPreguntasReto());
		assertFalse(bbdd.isNoContestada(1, 1));
		assertEquals(bbdd.maxIdPaises(), bbdd.getPaisesConPreguntas());
	}

	@Test
	public void countsPendingQuestionsAndCountriesWithOne() {
		bbdd.rellenaPreguntasReto();
		int paises = bbdd.maxIdPaises();
		acertar(1, 1, 3);
		acertar(2, 1, 2, 3);
		// Five questions are answered over two countries: 2 for country 1 and 3 for country 2.
		// Country 2 then has none left, so it is the only one that drops from the country count.
		assertEquals(3 * paises - 5, bbdd.getPreguntasNoContestadas());
		assertEquals(paises - 1, bbdd.getPaisesConPreguntas());
	}

	@Test
	public void preguntaAcertadaSetsOnlyItsOwnFlagAndReinicioRetoClearsAll() {
		bbdd.rellenaPreguntasReto();
		acertar(7, 2);
		assertTrue(bbdd.isNoContestada(7, 1));
		assertFalse(bbdd.isNoContestada(7, 2));
		assertTrue(bbdd.isNoContestada(7, 3));
		assertTrue(bbdd.isNoContestada(8, 2));

		acertar(8, 1, 2, 3);
		bbdd.reinicioReto();
		assertEquals(3 * bbdd.maxIdPaises(), bbdd.getPreguntasNoContestadas());
	}

	@Test
	public void getPaisPreguntaRetoPicksOnlyCountriesWithAPendingQuestion() {
		bbdd.rellenaPreguntasReto();
		for (int id = 1; id <= bbdd.maxIdPaises(); id++) {
			if (id != 5 && id != 9) {
				acertar(id, 1, 2, 3);
			}
		}
		acertar(9, 1, 2);
		Set<Integer> elegidos = new HashSet<Integer>();
		// Forty draws make it very unlikely that either of the two remaining ids is never picked.
		for (int i = 0; i < 40; i++) {
			elegidos.add(bbdd.getPaisPreguntaReto());
		}
		assertEquals(Set.of(5, 9), elegidos);
	}
}

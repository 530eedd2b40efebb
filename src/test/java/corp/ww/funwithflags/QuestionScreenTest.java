/*
 * Checks one PantallaBandera question from a local game: the flag, the prompt for the question
 * type, and four distinct options of which one is right. It also checks how a pick colours the
 * buttons and sets the result. The expected answer comes from Pantallas.respuesta, which looks it
 * up from the flag shown. A scripted Random checks that the country with the largest id can be
 * drawn.
 */
package corp.ww.funwithflags;

import static corp.ww.funwithflags.Pantallas.OPCIONES;
import static corp.ww.funwithflags.Pantallas.abrir;
import static corp.ww.funwithflags.Pantallas.color;
import static corp.ww.funwithflags.Pantallas.opcion;
import static corp.ww.funwithflags.Pantallas.partidaLocal;
import static corp.ww.funwithflags.Pantallas.respuesta;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreenTest {

	/**
	 * Expected filters, compared with equals against the filter on layer 0 of each button's
	 * background.
	 */
	static final PorterDuffColorFilter VERDE = new PorterDuffColorFilter(0xFF31B404, PorterDuff.Mode.MULTIPLY);
	static final PorterDuffColorFilter ROJO = new PorterDuffColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);

	@After
	public void azarNormal() {
		new GenAleatorio(new Random());
	}

	private static PantallaBandera pregunta() {
		return abrir(partidaLocal(), PantallaBandera.class);
	}

	@Test
	public void showsFlagQuestionAndFourOptionsOneRight() {
		PantallaBandera pregunta = pregunta();
		assertNotNull(((ImageView) pregunta.findViewById(R.id.bandera)).getDrawable());
		int[] textos = { R.string.pais, R.string.capital, R.string.continente };
		// tipo runs from 1 to 3, hence the -1 to index pais, capital and continente.
		assertEquals(pregunta.getString(textos[pregunta.getIntent().getIntExtra("tipo", 0) - 1]),
				((TextView) pregunta.findViewById(R.id.text)).getText().toString());

		Set<String> opciones = new HashSet<String>();
		int correctas = 0;
		for (int id : OPCIONES) {
			String texto = ((Button) pregunta.findViewById(id)).getText().toString();
			opciones.add(texto);
			correctas += texto.equals(respuesta(pregunta)) ? 1 : 0;
		}
		assertEquals(4, opciones.size());
		assertEquals(1, correctas);
	}

	@Test
	public void rightPickTurnsGreenAndReturnsTheRemainingTimeAsPoints() {
		PantallaBandera pregunta = pregunta();
		Button correcta = opcion(pregunta, true);
		correcta.performClick();
		assertEquals(VERDE, color(correcta));
		assertEquals(Activity.RESULT_OK, shadowOf(pregunta).getResultCode());
		// A right pick ends with RESULT_OK and about 1000 in "puntos", nearly the whole 10000 ms
		// divided by 10.
		assertEquals(1000, shadowOf(pregunta).getResultIntent().getIntExtra("puntos", 0), 20);
	}

	@Test
	public void wrongPickTurnsRedAndShowsTheRightOne() {
		PantallaBandera pregunta = pregunta();
		Button erronea = opcion(pregunta, false);
		erronea.performClick();
		assertEquals(ROJO, color(erronea));
		assertEquals(VERDE, color(opcion(pregunta, true)));
		// In a quick game the right option is coloured after a miss as well.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(pregunta).getResultCode());
	}

	@Test
	public void countryWithTheLargestIdIsAsked() {
		new GenAleatorio(new Random() {
			boolean primera = true;

			@Override
			public int nextInt(int tope) {
				// Only the first draw with a bound above 4 returns tope - 1; four-way draws keep
				// primera true and pass through. Once that first draw happens, primera turns
				// false, so a bound equal to the number of countries yields the last index only
				// once.
				int n = primera && tope > 4 ? tope - 1 : super.nextInt(tope);
				primera &= tope <= 4;
				return n;
			}
		});
		PantallaBandera pregunta = pregunta();
		ImageView bandera = (ImageView) pregunta.findViewById(R.id.bandera);
		assertEquals(R.drawable.zimbaue, shadowOf(bandera.getDrawable()).getCreatedFromResId());
	}
}

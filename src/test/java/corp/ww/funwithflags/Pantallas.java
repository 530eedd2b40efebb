package corp.ww.funwithflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.ColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Moves through the app's screens as Robolectric lets a test: open, click, hand results back. */
final class Pantallas {

	static final int[] OPCIONES = { R.id.Button0, R.id.Button1, R.id.Button2, R.id.Button3 };

	static FirstMainActivity menu() {
		return Robolectric.buildActivity(FirstMainActivity.class).setup().get();
	}

	/** Main menu, Quick: the game type screen. */
	static tipoJuego tipoJuego() {
		FirstMainActivity menu = menu();
		pulsar(menu, R.string.quick);
		return Robolectric.buildActivity(tipoJuego.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
	}

	/** Main menu, Quick, Local: the game screen, asking its first question. */
	static MainActivity partidaLocal() {
		tipoJuego tipo = tipoJuego();
		pulsar(tipo, R.string.local);
		return abrir(tipo, MainActivity.class);
	}

	/** Clicks the view of the screen that shows this label. */
	static void pulsar(Activity pantalla, int etiqueta) {
		assertTrue(pulsar(pantalla.getWindow().getDecorView(), pantalla.getString(etiqueta)));
	}

	private static boolean pulsar(View view, String etiqueta) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(etiqueta)) {
			return view.performClick();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (pulsar(((ViewGroup) view).getChildAt(i), etiqueta)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Opens the screen that the last startActivityForResult asked for. */
	static <T extends Activity> T abrir(Activity desde, Class<T> tipo) {
		Intent intent = shadowOf(desde).getNextStartedActivityForResult().intent;
		assertEquals(tipo.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(tipo, intent).setup().get();
	}

	/** What the screen asked for last, left in place. */
	static Intent siguiente(Activity pantalla) {
		return shadowOf(pantalla).peekNextStartedActivityForResult().intent;
	}

	/** Hands the finished screen's result back to the screen that started it. */
	static void devolver(Activity llamante, Activity llamada) {
		assertTrue(llamada.isFinishing());
		shadowOf(llamante).receiveResult(llamada.getIntent(), shadowOf(llamada).getResultCode(),
				shadowOf(llamada).getResultIntent());
	}

	static void esperar(long segundos) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
	}

	/** The right answer to the question on screen, read from the flag it shows. */
	static String respuesta(PantallaBandera pregunta) {
		ImageView bandera = (ImageView) pregunta.findViewById(R.id.bandera);
		String clave = pregunta.getResources().getResourceEntryName(
				shadowOf(bandera.getDrawable()).getCreatedFromResId());
		BaseDatos bbdd = new BaseDatos(pregunta);
		Cursor c = bbdd.getReadableDatabase()
				.rawQuery("SELECT _id FROM paises WHERE bandera=?", new String[] { clave });
		c.moveToFirst();
		int idPais = c.getInt(0);
		c.close();
		return bbdd.getCampo(idPais, pregunta.getIntent().getIntExtra("tipo", 0));
	}

	/** The option button holding the right answer, or a wrong one. */
	static Button opcion(PantallaBandera pregunta, boolean correcta) {
		String respuesta = respuesta(pregunta);
		for (int id : OPCIONES) {
			Button boton = (Button) pregunta.findViewById(id);
			if (boton.getText().toString().equals(respuesta) == correcta) {
				return boton;
			}
		}
		throw new AssertionError("no such option");
	}

	/** Answers right times, lets the 60 s run out and answers wrong until the game ends. */
	static void terminar(MainActivity juego, int correctas) {
		for (int i = 0; i < correctas; i++) {
			contestar(juego, true);
		}
		esperar(61);
		while (siguiente(juego).getComponent().getClassName().equals(PantallaBandera.class.getName())) {
			contestar(juego, false);
		}
	}

	/** The row of the list at this position, as "points | name date". */
	static String fila(Puntuaciones lista, int posicion) {
		View fila = lista.getListAdapter().getView(posicion, null, lista.getListView());
		return ((TextView) fila.findViewById(R.id.titulo)).getText() + " | "
				+ ((TextView) fila.findViewById(R.id.subtitulo)).getText();
	}

	/** The colour laid over a button's background, which the theme draws as layer 0 of a ripple. */
	static ColorFilter color(Button boton) {
		return ((LayerDrawable) boton.getBackground()).getDrawable(0).getColorFilter();
	}

	/** Answers the question and hands the result back to the screen that asked it. */
	static void contestar(Activity llamante, boolean correcta) {
		PantallaBandera pregunta = abrir(llamante, PantallaBandera.class);
		opcion(pregunta, correcta).performClick();
		devolver(llamante, pregunta);
	}
}

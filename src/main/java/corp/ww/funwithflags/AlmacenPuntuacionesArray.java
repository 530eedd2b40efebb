/*
 * In-memory score store: each entry is kept as the text puntos*nombre*fecha, the same form the
 * provider store lists.
 */
package corp.ww.funwithflags;

import java.util.Vector;

public class AlmacenPuntuacionesArray implements AlmacenPuntuaciones {

	private Vector<String> puntuaciones;

	public AlmacenPuntuacionesArray() {
		puntuaciones = new Vector<String>();
	}

	public void guardarPuntuacion(final int puntos, final String nombre,
			final String fecha) {

		puntuaciones.add(puntos + "*" + nombre + "*" + fecha);

	}

	/**
	 * Returns the stored vector itself, so a later vaciar also empties what the caller holds.
	 */
	public Vector<String> listaPuntuaciones(int max) {
		return puntuaciones;
	}

	public void vaciar() {
		puntuaciones.clear();
	}
}

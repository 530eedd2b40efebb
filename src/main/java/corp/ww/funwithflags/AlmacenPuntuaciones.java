/*
 * Contract for score stores: save one score, list saved scores.
 */
package corp.ww.funwithflags;

import java.util.Vector;

public interface AlmacenPuntuaciones {

	public void guardarPuntuacion(int puntos, String nombre, String fecha);

	public Vector<String> listaPuntuaciones(int max);

}

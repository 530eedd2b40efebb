/*
 * Adapts a vector of star-separated score strings to list rows. getCount and getItem read the
 * caller's vector itself, which is stored rather than copied, and getView splits each entry into a
 * heading and a subtitle line.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Vector;

/**
 * Shows each "puntos*nombre*fecha" entry as the points over the name and the date.
 */
public class ListaPuntuacionesAdaptador extends BaseAdapter {

	private final Activity actividad;
	private final Vector<String> lista;

	public ListaPuntuacionesAdaptador(Activity actividad, Vector<String> lista) {
		this.actividad = actividad;
		this.lista = lista;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused when the list offers one; elemento_lista is inflated only
		// otherwise.
		if (view == null) {
			view = actividad.getLayoutInflater().inflate(R.layout.elemento_lista, parent, false);
		}
		// With a limit of 3, any further '*' stays inside the date field, and each entry needs at
		// least two '*' or campos[2] throws. Example: "700*Ana*01-Jan-2026" shows "700" over "Ana
		// 01-Jan-2026".
		String[] campos = lista.elementAt(position).split("\\*", 3);

		((TextView) view.findViewById(R.id.titulo)).setText(campos[0]);
		((TextView) view.findViewById(R.id.subtitulo)).setText(campos[1] + " " + campos[2]);
		return view;
	}

	public int getCount() {
		return lista.size();
	}

	public Object getItem(int position) {
		return lista.elementAt(position);
	}

	public long getItemId(int position) {
		return position;
	}
}

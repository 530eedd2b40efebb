/*
 * Runs a challenge built on a pool of questions kept in the database. iniciarNuevoJuego fills the
 * pool and resets the counter when rellenaPreguntasReto returns true. Each round,
 * iniciarActividadPantallaBandera then launches PantallaBandera for an unanswered country and
 * question type. onActivityResult counts every answered round in the "contador" preference, marks
 * correct answers in the database and starts the next round. When no questions remain, finJuego
 * opens FinReto, whose result either ends this screen or starts another round.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

public class Reto extends Activity {

	private FrameLayout progressContainer;
	
	public int m_preguntasRestantes;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reto);
		
		
		// The progress overlay stays visible while the first question is prepared and is hidden
		// after it is launched.
		progressContainer = (FrameLayout) findViewById(R.id.progressContainer);
		progressContainer.setVisibility(View.VISIBLE);
		
		iniciarNuevoJuego();
		
	}

	@Override
	public void onBackPressed() {
		// The back key is ignored, so the challenge ends only through the exit button or FinReto.
		return;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.reto, menu);
		return true;
	}
	
	public void iniciarNuevoJuego() {
		BaseDatos bbdd = new BaseDatos(this);
		
		boolean rellenando = bbdd.rellenaPreguntasReto();
		if (rellenando){
			reinicioContador();
		}

		iniciarActividadPantallaBandera(Constantes.requestCode_RETOPREGUNTA); //devuelve resultado
	}
	
	public void iniciarActividadPantallaBandera(int requestCode) {
		
		
    	Intent i =  new Intent(this, PantallaBandera.class);

    	Bundle b= new Bundle();
    	
    	BaseDatos bbdd = new BaseDatos(this);
    	m_preguntasRestantes = bbdd.getPreguntasNoContestadas();
    	if (m_preguntasRestantes != 0) {
	    	//coger una pregunta aleatoria del partido, comprobando que no haya sido contestada.
	    	int idPais = bbdd.getPaisPreguntaReto();
	    	int tipo = GenAleatorio.getInstance().nextInt(3) + 1;
	    	// The type is redrawn from 1 to 3 until the pair is still unanswered, so this loop
	    	// ends only if the chosen country has at least one open type.
	    	while (!bbdd.isNoContestada(idPais, tipo)) {
	    		tipo = GenAleatorio.getInstance().nextInt(3) + 1;
	    	}
	    	// Example: with 5 questions left it shows "5 " followed by the localized quedan text.
	    	String mensaje = Integer.toString(m_preguntasRestantes, 10) + " " + this.getResources().getString(R.string.quedan);
	    	
	    	b.putInt("tipo", tipo );
			b.putInt("idPais", idPais );
			
			// The non-empty message switches PantallaBandera into challenge mode, and the score
			// and bonus images go unused.
			b.putInt("puntuacion", -1);
			b.putString("mensaje", mensaje);
			//todo a cero
			b.putBoolean("x2", false);
			b.putBoolean("cuantoSabes",false);
			
			i.putExtras(b);
			startActivityForResult(i , requestCode);
    	} else {
    		// With nothing left, the challenge summary opens instead of a question.
    		finJuego();
    	}
    	
    	progressContainer.setVisibility(View.INVISIBLE);
		
	}
	
	/* 
	 * Reinicia el contador.
	 */
	public void reinicioContador(){
		// Reinicio el contador
      	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
      	SharedPreferences.Editor editor = prefs.edit();
    	// commit writes the value synchronously before returning.
    	editor.putInt("contador", 0);
    	editor.commit();
	}
	
	/* 
	 * Sirve para quedarse con el contador.
	 */
	public void setContador(int cont){
      	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
      	SharedPreferences.Editor editor = prefs.edit();
    	editor.putInt("contador", cont);
    	editor.commit();
	}
	
	/** 
	 * Método para recuperar el valor del contador.
	 */
	public int getContador() {

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int valor = prefs.getInt("contador", 0);
        return valor;
	}
	
	public void finJuego() {
		int requestCode = Constantes.requestCode_FINRETO;

		//lanzar la actividad de fin reto
		Intent i =  new Intent(this, FinReto.class);
		
		Bundle b = new Bundle();
		b.putInt("reto",1);
		i.putExtras(b);
		
		startActivityForResult(i, requestCode );
	} 

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// If no questions are left, continuing reaches finJuego again through
		// iniciarActividadPantallaBandera.
		if (requestCode == Constantes.requestCode_FINRETO ) {
			if (resultCode == Activity.RESULT_CANCELED) {
				//terminar la actividad
				finish();
			} else {
				//continuar jugando
				iniciarActividadPantallaBandera(Constantes.requestCode_RETOPREGUNTA);		
			}
		}
		if (requestCode == Constantes.requestCode_RETOPREGUNTA) {
			// PantallaBandera's finalizar puts these extras on every result it sets.
			Bundle extras = data.getExtras(); 
			boolean salir = extras.getBoolean("salir");
			
			if (!salir) { //continuar jugando
				//contabilizar en el contador
				setContador(getContador() + 1);
				
				// Only correct answers are marked in the database; wrong ones are not recorded
				// here.
				if (resultCode == Activity.RESULT_OK) {
					//contestada a la pregunta
					int tipo = extras.getInt("tipo");
					int idPais = extras.getInt("idPais");
					//create a database class
					BaseDatos bbdd = new BaseDatos(this);
					
					//marcar como contestado
					bbdd.preguntaAcertada(idPais, tipo);
				} 
				iniciarActividadPantallaBandera(Constantes.requestCode_RETOPREGUNTA);
				
			} else {
				finish();
			}
		}

	}
	
	
}

/*
 * Shows one multiple-choice question about a country's flag and returns the outcome to the caller.
 * onCreate reads the intent extras through getParam, loads the flag for the chosen country, sets
 * the question text and fills four buttons via llenarPaises, then starts a ten-second MyTimer.
 * MyTimer writes the remaining milliseconds into currentTime, which botonPulsado turns into points
 * when any button is pressed. finalizar packs country, points, question type and exit flag into
 * the result and is the only place that closes the screen.
 */
package corp.ww.funwithflags;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class PantallaBandera extends Activity {
	
	/** Etiqueta del Log */
	private static final String LOG_TAG = "funWithFlags";
	
	/** Tipo de pregunta: 1-Pais; 2-Capital; 3-Continente */
	private int m_tipoPregunta;
	
	/** Identificador del pais */
	private int m_idPais; 
	
	/**
	 * Score received from the caller; it is only displayed, never returned.
	 */
	private int m_puntuacion;
	/** Respuesta correcta */
	private int m_respuestaCorrecta;
	
	/**
	 * An empty string means a normal game, where the score is shown; any other text means a
	 * challenge round, where this text replaces the score and a wrong pick does not reveal the
	 * right answer.
	 */
	private String m_mensaje;
	
	private boolean m_x2;
	/**
	 * Set only when the pressed button matches m_respuestaCorrecta; it decides RESULT_OK versus
	 * RESULT_CANCELED in finalizar.
	 */
	private boolean m_acertado;
	/**
	 * True only after the end-challenge button; the caller reads it as "salir" to stop.
	 */
	private boolean m_salir;
	private boolean m_cuantoSabes;
	private int m_puntosPregunta;
	
	TextView tv;
	private MyTimer tim;
	/**
	 * Milliseconds left on the timer, written by MyTimer and read by botonPulsado; it is 0 once
	 * the timer finishes.
	 */
	long currentTime;

	@Override
	public void onBackPressed() {
		// The back key is ignored, so the screen ends only through a button press and finalizar.
		return;
	}
	
	
	/**
	 * Must run after setContentView, since it looks up views; it also resets m_salir for the new
	 * question.
	 */
	public void getParam() {
		Bundle extras = getIntent().getExtras(); 
		
		m_tipoPregunta = extras.getInt("tipo");
		m_idPais = extras.getInt("idPais");
		m_puntuacion = extras.getInt("puntuacion");
		m_x2 =  extras.getBoolean("x2");
		m_mensaje = extras.getString("mensaje");
		m_salir = false;
		
		ImageView iv;
		iv = (ImageView)findViewById(R.id.x2);   
		Drawable drawable;
		try {              
			if (m_x2) {
				drawable = this.getResources().getDrawable(R.drawable.x2);
				iv.setImageDrawable(drawable);
			} else {
				iv.setImageResource(-1);
			}
		} catch (Exception ex) {
			Log.e( LOG_TAG + " - Cargar bandera", "Error: " + ex.toString(), ex);
		}
		
		// The device language picks the image: Spanish gets one drawable, any other language the
		// other.
		m_cuantoSabes = extras.getBoolean("cuantoSabes");
		iv = (ImageView)findViewById(R.id.acerca);
		if (m_cuantoSabes) {
			if (Locale.getDefault().getLanguage().equals("es")) {
				drawable = this.getResources().getDrawable(R.drawable.acerca);
			} else {
				drawable = this.getResources().getDrawable(R.drawable.acerca2);
			}
			iv.setImageDrawable(drawable);	
		} else {
			iv.setImageResource(-1);
		}
		
		TextView puntuacion = (TextView) findViewById(R.id.puntuacion);
		Button finReto = (Button) findViewById(R.id.finReto);
		// Example: an empty message with score 120 shows "120" at size 40 and labels the button
		// with the abort string; a non-empty message is shown at size 17 and the button is made
		// visible.
		if (m_mensaje.equals("")) {
			puntuacion.setText(Integer.toString(m_puntuacion));
			puntuacion.setTextSize(40);
			
			finReto.setText(this.getResources().getString(R.string.abortar));
		} else {
			puntuacion.setText(m_mensaje);
			puntuacion.setTextSize(17);
			finReto.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pantalla_bandera);
        
        getParam();
        
        m_acertado = false;
        
        ImageView iv = (ImageView)findViewById(R.id.bandera);           
        
        BaseDatos bbdd = new BaseDatos(this);
        int maxLimit = bbdd.maxIdPaises();
        // An id of 0 leaves the country open; nextInt(maxLimit) + 1 picks an id from 1 to
        // maxLimit.
        if (m_idPais == 0 ) {
        	//ID de pais aleatorio
        	m_idPais = (GenAleatorio.getInstance().nextInt(maxLimit) + 1);
        }
        String bandera = "drawable/" + bbdd.getBandera(m_idPais);
        
        // The flag is found by resource name, so the database value must match a drawable name in
        // this package.
        int imageResource = this.getResources().getIdentifier(bandera, null, this.getPackageName());
        
        Drawable drawable = this.getResources().getDrawable(imageResource);
        iv.setImageDrawable(drawable);           
        
        /*Pregunta*/
        ponerPregunta();
        
        /*Paises*/
        m_respuestaCorrecta = llenarPaises(bbdd);
        
        tv = (TextView)findViewById(R.id.text);
        //crear timer con 10segundos, intervalos de 1000milisegundos = 1segundos
        tim = new MyTimer(10000,1000);
        tim.start();
	}
	
	public void ponerPregunta() {
		
		TextView texto = (TextView) findViewById(R.id.text);
		// Types other than 1 to 3 leave the text as laid out.
		switch (m_tipoPregunta) {
			case 1:  
				texto.setText(this.getResources().getString(R.string.pais));
				break;
			case 2:  
				texto.setText(this.getResources().getString(R.string.capital));
				break;
			case 3:  
				texto.setText(this.getResources().getString(R.string.continente));
				break;
		}
		
	}
	
	
	public String getOpcion(int idPais, BaseDatos bbdd) {
		// The question type doubles as the field selector, so the same call yields both the right
		// answer and the decoys.
		return bbdd.getCampo(idPais, m_tipoPregunta);
	}
	
	
	public int llenarPaises(BaseDatos bbdd) {
		
		String paisAcertado = getOpcion(m_idPais, bbdd);
		
		String[] paisFakes = new String[3];
		for (int i =0; i < 3; i++) {
			paisFakes[i] = "";
		}
		int i = 0;
		boolean distinto;
		int maxLimit = bbdd.maxIdPaises();
		// Draws random countries until three decoys differ from each other and from the right
		// answer; a rejected draw is overwritten because i does not advance. The loop ends only if
		// the field has at least four distinct values.
		while (i < 3) {
			int aleat = GenAleatorio.getInstance().nextInt(maxLimit) + 1;
			paisFakes[i] = getOpcion(aleat, bbdd);
			
			distinto = true;
			//comprobar que no esté repetido
			for (int j = 0; j < i; j++) {
				if (paisFakes[i].equals(paisFakes[j])) {
					distinto = false;
				}
			}
			
			//comprobar que no sea el país correcto
			if (distinto) {
				if (paisAcertado.equals(paisFakes[i])) {
					distinto = false;
				}
			}
			
			if (distinto) {
				i++;
			}
		}

		//Generar la posicion correcta
		int aleat = GenAleatorio.getInstance().nextInt(4);
		
		int fake = 0;
		Button boton;
		boton = (Button) findViewById(R.id.Button0);
		if (aleat == 0) {
			boton.setText(paisAcertado);
		} else {
			boton.setText(paisFakes[fake++]);
		}
		boton = (Button) findViewById(R.id.Button1);
		if (aleat == 1) {
			boton.setText(paisAcertado);
		} else {
			boton.setText(paisFakes[fake++]);
		}
		boton = (Button) findViewById(R.id.Button2);
		if (aleat == 2) {
			boton.setText(paisAcertado);
		} else {
			boton.setText(paisFakes[fake++]);
		}
		boton = (Button) findViewById(R.id.Button3);
		if (aleat == 3) {
			boton.setText(paisAcertado);
		} else {
			// This is the last button, so no increment is needed.
			boton.setText(paisFakes[fake]);
		}
		
		// mostrarCorrecto and botonPulsado compare the pressed slot against this index.
		return aleat;
		
	}

	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.pantalla_bandera, menu);
	        return true;
	    }
	 
	/**
	 * Coloca el background del botón correcto en verde
	 */
	public void mostrarCorrecto() {
		Button boton = null;
		
		switch (m_respuestaCorrecta)
		{
			case 0:
				boton = (Button) findViewById(R.id.Button0);
				break;
			case 1:
				boton = (Button) findViewById(R.id.Button1);
				break;
			case 2:
				boton = (Button) findViewById(R.id.Button2);
				break;
			case 3:
				boton = (Button) findViewById(R.id.Button3);
				break;
		}
		
	 	// MULTIPLY tints the existing background green rather than replacing it.
	 	boton.getBackground().setColorFilter(0xFF31B404, PorterDuff.Mode.MULTIPLY);		
		
	}
	
	/** Botones de las opciones */	
	public void cero(View view) {
		// Each option button passes its own slot index, 0 to 3, to botonPulsado.
		Button boton = (Button) findViewById(R.id.Button0);
		botonPulsado(boton, 0);
	}
	
	public void uno(View view) {
		Button boton = (Button) findViewById(R.id.Button1);
		botonPulsado(boton, 1);
	}
	
	public void dos(View view) {
		Button boton = (Button) findViewById(R.id.Button2);
		botonPulsado(boton, 2);
	}
	
	public void tres(View view) {
		Button boton = (Button) findViewById(R.id.Button3);
		botonPulsado(boton, 3);
	}
	public void finReto(View view) {
		Button boton = (Button) findViewById(R.id.finReto);
		// Index -1 makes botonPulsado skip grading, and m_salir tells the caller to stop.
		m_salir = true;
		m_mensaje = "";
		botonPulsado(boton, -1);
		return;
	}
	
	
	/**
	 * Acción después de pulsar cada uno de los botones
	 * 
	 * @param boton
	 * @param respuestaElegida
	 */
	public void botonPulsado(Button boton, int respuestaElegida) {
		//timer
		m_puntosPregunta = (int) (currentTime / 10);
		
		// Points are taken from the time left, for example 7,300 ms gives 730, and are returned
		// whether or not the answer is right.
		if (respuestaElegida != -1) {
			if (m_respuestaCorrecta != respuestaElegida) {
				 boton.getBackground().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
				 
			} else {//acertado
				m_acertado = true;
			}
			
			// In a normal game the right answer is highlighted; in a challenge it is highlighted
			// only when it was guessed.
			if (m_mensaje.equals("") || m_acertado) {
				// Mostrar respuesta correcta
				mostrarCorrecto();
			}
		}
		
		finalizar();
	}
	
	
	public void finalizar() {
		int resultCode = Activity.RESULT_CANCELED;
		
		if (m_acertado) {
			resultCode = Activity.RESULT_OK;
		}
	    Intent returnIntent = new Intent();
		Bundle b = new Bundle();
		b.putInt("idPais", m_idPais);
		b.putInt("puntos", m_puntosPregunta);
		b.putInt("tipo", m_tipoPregunta);
		b.putBoolean("salir", m_salir);

		returnIntent.putExtras(b);
	    setResult(resultCode,returnIntent);
	    
	    // Cancelling stops further ticks from writing currentTime after the screen closes.
	    tim.cancel();
	    finish();
	}
	
	/**
	 * It is an inner class, so its callbacks write the activity's currentTime directly.
	 */
	public class MyTimer extends CountDownTimer
	{
	    public MyTimer(long millisInFuture, long countDownInterval)
	    {
	        super(millisInFuture, countDownInterval);
	    }
	 
	    @Override
	    public void onFinish()
	    {
	    	currentTime = 0;
	    }
	 
	    @Override
	    public void onTick(long millisUntilFinished)
	    {
	    	currentTime = millisUntilFinished;
	    }
	}


}

package corp.ww.funwithflags;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboardScore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Score list. Back is disabled, so it closes only through nuevoJuego (RESULT_OK) or volverMenu
 * (RESULT_CANCELED).
 */
public class Puntuaciones extends ListActivity {

	private int m_puntuacion;
	private int minMaxPuntuacion = 0;
	private boolean allUsers = true;
	private int tipoLeaderBoard = 0;
	private boolean finJuego;
	
	protected static SwarmLeaderboard leaderboard;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_puntuaciones);

		Bundle extras = getIntent().getExtras(); 
		finJuego = extras.getBoolean("finJuego");

		Button nuevoJuego = (Button) findViewById(R.id.nuevoJuego);
		// View-only mode reads the board type. End-of-game mode leaves tipoLeaderBoard at 0 and
		// submits the score to the same board fetched below.
		if (!finJuego) {
			//Solo ver puntuaciones
			nuevoJuego.setVisibility(View.GONE);
			
			tipoLeaderBoard = extras.getInt("tipoLeaderBoard");
			
		} else {
			//fin juego
			m_puntuacion = extras.getInt("puntuacion");
			
			nuevoJuego.setVisibility(View.VISIBLE);
			SwarmLeaderboard.submitScore(Constantes.swarm_leaderBoard_ID, m_puntuacion);
		}
		
		if (FirstMainActivity.juegoOnline) {
			// Get the leaderboard we want
			SwarmLeaderboard.getLeaderboardById(Constantes.swarm_leaderBoard_ID, callback);
		} else {
			// Offline mode lists FirstMainActivity.almacen. The online path fills
			// FirstMainActivity.highScores instead.
			setListAdapter(new ListaPuntuacionesAdaptador(this, FirstMainActivity.almacen.listaPuntuaciones(Constantes.MAX_HIGHSCORE)));
		}
		
	}
	
	@Override
	public void onBackPressed() {
		return;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.puntuaciones, menu);
		return true;
	}

	
	/**
	 * Llamada al engine para saber la clasificación general
	 */
	private SwarmLeaderboard.GotLeaderboardCB callback = new SwarmLeaderboard.GotLeaderboardCB()
	{
	    @Override
		public void gotLeaderboard(SwarmLeaderboard leaderboard)
	    {
	    	if (leaderboard != null) {
	    		//Guardar el leaderboard
		        Puntuaciones.leaderboard = leaderboard;
		        getLeaderBoardList();
		}
	    }
	};
	
	/**
	 * Consulta al engine los datos
	 */
	private void getLeaderBoardList() {
		// 0 asks for every player's first page, 1 for the current user's page. Any other value
		// fetches nothing.
		switch (tipoLeaderBoard) {
			case 0:
				allUsers = true;
				leaderboard.getPageOfScores(0, SwarmLeaderboard.DateRange.ALL, SwarmLeaderboard.SocialScope.ALL, gotScoresCB);
				break;
			case 1:
				allUsers = false;
				leaderboard.getPageOfScoresForCurrentUser(SwarmLeaderboard.DateRange.ALL, gotScoresCB);
				break;
		}
		
	}
	
	/**
	 * Respuesta del engine con los datos
	 */
	private SwarmLeaderboard.GotScoresCB gotScoresCB = new SwarmLeaderboard.GotScoresCB() {
	    @Override
		public void gotScores(int page, List<SwarmLeaderboardScore> list) {
	        if (list != null) {
	            for (SwarmLeaderboardScore score : list) {
		           if (score.user.userId == Swarm.user.userId ) {
		        	   // If the user appears several times, the last entry in list order wins.
		        	   // With no entry it stays 0.
		        	   minMaxPuntuacion = (int) score.score; 
	               }
	               if (allUsers || (score.user.userId == Swarm.user.userId)) {
	            	   //el timestamp viene en segundos
	            	   Date date = new Date();
		           	   // Converts seconds to milliseconds, for example 1,000,000 s becomes
		           	   // 1,000,000,000 ms.
		           	   date.setTime(score.timestamp * 1000L);
		           	   SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		           	   String formattedDate = df.format(date);
		           	   
		           	   FirstMainActivity.highScores.guardarPuntuacion((int) score.score, score.user.username, formattedDate);
	               }
	           }
	           isHighScore();
	        }
	    }
	};

	
	
	/**
	 * Acción del boton "Nuevo Juego"
	 * 
	 * 
	 * @param view
	 */
	public void nuevoJuego(View view){
		int resultCode = Activity.RESULT_OK;
	    
	    Intent returnIntent = new Intent();
		setResult(resultCode,returnIntent);      
		finish();
	}
	
	/**
	 * Acción del boton "Menu"
	 * 
	 * 
	 * @param view
	 */
	public void volverMenu(View view){
		int resultCode = Activity.RESULT_CANCELED;
	    
	    Intent returnIntent = new Intent();
		setResult(resultCode,returnIntent);      
		finish();
	}
	

	public void isHighScore() {
		// Only at the end of a game. A tie counts as a high score. With no user entry found, any
		// score of 0 or more qualifies.
		if (finJuego && m_puntuacion >= minMaxPuntuacion) {
			lanzarHighScore();
		} else {
			//Lanzar lista con todas las puntuaciones
			lanzarTotalHighScore();
		}
	}
	
	public void lanzarHighScore() {

		int requestCode = Constantes.requestCode_HIGHSCORE;

    	Intent i =  new Intent(this, Splash.class);
    	startActivityForResult(i, requestCode);
    	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// The list is shown whatever result Splash returns.
		if (requestCode == Constantes.requestCode_HIGHSCORE){
			lanzarTotalHighScore();
		}
	}
	
	/**
	 * Carga de todo el top 10 en la lista
	 */
	protected void lanzarTotalHighScore() {
		setListAdapter(new ListaPuntuacionesAdaptador(this, FirstMainActivity.highScores.listaPuntuaciones(Constantes.MAX_HIGHSCORE)));
	}
}

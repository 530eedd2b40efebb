package corp.ww.funwithflags;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmActivity;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboardScore;
import com.swarmconnect.delegates.SwarmLoginListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TipoHallFame extends SwarmActivity {
	private boolean allUsers=true;
	private int tipoLeaderBoard; 
	protected static SwarmLeaderboard leaderboard;
	private SwarmLeaderboard.GotScoresCB gotScoresCB = new SwarmLeaderboard.GotScoresCB()
	{

		public void gotScores(int offset, List<SwarmLeaderboardScore> scores)
		{
			if (scores != null)
			{
				for (SwarmLeaderboardScore score : scores)
				{
					// With allUsers false, only scores whose user id matches the logged-in user
					// are saved; getLeaderBoardList sets allUsers before each fetch.
					if(allUsers||score.user.userId==Swarm.user.userId){
					
					Date date = new Date();
					// The timestamp is treated as seconds; casting to long before multiplying
					// keeps the millisecond value from overflowing int, e.g. 1,700,000,000 s
					// becomes 1,700,000,000,000 ms.
					date.setTime((long)score.timestamp*1000);
					SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
					String formattedDate = df.format(date);
					//guardo la puntuacion, el usuario y la fecha
					FirstMainActivity.highScores.guardarPuntuacion((int) score.score, score.user.username, formattedDate);
					
					
				}
				
			}
				// This runs only for a non-null page, so a null result never opens the score
				// screen.
				lanzarTotalHighScore();	
			
		}
	}};
	private SwarmLeaderboard.GotLeaderboardCB callback= new SwarmLeaderboard.GotLeaderboardCB()
	 {
	 public void gotLeaderboard(SwarmLeaderboard leaderboard)
	 {
	 		
	 if (leaderboard != null)
	 {
	  TipoHallFame.leaderboard = leaderboard;
	  getLeaderBoardList();


	 }

	 }
	 };

	public void lanzarTotalHighScore() {
		 Intent i = new Intent(this, Puntuaciones.class);
		 Bundle b = new Bundle();
		 b.putBoolean("finJuego", false);
		 b.putInt("tipoLeaderBoard",tipoLeaderBoard);
		 //Añadimos al intent el objeto Bundle
		 i.putExtras(b);
		 startActivityForResult(i,Constantes.requestCode_PUNTACIONES);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tipo_hall_fame);
		//borro el estado de los high scores
		FirstMainActivity.highScores.vaciar();
		leaderboard=null;
	}
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	 {
		 // Returning from Puntuaciones logs out and closes this screen, so the next online visit
		 // needs a new login.
		 if (requestCode == Constantes.requestCode_PUNTACIONES){
			 if (Swarm.isLoggedIn()){
					Swarm.logOut();
				};
				finish();
		 }
		 
	 }

	 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tipo_hall_fame, menu);
		
		return true;
	}
	public void Login(View v){
        if (!Swarm.isLoggedIn())
        {
                // Initialize Swarm with the app id, the app key and the Swarm listener, or show the login if already initialized.
                if(!Swarm.isInitialized()){
                    Swarm.init(this, Constantes.swarm_APP_ID, "YOUR_SWARM_APP_KEY", mySwarmLoginListener);}
                else Swarm.showLogin();
                // The login listener checks this id to decide whether a finished login opens the
                // scores.
                Constantes.lastButtonClickedId = v.getId();
        }
        else
        {
        	lanzarTotalHighScore();
        }
}
	public void getLeaderBoard(){
		SwarmLeaderboard.getLeaderboardById(Constantes.swarm_leaderBoard_ID, callback);
		
	}
	// Implement a SwarmLoginListener to receive notifications of successful and unsuccessful login's
    private SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {
            boolean iniciar=true;
            public void loginStarted() { }
            // This method will be called if a user successfully logs in. 
            public void userLoggedIn(SwarmActiveUser user) {
                    // Validar que se dio click en el botón con el id especificado, de lo contrario no realizar ninguna acción
                    if (Constantes.lastButtonClickedId == R.id.btnHFOnline || Constantes.lastButtonClickedId == R.id.btnBestPersona) {
                            
                            lanzarTotalHighScore();
                    }
            }

            public void loginCanceled() { }

            public void userLoggedOut() { }
    };
	public void btnBestPersona(View view) {
		//borro el estado de los high scores
		FirstMainActivity.highScores.vaciar();
		FirstMainActivity.juegoOnline=true;
		// Set before Login because lanzarTotalHighScore passes it to Puntuaciones, whether a login
		// is needed or not.
		this.tipoLeaderBoard=1;
		Login(view);
	
	}

	public void btnQuick(View view) {
		//borro el estado de los high scores
		FirstMainActivity.highScores.vaciar();
		FirstMainActivity.juegoOnline=true;
		this.tipoLeaderBoard=0;
		Login(view);
		
	}

	public void btnReto(View view) {
		// The offline path skips login and, unlike the other buttons, does not clear highScores.
		FirstMainActivity.juegoOnline=false;
		 lanzarTotalHighScore();
	}
	private void getLeaderBoardList(){
        // Mode 0 fetches page 0 of all scores and mode 1 the current user's scores; any other
        // value fetches nothing, so the score screen never opens.
        switch(tipoLeaderBoard){
        case 0: 
        	//siempre son todos
        	allUsers=true; 
        	leaderboard.getPageOfScores(0, SwarmLeaderboard.DateRange.ALL, SwarmLeaderboard.SocialScope.ALL, gotScoresCB);
        	break; 
        case 1: allUsers=false; leaderboard.getPageOfScoresForCurrentUser(SwarmLeaderboard.DateRange.ALL, gotScoresCB);break; 
        }
}

	

	public void Salir(View view)
	{finish();}
}

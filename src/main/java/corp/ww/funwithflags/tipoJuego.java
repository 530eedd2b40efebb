package corp.ww.funwithflags;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmActivity;
import com.swarmconnect.delegates.SwarmLoginListener;

public class tipoJuego extends SwarmActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tipojuego);
	}
	
	 public void btnQuick(View view) {
	        // Set before the login check so both the logged-in path and the login-pending path
	        // start the game in online mode.
	        FirstMainActivity.juegoOnline=true;
	        if (!Swarm.isLoggedIn())
	        {
	                // Initialize Swarm with the app id, the app key and the Swarm listener, or show the login if already initialized.
	                if(!Swarm.isInitialized()){
	                    Swarm.init(this, Constantes.swarm_APP_ID, "YOUR_SWARM_APP_KEY", mySwarmLoginListener);}
	                else Swarm.showLogin();
	                // Saved so the login listener starts a game only when this button began the
	                // login.
	                Constantes.lastButtonClickedId = view.getId();
	        }
	        else
	        {
	                        // En caso de que ya haya iniciado sesión, manda a llamar al método uego de inicializar desde un botón
	                inicioQuick();
	        }
	    }
	 private SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {
         public void loginStarted() { }
         // This method will be called if a user successfully logs in. 
         public void userLoggedIn(SwarmActiveUser user) {
                 // Validar que se dio click en el botón con el id especificado, de lo contrario no realizar ninguna acción
                 if (Constantes.lastButtonClickedId == R.id.btnQuick) {
                         inicioQuick();
                 }
         }

         public void loginCanceled() { }

         public void userLoggedOut() { }
 };
	 public void inicioQuick() {
		 Intent i = new Intent(this, MainActivity.class);
		 // Lanzamos la siguiente Activity
		 startActivityForResult(i,Constantes.requestCode_INICIOJUEGO);
		  
		 }
	 //esto es para losacon Reto
	 public void btnReto(View view) {
		 // Offline mode starts the game at once, without any Swarm login.
		 FirstMainActivity.juegoOnline=false;
		 inicioQuick();
		 }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	 {
		 // When the game returns, logging out and finishing means the next online game asks for a
		 // login again.
		 if (requestCode == Constantes.requestCode_INICIOJUEGO){
		 if (Swarm.isLoggedIn()){
				Swarm.logOut();
			};
			finish();
		 }
		 
	 }
	
}

package corp.ww.funwithflags;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Congratulations screen shown before a high score is listed; it closes itself after a moment.
 */
public class Splash extends Activity {

	private static final long DURACION = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, DURACION);
	}
}

/*
 * Runs one timed flag quiz: it launches question screens one after another, adds up their points
 * with streak doubling, and routes the player through the score screens once the clock has run
 * out. A CountDownTimer writes the remaining time into currentTime, but the clock is checked only
 * in lanzarPregunta, so a question in progress is never cut short. Results come back through
 * onActivityResult, keyed by request code: 1 for single questions, 2 for the three-question
 * sequence, and the Constantes codes for name entry, high score and score list.
 */
package corp.ww.funwithflags;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;

import com.swarmconnect.SwarmActivity;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboardScore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends SwarmActivity {


	private int m_puntuacion;
	private int m_numPreguntas;
	private int m_posicionSecuenciaPreguntas;
	private int m_acertadosSecuencia;
	private int m_puntosSecuencia;
	private int m_acertadosSeguidos;
	/**
	 * Streak at which doubling starts: the x2 flag is sent once 3 answers in a row were right, and
	 * sumarPuntos doubles once the streak, already counting the new answer, exceeds 3.
	 */
	private int m_inicioX2 = 3;

	private MyTimer tim;
	/**
	 * Remaining game time in ms, written by MyTimer; zero ends the game at the next
	 * lanzarPregunta.
	 */
	private long currentTime = 1;

	protected static SwarmLeaderboard leaderboard;
	/**
	 * Set by gotScoresCB to the score of the last entry in the fetched leaderboard page.
	 */
	private int minMaxPuntuacion;

	/**
	 * Back is ignored, so the game can only be left through the salir flag a question screen
	 * returns.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		iniciarNuevoJuego();

	}

	/**
	 * Resets the counters and the in-memory score list, restarts the clock and asks the first
	 * question; runs from onCreate and again when the score list returns RESULT_OK.
	 */
	public void iniciarNuevoJuego() {

		m_numPreguntas = 0;
		m_acertadosSeguidos = 0;
		m_puntuacion = 0;
		FirstMainActivity.highScores.vaciar();
		BaseDatos bbdd = new BaseDatos(this);

		Pais pais = bbdd.getPais(bbdd.maxIdPaises());

		startTimer();

		// Set directly because the previous game may have left it at 0, which would end the new
		// game before the first tick arrives.
		currentTime = Constantes.TIEMPO_MAX;

		lanzarPregunta();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Replaces the timer with one covering the remaining time plus the bonus: with 20000 ms left
	 * and incremento 5000, the new timer runs 25000 ms and currentTime becomes 25000.
	 */
	public void incrementarTiempo(long incremento) {

		if (tim != null) {
			tim.cancel();
		}

		tim = new MyTimer(incremento + currentTime, 1000);
		currentTime += incremento;
		tim.start();

	}

	/**
	 * Cancels any old timer first so that two timers never write currentTime at once.
	 */
	public void startTimer() {

		if (tim != null) {
			tim.cancel();
		}

		tim = new MyTimer(Constantes.TIEMPO_MAX, 1000);
		tim.start();
	}

	/**
	 * Clears the sequence state before every new question, so a sequence always starts at position
	 * 0.
	 */
	public void inicializarVariablesSecuencia() {
		m_posicionSecuenciaPreguntas = 0;
		m_acertadosSecuencia = 0;
		m_puntosSecuencia = 0;
	}

	public class MyTimer extends CountDownTimer {
		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Forces zero, since the last tick may have left a small positive value.
			currentTime = 0;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			currentTime = millisUntilFinished;
		}
	}

	public void lanzarPregunta() {

		if (currentTime > 0) {

			inicializarVariablesSecuencia();
			// Draws 1 to 4; values 1 to 3 become a single question of that type under request code
			// 1.
			int aleatorio = GenAleatorio.getInstance().nextInt(4) + 1;
			int tipo = 1;
			boolean cuantosSabesDe = false;
			int requestCode = 1;

			// Option 4 starts a sequence of three questions about the same country
			if (aleatorio == 4) {
				requestCode = 2;
				tipo = 3;
				cuantosSabesDe = true;
			} else {
				tipo = aleatorio;
			}

			// Passes idPais 0; only the later questions of a sequence pass a real country id.
			iniciarActividadPantallaBandera(tipo, requestCode, 0,
					cuantosSabesDe);

		} else {
			// Out of time: online games go straight to the score list with the score, while
			// offline ones first ask the provider store, which may already evict its lowest
			// entries to make room.
			if (FirstMainActivity.juegoOnline) {
				lanzarPuntuaciones(m_puntuacion);
			} else {
				if (FirstMainActivity.almacen.isHighScore(m_puntuacion)) {
					lanzarHighScore();
				} else {
					lanzarPuntuaciones();
				}
			}
		}
	}

	/**
	 * Compares the score with minMaxPuntuacion from the leaderboard: reaching it leads to the
	 * high-score splash, otherwise to the score list.
	 */
	public void isHighScore() {

		if (m_puntuacion >= minMaxPuntuacion) {
			lanzarHighScore();
		} else {
			lanzarTotalHighScore();
		}
	}

	/**
	 * The Splash result comes back under requestCode_HIGHSCORE and leads on to name entry when
	 * offline.
	 */
	public void lanzarHighScore() {

		int requestCode = Constantes.requestCode_HIGHSCORE;

		Intent i = new Intent(this, Splash.class);
		startActivityForResult(i, requestCode);
	}

	/**
	 * InsertData is expected to return the typed name in the data extra under requestCode_GETNAME.
	 */
	public void lanzarInserData(String msg) {

		int requestCode = Constantes.requestCode_GETNAME;

		Intent i = new Intent(this, InsertData.class);

		Bundle b = new Bundle();
		b.putString("titulo", msg);
		i.putExtras(b);

		startActivityForResult(i, requestCode);
	}

	public void iniciarActividadPantallaBandera(int tipo, int requestCode,
			int idPais, boolean cuantosSabesDe) {

		Intent i = new Intent(this, PantallaBandera.class);
		Bundle b = new Bundle();

		b.putInt("tipo", tipo);
		b.putInt("idPais", idPais);
		b.putInt("puntuacion", m_puntuacion);
		b.putString("mensaje", "");
		// The flag only tells the screen that doubling is active; the doubling itself is done in
		// sumarPuntos.
		if (m_acertadosSeguidos >= m_inicioX2) {
			b.putBoolean("x2", true);
		} else {
			b.putBoolean("x2", false);
		}

		b.putBoolean("cuantoSabes", cuantosSabesDe);

		i.putExtras(b);
		startActivityForResult(i, requestCode);
	}

	/**
	 * Example: the streak was 3, so x2 was shown; a right answer raises it to 4, which exceeds 3,
	 * so 10 points add 20.
	 */
	public void sumarPuntos(int puntos) {

		if (m_acertadosSeguidos > m_inicioX2) {
			puntos *= 2;
		}

		m_puntuacion += puntos;
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {


		// Single question: a right answer extends the streak and adds points, a wrong one resets
		// the streak, and then the next question follows.
		if (requestCode == 1) {

			// data is read without a null check, so every question screen must return an Intent
			// carrying the salir flag.
			Bundle extras = data.getExtras();
			boolean salir = extras.getBoolean("salir");

			if (salir) {
				finish();
			} else {

				int puntos;

				if (resultCode == RESULT_OK) {
					puntos = extras.getInt("puntos");
					m_acertadosSeguidos++;
					sumarPuntos(puntos);
				} else {
					m_acertadosSeguidos = 0;
				}

				m_numPreguntas++;
				lanzarPregunta();
			}

		}

		// Sequence step: points collect in m_puntosSecuencia and are added to the score only after
		// all three questions.
		if (requestCode == 2) {

			Bundle extras = data.getExtras();

			boolean salir = extras.getBoolean("salir");

			if (salir) {
				finish();
			} else {

				int puntos;

				if (resultCode == RESULT_OK) {

					puntos = extras.getInt("puntos");
					m_acertadosSecuencia++;

					m_puntosSecuencia += puntos;
					m_acertadosSeguidos++;

				} else {
					m_acertadosSeguidos = 0;

				}

				m_posicionSecuenciaPreguntas++;

				if (m_posicionSecuenciaPreguntas < 3) {

					int idPais;
					idPais = extras.getInt("idPais");

					// Question types count down 3, 2, 1 over the sequence, each on the country the
					// previous screen reported.
					iniciarActividadPantallaBandera(3 - m_posicionSecuenciaPreguntas,
							2, idPais, true);
				} else {

					// Three right answers double the sequence points and add 5 s: 10+10+10 becomes
					// 60, before any streak doubling in sumarPuntos.
					if (m_acertadosSecuencia == 3) {
						m_puntosSecuencia *= 2;
						incrementarTiempo(5000);
					}

					sumarPuntos(m_puntosSecuencia);
					m_numPreguntas++;
					lanzarPregunta();
				}
			}

		}

		// Saves the score with today's date as day, short month name and year, then shows the
		// score list.
		if (requestCode == Constantes.requestCode_GETNAME) {

			String name;

			Bundle extras = data.getExtras();
			name = extras.getString("data");
			java.util.Calendar c = Calendar.getInstance();
			java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(
					"dd-MMM-yyyy");
			String formattedDate = df.format(c.getTime());

			FirstMainActivity.almacen.guardarPuntuacion(m_puntuacion, name,
					formattedDate);
			lanzarPuntuaciones();

		}

		// RESULT_OK from the score list means play again; any other result closes the game.
		if (requestCode == Constantes.requestCode_PUNTACIONES) {

			if (resultCode == RESULT_OK) {

				iniciarNuevoJuego();
			} else {

				finish();
			}

		}

		// Offline players enter a name next; online players go to the score list.
		if (requestCode == Constantes.requestCode_HIGHSCORE) {

			if (!FirstMainActivity.juegoOnline) {
				lanzarInserData(getResources().getString(R.string.getName));
			} else {
				lanzarTotalHighScore();
			}

		}

	}

	public void lanzarTotalHighScore() {
		Intent i = new Intent(this, Puntuaciones.class);

		Bundle b = new Bundle();

		b.putBoolean("finJuego", true);

		i.putExtras(b);
		startActivityForResult(i, Constantes.requestCode_PUNTACIONES);
	}

	public void lanzarPuntuaciones(int puntuacion) {

		Intent i = new Intent(this, Puntuaciones.class);

		Bundle b = new Bundle();

		b.putBoolean("finJuego", true);
		b.putInt("puntuacion", puntuacion);

		i.putExtras(b);
		startActivityForResult(i, Constantes.requestCode_PUNTACIONES);
	}

	public void lanzarPuntuaciones() {

		Intent i = new Intent(this, Puntuaciones.class);

		Bundle b = new Bundle();

		b.putBoolean("finJuego", true);

		i.putExtras(b);
		startActivityForResult(i, Constantes.requestCode_PUNTACIONES);
	}

	/**
	 * Keeps the score of the last entry in the page, then chooses between the high-score and
	 * score-list screens.
	 */
	private SwarmLeaderboard.GotScoresCB gotScoresCB = new SwarmLeaderboard.GotScoresCB() {

		@Override
		public void gotScores(int page, List<SwarmLeaderboardScore> scores) {
			if (scores != null) {
				for (SwarmLeaderboardScore cur : scores) {

					minMaxPuntuacion = (int) (cur.score);
				}
				isHighScore();
			}
		}
	};

	/**
	 * Stores the board and requests its first page of all-time scores from all players, which
	 * arrives in gotScoresCB.
	 */
	private SwarmLeaderboard.GotLeaderboardCB callback = new SwarmLeaderboard.GotLeaderboardCB() {
		@Override
		public void gotLeaderboard(SwarmLeaderboard board) {
			if (board != null) {
				leaderboard = board;

				getLeaderBoardList();

			}
		}
	};

	private void getLeaderBoardList() {
		leaderboard.getPageOfScores(0, SwarmLeaderboard.DateRange.ALL,
				SwarmLeaderboard.SocialScope.ALL, gotScoresCB);
	}

}

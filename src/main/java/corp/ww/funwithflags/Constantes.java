/*
 * Game-wide settings and the request codes that tell activity results apart.
 */
package corp.ww.funwithflags;

public class Constantes {

	public static final int swarm_APP_ID = 0;
	public static final String swarm_APP_AUTH = "YOUR_SWARM_APP_AUTH";
	public static final int swarm_leaderBoard_ID = 11741;

	/**
	 * Row cap of the provider's high-score table; isHighScore starts evicting once it holds this
	 * many.
	 */
	public static int MAX_HIGHSCORE = 10;
	/**
	 * Length of one game in milliseconds, 60 s.
	 */
	public static long TIEMPO_MAX = 60000;

	/**
	 * These start at 900, clear of the codes 1 and 2 that MainActivity uses for question screens.
	 */
	public static int requestCode_GETNAME = 900;
	public static int requestCode_PUNTACIONES = 901;
	public static int requestCode_HIGHSCORE = 902;
	public static int requestCode_RETO = 903;
	public static int requestCode_RETOPREGUNTA = 904;
	public static int requestCode_CONFIG = 905;
	public static int requestCode_FINRETO = 906;
	public static int requestCode_INICIOJUEGO = 907;

	public static int lastButtonClickedId = 0;
}

/*
 * Holds one static Random shared by every caller. getInstance creates it on first use, and the
 * constructor taking a Random replaces it for everyone.
 */
package corp.ww.funwithflags;

import java.util.Random;

public class GenAleatorio {

	private static Random r = null;

	public static Random getInstance() {
		if (r == null) {
			r = new Random();
		}
		return r;

	}

	public int nextInt(int tope) {
		return r.nextInt(tope);
	}

	public GenAleatorio(Random aRandom) {
		r = aRandom;
	}

	public GenAleatorio() {

	}

}

package corp.ww.funwithflags;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}

/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.swarmconnect.delegates.SwarmLoginListener;

/**
 * Signs in one local player. Answers reach the listener later on the main looper, as a network
 * answer would.
 */
public class Swarm {

	/** The signed-in player, or null. */
	public static SwarmActiveUser user;

	private static final SwarmActiveUser LOCAL_PLAYER = new SwarmActiveUser(1, "player");

	private static Activity activity;
	private static SwarmLoginListener listener;

	static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	/** Initialised while the activity that called init is not finishing; it then signs in. */
	public static void init(Activity anActivity, int appId, String appAuth,
			SwarmLoginListener aListener) {
		activity = anActivity;
		listener = aListener;
		showLogin();
	}

	public static boolean isInitialized() {
		return activity != null && !activity.isFinishing();
	}

	public static boolean isLoggedIn() {
		return user != null;
	}

	public static void showLogin() {
		final SwarmLoginListener aListener = listener;
		post(new Runnable() {
			public void run() {
				user = LOCAL_PLAYER;
				aListener.userLoggedIn(user);
			}
		});
	}

	public static void logOut() {
		user = null;
	}
}

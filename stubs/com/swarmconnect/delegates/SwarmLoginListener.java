/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

/** Told of sign-in and sign-out. */
public interface SwarmLoginListener {

	void loginStarted();

	void userLoggedIn(SwarmActiveUser user);

	void loginCanceled();

	void userLoggedOut();
}

/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect;

/** The signed-in player. */
public class SwarmActiveUser extends SwarmUser {

	public SwarmActiveUser(int userId, String username) {
		super(userId, username);
	}
}

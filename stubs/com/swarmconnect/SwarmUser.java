/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect;

/** A player of the leaderboards. */
public class SwarmUser {

	public int userId;
	public String username;

	public SwarmUser(int userId, String username) {
		this.userId = userId;
		this.username = username;
	}
}

/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect;

/** One submitted score; timestamp in seconds. */
public class SwarmLeaderboardScore {

	public float score;
	public SwarmUser user;
	public int timestamp;

	SwarmLeaderboardScore(float score, SwarmUser user, int timestamp) {
		this.score = score;
		this.user = user;
		this.timestamp = timestamp;
	}
}

/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A leaderboard kept in memory for as long as the app runs; pages list its scores highest first.
 */
public class SwarmLeaderboard {

	public enum DateRange { ALL }

	public enum SocialScope { ALL }

	public interface GotLeaderboardCB {
		void gotLeaderboard(SwarmLeaderboard leaderboard);
	}

	public interface GotScoresCB {
		void gotScores(int page, List<SwarmLeaderboardScore> scores);
	}

	private static final int PAGE_SIZE = 25;

	private static final Map<Integer, List<SwarmLeaderboardScore>> scoresById = new HashMap<Integer, List<SwarmLeaderboardScore>>();

	private final List<SwarmLeaderboardScore> scores;

	private SwarmLeaderboard(List<SwarmLeaderboardScore> scores) {
		this.scores = scores;
	}

	private static List<SwarmLeaderboardScore> scoresOf(int leaderboardId) {
		List<SwarmLeaderboardScore> scores = scoresById.get(leaderboardId);
		if (scores == null) {
			scores = new ArrayList<SwarmLeaderboardScore>();
			scoresById.put(leaderboardId, scores);
		}
		return scores;
	}

	/** Records the signed-in player's score; without one nothing is recorded. */
	public static void submitScore(int leaderboardId, float score) {
		if (Swarm.user != null) {
			int now = (int) (System.currentTimeMillis() / 1000);
			List<SwarmLeaderboardScore> scores = scoresOf(leaderboardId);
			scores.add(new SwarmLeaderboardScore(score, Swarm.user, now));
			Collections.sort(scores, new Comparator<SwarmLeaderboardScore>() {
				public int compare(SwarmLeaderboardScore a, SwarmLeaderboardScore b) {
					return Float.compare(b.score, a.score);
				}
			});
		}
	}

	public static void getLeaderboardById(int leaderboardId, final GotLeaderboardCB callback) {
		final SwarmLeaderboard leaderboard = new SwarmLeaderboard(scoresOf(leaderboardId));
		Swarm.post(new Runnable() {
			public void run() {
				callback.gotLeaderboard(leaderboard);
			}
		});
	}

	public void getPageOfScores(final int page, DateRange range, SocialScope scope,
			final GotScoresCB callback) {
		int from = Math.min(page * PAGE_SIZE, scores.size());
		final List<SwarmLeaderboardScore> pageScores = new ArrayList<SwarmLeaderboardScore>(
				scores.subList(from, Math.min(from + PAGE_SIZE, scores.size())));
		Swarm.post(new Runnable() {
			public void run() {
				callback.gotScores(page, pageScores);
			}
		});
	}

	/** The page that holds the signed-in player's best score; page 0 when there is none. */
	public void getPageOfScoresForCurrentUser(DateRange range, GotScoresCB callback) {
		int position = 0;
		while (position < scores.size() && (Swarm.user == null
				|| scores.get(position).user.userId != Swarm.user.userId)) {
			position++;
		}
		getPageOfScores(position < scores.size() ? position / PAGE_SIZE : 0, range, null, callback);
	}
}

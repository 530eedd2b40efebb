/*
 * Stand-in for the Swarm sign-in and leaderboard service, which no registry serves: only the
 * members this app calls, working locally in memory.
 */
package com.swarmconnect;

import android.app.Activity;

/** Base activity of the screens that use Swarm. */
public class SwarmActivity extends Activity {
}

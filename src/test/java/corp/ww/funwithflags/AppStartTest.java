/*
 * Checks the launcher entry point under Robolectric. It resolves the launch intent from the
 * package manager, builds the menu activity with it and collects the labels of every button that
 * shares a parent with btnQuick. It then clicks the first four buttons in turn and builds each
 * activity they start; the fifth button must finish the menu. The order of the buttons in the
 * layout therefore has to match the screens array.
 */
package corp.ww.funwithflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** Starts the app as the launcher does, prints the menu and opens each screen it leads to. */
	@Test
	public void launcherOpensMenuAndEveryScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("corp.ww.funwithflags");
		assertEquals(FirstMainActivity.class.getName(), launch.getComponent().getClassName());
		FirstMainActivity menu = Robolectric.buildActivity(FirstMainActivity.class, launch).setup().get();

		List<String> labels = new ArrayList<String>();
		// The menu buttons are found as the siblings of btnQuick, so every child of that parent is
		// cast to Button.
		ViewGroup botones = (ViewGroup) menu.findViewById(R.id.btnQuick).getParent();
		for (int i = 0; i < botones.getChildCount(); i++) {
			labels.add(((Button) botones.getChildAt(i)).getText().toString());
		}
		System.out.println("Main menu: " + String.join(" | ", labels));
		assertEquals(5, labels.size());

		assertNotNull(FirstMainActivity.almacen);
		assertNotNull(FirstMainActivity.highScores);

		Class<?>[] screens = { tipoJuego.class, Reto.class, TipoHallFame.class, ConfigActivity.class };
		for (int i = 0; i < screens.length; i++) {
			botones.getChildAt(i).performClick();
			// getNextStartedActivity removes the intent it returns, so each click is checked
			// against the next entry in the queue.
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
			assertNotNull(screen.getWindow().getDecorView());
		}
		botones.getChildAt(4).performClick();
		assertTrue(menu.isFinishing());
	}
}

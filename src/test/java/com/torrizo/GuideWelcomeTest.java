/*
 * Robolectric tests for the guide pages and the welcome screen, run against the test dispatch
 * server. Before each test the server offers version 2.0 and GPS is switched on, so each test
 * starts from a known update offer and location state. next waits for and consumes the next
 * started intent, so successive calls see activities in the order they were opened. newDialog
 * waits for an alert dialog different from a given one. Tests that expect a screen without an
 * update offer first lower the server version.
 */
package com.torrizo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.Business.UserSession;
import com.net.DispatchServer;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

public class GuideWelcomeTest extends TestSupport {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void reset() {
		// With version 2.0 the welcome screen offers an update. updateDownload relies on this, and
		// savedLogin sets 1.0 to go straight to login.
		DispatchServer.setVersion("2.0");
		gps(true);
	}

	private void gps(boolean on) {
		// Toggles the GPS provider on the shadow LocationManager, which the welcome screen
		// consults.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
	}

	private static Intent next(Activity a) {
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		// getNextStartedActivity removes the intent it returns, so calling next again on the same
		// activity waits for a later start.
		return shadowOf(a).getNextStartedActivity();
	}

	private static void opened(Activity a, Class<?> screen) {
		assertEquals(screen.getName(), next(a).getComponent().getClassName());
	}

	private static AlertDialog newDialog(Dialog old) {
		// Passing null accepts any dialog. Passing the current one waits until a different dialog
		// has been shown.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != old);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	// Guide pages: launcher, dots follow the pager, start stores the flag and opens welcome; later starts skip the pages
	@Test
	public void guidePages() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
		ViewPager pager = guide.findViewById(R.id.viewpager);
		ViewGroup dots = guide.findViewById(R.id.ll);
		// The dot for the current page is disabled. The loop then checks that each new page
		// disables its own dot and re-enables the previous one, across four pages.
		assertFalse(dots.getChildAt(0).isEnabled());
		for (int page = 1; page < 4; page++) {
			pager.setCurrentItem(page);
			waitFor(() -> true);
			assertFalse(dots.getChildAt(page).isEnabled());
			assertTrue(dots.getChildAt(page - 1).isEnabled());
		}
		guide.findViewById(R.id.guide_start).performClick();
		assertFalse(app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
		opened(guide, WelcomePageActivity.class);
		assertTrue(guide.isFinishing());
		// A second launch finds the stored flag and goes straight to the welcome screen.
		GuideActivity again = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
		opened(again, WelcomePageActivity.class);
	}

	// Welcome GPS prompt: GPS off asks, confirm opens settings, on return the update offer's "later" opens login
	@Test
	public void gpsPrompt() {
		gps(false);
		ActivityController<WelcomePageActivity> controller = Robolectric.buildActivity(WelcomePageActivity.class).setup();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		assertTrue(((TextView) prompt.findViewById(R.id.gpsMessage)).length() > 0);
		prompt.findViewById(R.id.gpson).performClick();
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next(controller.get()).getAction());
		// Pausing and resuming stands for returning from the settings screen. The next dialog must
		// differ from the GPS prompt, and it is the update offer.
		controller.pause().resume();
		newDialog(prompt).findViewById(R.id.update_cancel).performClick();
		opened(controller.get(), LoginActivity.class);
		// All dialogs shown during the test must be closed by the time login opens.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			assertFalse(d.isShowing());
		}
	}

	private static Intent welcome(String saved) throws Exception {
		// Writes the saved-login file that the welcome screen reads. Fields are separated by
		// U+00A6, with a trailing separator, for example "cd5678¦654321¦".
		try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput("personalMessageos", Context.MODE_PRIVATE)) {
			out.write(saved.getBytes("UTF-8"));
		}
		return next(Robolectric.buildActivity(WelcomePageActivity.class).setup().get());
	}

	// Welcome saved login: stored number and password reach the session, "F" opens login filled in; a number saved alone has no password
	@Test
	public void savedLogin() throws Exception {
		DispatchServer.setVersion("1.0");
		Intent login = welcome("cd5678\u00a6654321\u00a6");
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("cd5678", UserSession.getUserNo());
		assertEquals("654321", UserSession.getPassword());
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		assertEquals("cd5678", ((TextView) screen.findViewById(R.id.login_userno)).getText().toString());
		// A file that holds only a number leaves the session password empty.
		welcome("ef90\u00a6");
		assertEquals("ef90", UserSession.getUserNo());
		assertEquals("", UserSession.getPassword());
	}

	// Welcome GPS updates: one listener while shown, none while paused
	@Test
	public void gpsListenerFollowsTheScreen() {
		ActivityController<WelcomePageActivity> controller = Robolectric.buildActivity(WelcomePageActivity.class).setup();
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		controller.pause();
		assertEquals(0, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
		controller.resume();
		// Only LocationUpdateListener instances are counted, so listeners of other types do not
		// affect the count of one.
		assertEquals(1, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).stream().filter(l -> l instanceof LocationUpdateListener).count());
	}

	// Welcome update download: the offer names the version, the served file is saved and the installer opens
	@Test
	public void updateDownload() throws Exception {
		// The download thread does nothing unless storage reports mounted, so the state is set
		// before the welcome screen starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WelcomePageActivity welcome = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();
		AlertDialog offer = newDialog(null);
		assertTrue(((TextView) offer.findViewById(R.id.updateText)).getText().toString().contains("2.0"));
		offer.findViewById(R.id.update_enter).performClick();
		assertTrue(welcome.progressDialog.isShowing());
		// The progress dialog closes when the download thread ends, which marks the file as
		// complete.
		waitFor(() -> !welcome.progressDialog.isShowing());
		File apk = new File(welcome.downloadPath, welcome.getString(R.string.app_name) + ".apk");
		assertEquals("update 2.0\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
		Intent install = next(welcome);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
	}
}

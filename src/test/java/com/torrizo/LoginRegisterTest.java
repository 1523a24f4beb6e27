/*
 * Robolectric tests for login, registration, forgot password and the city wheel, run against the
 * test dispatch server. Judging by these tests, a reply of null gives the network-error toast, "X"
 * gives a refusal, and an empty reply succeeds. reset sets the empty reply and clears the log of
 * received requests before each test. fill types comma-separated values into fields, clicks the
 * last id and waits for a given toast. sent checks whether a text reached the server, and started
 * and opened consume the next started intent in order.
 */
package com.torrizo;

import static org.junit.Assert.*;
import static com.torrizo.R.string.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.TextView;
import com.Business.*;
import com.net.DispatchServer;
import java.io.InputStream;
import java.time.Duration;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginRegisterTest extends TestSupport {
	@Before
	public void reset() {
		// An empty reply counts as success in these tests, and it is restored before each test so
		// that no earlier failure reply carries over.
		DispatchServer.setReply("");
		DispatchServer.received().clear();
		UserSession.setCity(null);
	}

	private static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	private static void fill(Activity a, int[] ids, String fields, int toastId) {
		// The limit of -1 keeps trailing empty fields. For example, "," gives two empty strings,
		// which clears both the number and the password. A null value types nothing and only
		// clicks again.
		String[] f = fields == null ? new String[0] : fields.split(",", -1);
		for (int i = 0; i < f.length; i++) {
			((TextView) a.findViewById(ids[i])).setText(f[i]);
		}
		// The last id in the array is always the button to click. It is never filled.
		a.findViewById(ids[ids.length - 1]).performClick();
		toast(a.getString(toastId));
	}

	private static void toast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static Intent started(Activity a) {
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	private static void opened(Activity a, Class<?> screen) {
		assertEquals(screen.getName(), started(a).getComponent().getClassName());
	}

	private static boolean sent(String part) {
		// Searches the text of every request received so far. That is why the test checks absence
		// before anything with that value has been sent.
		return DispatchServer.received().toString().contains(part);
	}

	// Login: field checks, the request reaches the server, no reply and refusal are toasted
	@Test
	public void loginChecksAndFailures() {
		LoginActivity a = start(LoginActivity.class);
		int[] ids = { R.id.login_userno, R.id.login_password, R.id.login };
		fill(a, ids, ",", execute_susernameisnotnull);
		fill(a, ids, "ab12,", execute_passwordisnotnull);
		fill(a, ids, "ab-12,1", execute_usernameisnumandletter);
		fill(a, ids, "ab12,12a", execute_passwordisnumandletter);
		// No request containing the number was sent, so all four field checks stopped the login
		// before any network call.
		assertFalse(sent("ab12"));
		DispatchServer.setReply(null);
		fill(a, ids, "ab12,123456", execute_intelerror);
		assertTrue(sent("ab12"));
		assertFalse(a.progressDialog.isShowing());
		DispatchServer.setReply("X");
		fill(a, ids, "ab12,123456", execute_wahterror);
	}

	private static String saved(Activity a) throws Exception {
		try (InputStream in = a.openFileInput("personalMessageos")) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	// Login: remember password fills it next time, a login saves the password only then; help, forgot password and register links
	@Test
	public void loginRememberAndLinks() throws Exception {
		UserSession.setUserNo("ab12");
		UserSession.setPassword("123456");
		LoginActivity a = start(LoginActivity.class);
		// The session holds a password, but the field stays empty until remember is turned on.
		assertEquals("", a.passwordEdit.getText().toString());
		a.findViewById(R.id.login_remember).performClick();
		LoginActivity b = start(LoginActivity.class);
		assertTrue(b.rememberBox.isChecked());
		assertEquals("123456", b.passwordEdit.getText().toString());
		b.handler.sendEmptyMessage(2);
		waitFor(() -> true);
		// Message 2 saves the login. With remember on, the password is kept as the second field.
		// Once remember is turned off, the second field is empty.
		assertEquals("ab12\u00a6123456\u00a6", saved(b));
		b.rememberBox.performClick();
		b.handler.sendEmptyMessage(2);
		waitFor(() -> true);
		assertEquals("ab12\u00a6\u00a6", saved(b));
		assertFalse(start(LoginActivity.class).rememberBox.isChecked());
		// The three link checks consume started intents in the order the clicks happen. Register
		// also finishes the login screen.
		a.findViewById(R.id.top_btn_right).performClick();
		opened(a, HelpActivity.class);
		a.findViewById(R.id.forgot_btn).performClick();
		opened(a, ForgotPasswordActivity.class);
		a.findViewById(R.id.register_login).performClick();
		opened(a, RegisterActivity.class);
		assertTrue(a.isFinishing());
	}

	// Register get code: bad number refused, code sent, countdown runs and ends; top button back to login
	@Test
	public void registerGetCode() {
		RegisterActivity r = start(RegisterActivity.class);
		int[] phone = { R.id.register_phone, R.id.register_getcode };
		fill(r, phone, "12345", execute_phonenoerror);
		fill(r, phone, "13812345678", execute_codesendtophone);
		assertTrue(sent("13812345678"));
		TextView code = r.codeButton;
		// The first tick shows 59 before the countdown text. Setting countdownSeconds to 1 makes
		// the countdown end soon, after which the button text returns to the get-code string.
		waitFor(() -> ("59" + r.getString(execute_relapse)).equals(code.getText().toString()));
		r.countdownSeconds = 1;
		waitFor(() -> r.getString(execute_getcode).equals(code.getText().toString()));
		r.findViewById(R.id.top_btn_left).performClick();
		opened(r, LoginActivity.class);
		assertTrue(r.isFinishing());
	}

	// Register submit: field checks, terms, agreement, failures toasted; success saves the login, asks the city, opens the main screen
	@Test
	public void registerSubmit() throws Exception {
		RegisterActivity r = start(RegisterActivity.class);
		int[] ids = { R.id.register_userno, R.id.register_name, R.id.register_password, R.id.register_password1, R.id.register_phone, R.id.register_code, R.id.register_submit };
		// Each row builds on the one before it to get past one more check, and toasts[i] is the
		// toast expected for rows[i]. For example, "ab123" fails the account-length check while
		// "ab1234" passes it. An empty code after a valid number gives the registration-code
		// toast. A complete row without the agreement ticked gives the agreement toast.
		String u = "ab1234,Li,", p = u + "123456,123456,", ok = p + "13812345678,1234";
		String[] rows = { ",,,,,", "ab-123", "ab123", "ab1234,12345678901", u, u + "12a456", u + "12345", u + "123456,123457", p, p + "13812345678,",
				p + "12812345678,1234", p + "13812345678,12a4", ok };
		int[] toasts = { execute_susernameisnotnull, execute_usernameisnumandletter, execute_usernolenth, execute_usernamelenth,
				execute_passwordisnotnull, execute_passwordisnumandletter, execute_passwordlenth, execute_twopassword,
				execute_phonenoisnotnull, execute_regiscode, execute_phonenoerror, execute_registersuccesscode,
				execute_readandcomitagreement };
		for (int i = 0; i < rows.length; i++) {
			fill(r, ids, rows[i], toasts[i]);
		}
		// None of the 13 failed submissions reached the server.
		assertFalse(sent("ab1234"));
		r.findViewById(R.id.useagreement).performClick();
		opened(r, UseAgreementActivity.class);
		r.agreementCheckBox.performClick();
		DispatchServer.setReply(null);
		// The fields now hold the full valid row, so the later plain clicks resubmit the same
		// values with a different server reply each time.
		fill(r, ids, ok, execute_intelerror);
		DispatchServer.setReply("F\u00a6taken");
		r.submitButton.performClick();
		toast("taken");
		DispatchServer.setReply("");
		r.submitButton.performClick();
		Intent cities = started(r);
		assertEquals(CitiesActivity.class.getName(), cities.getComponent().getClassName());
		// On success only the account number is saved, followed by the separator, and the city
		// picker opens.
		assertEquals("ab1234\u00a6", saved(r));
		shadowOf(r).receiveResult(cities, 33, new Intent().putExtra("name", "Xi'an"));
		opened(r, SearchCarActivity.class);
		assertEquals("Xi'an", UserSession.getCity());
	}

	// Forgot password: bad account refused, failures toasted, success returns to login; back closes
	@Test
	public void forgotPassword() {
		ForgotPasswordActivity f = start(ForgotPasswordActivity.class);
		int[] account = { R.id.forgotpassword, R.id.forgotpassword_btn };
		// Ten digits fail the mobile check. The following fills with null reuse the valid number
		// already typed.
		fill(f, account, "1381234567", execute_phonenoerror);
		DispatchServer.setReply(null);
		fill(f, account, "13812345678", execute_intelerror);
		assertTrue(sent("13812345678"));
		DispatchServer.setReply("X");
		fill(f, account, null, execute_passwordsenderror);
		DispatchServer.setReply("");
		fill(f, account, null, execute_passwordsendsuccess);
		opened(f, LoginActivity.class);
		assertTrue(f.isFinishing());
		ForgotPasswordActivity back = start(ForgotPasswordActivity.class);
		back.findViewById(R.id.top_btn_left).performClick();
		assertTrue(back.isFinishing());
	}

	private static void swipe(View v, int fromY, int toY, long stepMs) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= 5; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Sends a down event, four moves and an up event, stepMs apart. Y moves a quarter of
			// the way per step and holds at toY for the up event. For example, from 400 to 200,
			// step 2 is at 400 + (−200) × 2 / 4 = 300.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * stepMs, action, 10, fromY + (toY - fromY) * Math.min(i, 4) / 4, 0));
		}
		// Runs the main looper for three seconds so that the wheel's scrolling and settling finish
		// before the assertion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	// City wheel: a drag settles on the next item, half an item stays, a fling goes back; OK returns 33, name
	@Test
	public void cityWheel() {
		CitiesActivity c = start(CitiesActivity.class);
		WheelView city = c.findViewById(R.id.city);
		// The height is split into five rows to get one item's height in pixels.
		int item = city.getHeight() / 5;
		// A slow drag up of about one and two-thirds items settles on item 1.
		swipe(city, item * 4, item * 2 + item / 3, 300);
		assertEquals(1, city.getCurrentItem());
		swipe(city, item, item + item / 2, 300);
		assertEquals(1, city.getCurrentItem());
		// The same half-item move made quickly, 5 ms per step, counts as a fling and returns the
		// wheel to item 0.
		swipe(city, item, item + item / 2, 5);
		assertEquals(0, city.getCurrentItem());
		c.findViewById(R.id.btnCityOK).performClick();
		assertEquals(33, shadowOf(c).getResultCode());
		// OK returns result 33, and the test expects an empty name extra at this position.
		assertEquals("", shadowOf(c).getResultIntent().getStringExtra("name"));
		assertTrue(c.isFinishing());
	}

	// Register rules: mobile prefixes 13x, 15x but 154, 180, 185-189, then 8 digits; digit check
	@Test
	public void mobileAndDigitRules() {
		for (String ok : "13012345678 15512345678 18012345678 18912345678".split(" ")) {
			assertTrue(ok, RegisterActivity.isMobileNumber(ok));
		}
		for (String bad : "15412345678 18412345678 12812345678 1381234567 1381234567a".split(" ")) {
			assertFalse(bad, RegisterActivity.isMobileNumber(bad));
		}
		assertTrue(RegisterActivity.isDigits("0123"));
		assertFalse(RegisterActivity.isDigits("12a4") || RegisterActivity.isDigits("-123"));
	}
}

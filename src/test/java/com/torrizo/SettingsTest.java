/*
 * Robolectric tests cover the settings screen and the screens it opens, the session check on
 * resume, and static rules such as the password cipher, Base64 decoding, phone and code checks and
 * the coordinate conversion. open() signs in by user id, empties the reply and the request record,
 * and builds a fresh settings screen before each test. next() follows the intent a click started
 * and builds the target screen from it, so a test can walk from settings into a child screen.
 * Assertions compare toasts with the exact requests DispatchServer recorded.
 */
package com.torrizo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.Business.Crypto;
import com.Business.StringCipher;
import com.Business.UserSession;
import com.baidu.mapapi.GeoPoint;
import com.model.Profile;
import com.net.DispatchServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends TestSupport {
	/**
	 * Tests read requests through this one static reference after they are sent, so it must be
	 * DispatchServer's live record.
	 */
	static final List<String> sent = DispatchServer.received();
	SettingActivity s;

	@Before
	public void open() {
		UserSession.setUserId("u1");
		DispatchServer.setReply("");
		sent.clear();
		s = Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	static <T extends Activity> T next(Activity from, Class<T> c) {
		// The intent is taken off the queue and the target is built from it, so its extras reach
		// the new screen.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static void toast(String text) {
		// showedToast matches any toast shown so far, not just the latest, so an earlier identical
		// toast also ends the wait.
		waitFor(() -> ShadowToast.showedToast(text));
	}

	static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.top_title)).getText().toString();
	}

	// Settings: account info fetch asks with the session token; empty reply and no reply show their toasts
	@Test
	public void accountInfo() {
		s.accountInfoLayout.performClick();
		toast("账户信息为空");
		// The account request is the user id alone.
		assertEquals("u1", sent.get(0));
		DispatchServer.setReply(null);
		s.accountInfoLayout.performClick();
		toast("网络异常，请稍后再试");
		// Even on a failed request, the progress dialog must close.
		waitFor(() -> !s.progressDialog.isShowing());
	}

	// Settings: personal data sends a code with countdown, checks the form, submits it
	@Test
	public void personalData() {
		s.updatePersonalInfoLayout.performClick();
		UpdatePersonalInformationActivity a = next(s, UpdatePersonalInformationActivity.class);
		// "123" fails the 11-digit phone check before any request is sent.
		a.phoneText.setText("123");
		a.getCodeButton.performClick();
		toast("手机号格式不正确");
		a.phoneText.setText("13800138000");
		a.getCodeButton.performClick();
		toast("验证码已发送到您的手机");
		assertTrue(sent.get(0).endsWith("13800138000"));
		// The label starts at 59 seconds; setting the counter to 1 ends the countdown, after which
		// the label and canSendCode return.
		waitFor(() -> a.getCodeButton.getText().toString().equals("59秒后重新获取"));
		a.countdown = 1;
		waitFor(() -> a.getCodeButton.getText().toString().equals("获取验证码") && a.canSendCode);
		a.submitButton.performClick();
		toast("密码不能为空");
		a.passwordText.setText("123456");
		// The checks run password first, then code; a two-digit code fails.
		a.codeText.setText("12");
		a.submitButton.performClick();
		toast("请输入正确的验证码");
		a.codeText.setText("1234");
		a.usernameText.setText("张三");
		DispatchServer.setReply(null);
		// Clearing the record makes get(0) the submit request, which starts with the user id and
		// ends with 张三 + 13800138000 + 1234.
		sent.clear();
		a.submitButton.performClick();
		toast("网络异常，请稍后再试");
		assertTrue(sent.get(0).startsWith("u1") && sent.get(0).endsWith("张三138001380001234"));
		// After the failed send, submit is enabled again.
		waitFor(() -> a.submitEnabled && !a.progressDialog.isShowing());
	}

	// Settings: password change checks each field in order, then sends and reports success
	@Test
	public void password() {
		s.updatePasswordLayout.performClick();
		UpdatePasswordActivity a = next(s, UpdatePasswordActivity.class);
		// Each row is old, new, confirm, then the expected toast, in check order: old empty, new
		// empty, non-digits, not six digits, mismatch (toast text not compared), success.
		String[][] cases = { { "", "", "", "原密码不能为空" }, { "111111", "", "", "新密码不能为空" },
				{ "111111", "12345a", "12345a", "密码只能由数字组成" }, { "111111", "12345", "12345", "密码应为6位" },
				{ "111111", "123456", "654321", null }, { "111111", "123456", "123456", "修改成功" } };
		for (String[] c : cases) {
			a.oldPasswordInput.setText(c[0]);
			a.newPasswordInput.setText(c[1]);
			a.confirmPasswordInput.setText(c[2]);
			// Counting toasts lets the wait detect a new toast even when its text repeats.
			int n = ShadowToast.shownToastCount();
			a.submitButton.performClick();
			waitFor(() -> ShadowToast.shownToastCount() > n && a.submitEnabled);
			if (c[3] != null) {
				assertEquals(c[3], ShadowToast.getTextOfLatestToast());
			}
		}
		// Only the last row reaches the server, and success clears the new password field.
		assertEquals(1, sent.size());
		assertTrue(sent.get(0).startsWith("u1"));
		assertEquals("", a.newPasswordInput.getText().toString());
	}

	// Settings: update check says up to date, then offers the newer version, downloads it and installs it
	@Test
	public void updateCheckAndDownload() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Version 1.0 counts as current; the finally block restores 2.0 so that a failed wait
		// cannot leave 1.0 for later steps.
		DispatchServer.setVersion("1.0");
		try {
			s.checkUpdateLayout.performClick();
			toast("已是最新版本");
			waitFor(() -> s.isUpdateShown);
		} finally {
			DispatchServer.setVersion("2.0");
		}
		s.checkUpdateLayout.performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.updateText) != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(((TextView) offer.findViewById(R.id.updateText)).getText().toString().contains("2.0"));
		// Accepting the offer closes it and opens a second dialog whose positive button starts the
		// download.
		offer.findViewById(R.id.update_enter).performClick();
		assertFalse(offer.isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(s).peekNextStartedActivity() != null && !s.updateProgressDialog.isShowing());
		Intent install = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "download/召车.apk"), apk);
		// The saved file holds exactly what the server returned for version 2.0.
		assertEquals("update 2.0\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
	}

	// Settings: about opens with its title and closes by back
	@Test
	public void about() {
		s.aboutLayout.performClick();
		AboutActivity a = next(s, AboutActivity.class);
		assertEquals("关于", title(a));
		a.backButton.performClick();
		assertTrue(a.isFinishing());
	}

	// Settings: logout asks first, and cancelling keeps the settings screen
	@Test
	public void logoutCancel() {
		s.logoutLayout.performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出吗？", shadowOf(d).getTitle().toString());
		// The logout prompt contains an updateText view, hidden here.
		assertEquals(View.GONE, d.findViewById(R.id.updateText).getVisibility());
		d.findViewById(R.id.update_cancel).performClick();
		assertFalse(d.isShowing());
		assertFalse(s.isFinishing());
	}

	// Every screen that checks the session on resume: without one it toasts, opens the welcome screen and closes
	@Test
	public void expiredSessionReturnsToWelcome() {
		// Without a user id every listed screen fails its session check; the location and intents
		// give each screen what it reads on creation.
		UserSession.setUserId(null);
		UserSession.setLocation(new GeoPoint(39500000, 116250000));
		Intent waiting = new Intent().putExtra("startlatlng", "39.5,116.25").putExtra("endlatlng", "未知");
		Intent account = new Intent().putExtra("", new ArrayList<>(Arrays.asList(new Profile())));
		Intent cars = new Intent().putExtra("searchCarMessageDaoList", new ArrayList<>());
		Object[][] screens = { { SettingActivity.class, null }, { AboutActivity.class, null }, { UpdatePasswordActivity.class, null },
				{ AccountInformationActivity.class, account }, { UpdatePersonalInformationActivity.class, null },
				{ AlixpayActivity.class, null }, { DriverResponseActivity.class, waiting }, { HistoryActivity.class, null },
				{ SearchCarPoiListItemActivity.class, cars }, { StipulationCarMessageActivity.class, null }, { SearchCarActivity.class, null } };
		for (Object[] screen : screens) {
			// A null intent builds the screen with the default intent.
			ActivityController<? extends Activity> c = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class), (Intent) screen[1]).setup();
			assertEquals("长时间未操作，请重新登录", ShadowToast.getTextOfLatestToast());
			// The check runs during setup: toast, start WelcomePageActivity, finish.
			assertEquals(WelcomePageActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
			assertTrue(c.get().isFinishing());
			c.pause().stop().destroy();
		}
		UserSession.setLocation((GeoPoint) null);
		waitFor(() -> sent.size() >= 2); // the waiting and history screens' own requests, kept out of the next test
	}

	// Rules: DES password cipher, Base64 decode, phone and code checks, the China coordinate shift
	@Test
	public void rules() throws Exception {
		// The result must be Base64 of DES/ECB/PKCS5 under the given 8-byte key, so the JDK cipher
		// decrypts it back; another key gives other text, and an empty key must throw.
		String enc = Crypto.encrypt("pass%201", "12345678");
		Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
		des.init(Cipher.DECRYPT_MODE, new SecretKeySpec("12345678".getBytes("UTF-8"), "DES"));
		assertEquals("pass%201", new String(des.doFinal(java.util.Base64.getDecoder().decode(enc)), "UTF-8"));
		assertNotEquals(enc, Crypto.encrypt("pass%201", "87654321"));
		try {
			Crypto.encrypt("x", "");
			fail();
		} catch (Exception expected) {
		}
		assertEquals("116.5", new String(StringCipher.decode("MTE2LjU=")));
		// A newline inside the Base64 input is skipped.
		assertEquals("116.5", new String(StringCipher.decode("MTE2\nLjU=")));
		// Prefix 159 passes, 154 fails, and a ten-digit number fails.
		assertTrue(UpdatePersonalInformationActivity.isPhoneNumber("15912345678"));
		assertFalse(UpdatePersonalInformationActivity.isPhoneNumber("15412345678"));
		assertFalse(UpdatePersonalInformationActivity.isPhoneNumber("1381234567"));
		assertTrue(UpdatePersonalInformationActivity.isNumeric("0123"));
		assertFalse(UpdatePersonalInformationActivity.isNumeric("12a4"));
		// A point in China moves about 0.00623 east and 0.00139 north: 116.377817 to 116.384047
		// and 39.911954 to 39.913345.
		String[] gcj = com.Business.CoordinateConverter.convert("116.377817", "39.911954");
		assertEquals(116.38404722455657, Double.parseDouble(gcj[0]), 1e-9);
		assertEquals(39.91334545536069, Double.parseDouble(gcj[1]), 1e-9);
		// A point outside China comes back as the same strings.
		assertArrayEquals(new String[] { "2.35", "48.85" }, com.Business.CoordinateConverter.convert("2.35", "48.85"));
	}
}

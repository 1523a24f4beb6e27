/*
 * Drives the share, recharge and help screens through Robolectric, against the dispatch server
 * that TestSupport starts before the class. Clicks are followed by waitFor, which idles the main
 * looper until a toast, post or preference shows the result. The share and recharge tests each end
 * with a state that later steps assume, such as a cleared location or an empty server reply.
 */
package com.torrizo;

import static com.torrizo.SettingsTest.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Business.CoordinateConverter;
import com.Business.UserSession;
import com.baidu.mapapi.GeoPoint;
import com.net.DispatchServer;
import com.share.ShareCallback;
import com.share.WeiboHelper;
import com.weibo.sdk.android.api.StatusesAPI;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShareRechargeTest extends TestSupport {

	/**
	 * p is the index the new post will take. Waiting on the toast count rather than its text
	 * matters because the same success text may already be the latest toast. The method passes
	 * only if exactly one post was added.
	 */
	static JSONObject post(View button) throws Exception {
		List<String> posts = StatusesAPI.posts();
		int p = posts.size(), n = ShadowToast.shownToastCount();
		button.performClick();
		waitFor(() -> ShadowToast.shownToastCount() > n);
		assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());
		assertEquals(p + 1, posts.size());
		return new JSONObject(posts.get(p));
	}

	// Share: binds on opening, rebinds with a new token, posts text, text with location, and a photo
	@Test
	public void share() throws Exception {
		// Clearing the flag makes the wait below see a fresh bind, not one left from an earlier
		// test.
		WeiboHelper.authorized = false;
		TellFriendsActivity t = Robolectric.buildActivity(TellFriendsActivity.class).setup().get();
		t.sinaButton.performClick();
		SinaShareActivity a = next(t, SinaShareActivity.class);
		SharedPreferences sp = a.getSharedPreferences("torrizo", Context.MODE_PRIVATE);
		waitFor(() -> WeiboHelper.authorized && sp.getString("screen_name", null) != null);
		// The old token is kept so the rebind wait can tell when a different token has been
		// stored; a missing token counts as unchanged.
		String token = sp.getString("token", "");
		a.bindWeiboButton.performClick();
		assertEquals("已绑定微博，如需更换微博点击重新绑定微博", ShadowToast.getTextOfLatestToast());
		a.rebindButton.performClick();
		waitFor(() -> WeiboHelper.authorized && sp.getString("screen_name", null) != null
				&& !token.equals(sp.getString("token", token)));
		a.shareText.setText("hi");
		// With no location set, posts still carry the fixed coordinates asserted below.
		UserSession.setLocation((GeoPoint) null);
		JSONObject text = post(a.shareTextButton);
		// This button appends text after "hi", while sendMsgButton posts the text alone.
		assertTrue(text.getString("text").startsWith("hi") && text.getString("text").length() > 2);
		assertEquals("36.66150", text.getString("lat"));
		assertEquals("117.12682", text.getString("long"));
		JSONObject nowhere = post(a.sendMsgButton);
		assertEquals("hi", nowhere.getString("text"));
		assertEquals("117.12682", nowhere.getString("long"));
		// In millionths of a degree, this is latitude 39.911954 and longitude 116.377817.
		UserSession.setLocation(new GeoPoint(39911954, 116377817));
		JSONObject here = post(a.sendMsgButton);
		// Cleared at once, so the photo below falls back to the fixed coordinates again.
		UserSession.setLocation((GeoPoint) null);
		assertEquals("hi", here.getString("text"));
		// Subtracting the shift from the point gives 2·p − convert(p). Converting that result
		// again gives the value the app is expected to post, compared with zero tolerance.
		String[] wgs = CoordinateConverter.convert("116.377817", "39.911954");
		String[] posted = CoordinateConverter.convert(String.valueOf(2 * 116.377817 - Double.parseDouble(wgs[0])),
				String.valueOf(2 * 39.911954 - Double.parseDouble(wgs[1])));
		assertEquals(Double.parseDouble(posted[1]), here.getDouble("lat"), 0);
		assertEquals(Double.parseDouble(posted[0]), here.getDouble("long"), 0);
		File pic = new File(Environment.getExternalStorageDirectory().getPath() + "/55900/1.jpg");
		// The picture file does not exist yet, so sharing it fails first. Three bytes are then
		// written so that the second attempt succeeds.
		a.sendPicButton.performClick();
		toast("分享失败!");
		pic.getParentFile().mkdirs();
		java.nio.file.Files.write(pic.toPath(), new byte[] { 1, 2, 3 });
		JSONObject photo = post(a.sendPicButton);
		assertEquals(pic.getPath(), photo.getString("pic"));
		assertEquals("36.66150", photo.getString("lat"));
		// The callback runs off the main thread and must finish within five seconds.
		Thread callback = new Thread(() -> new ShareCallback(a).onComplete("{}"));
		callback.start();
		callback.join(5000);
		assertFalse(callback.isAlive());
	}

	// Recharge: amount checks, order request failures, and pay stopping at the empty signing key
	@Test
	public void recharge() {
		UserSession.setUserId("u1");
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		s.rechargeLayout.performClick();
		AlixpayActivity a = next(s, AlixpayActivity.class);
		// Both an empty amount and a non-numeric amount must each raise exactly one toast.
		for (String bad : new String[] { "", "1a" }) {
			int n = ShadowToast.shownToastCount();
			a.priceInput.setText(bad);
			a.nextButton.performClick();
			assertEquals(n + 1, ShadowToast.shownToastCount());
		}
		a.priceInput.setText("5");
		a.nextButton.performClick();
		assertEquals("输入金额不能少于10元", ShadowToast.getTextOfLatestToast());
		// A rejected amount must not open the progress dialog.
		assertNull(a.progressDialog);
		sent.clear();
		// A null reply makes the server close the connection without answering.
		DispatchServer.setReply(null);
		a.priceInput.setText("20");
		a.nextButton.performClick();
		toast("服务器连接失败，请稍后再试");
		// The request joins the user id and the amount: "u1" and "20" give "u120".
		assertEquals("u120", sent.get(0));
		DispatchServer.setReply("x");
		a.nextButton.performClick();
		toast("金额输入错误，请重新输入");
		// This resets the reply that every later request receives.
		DispatchServer.setReply("");
		assertNull(a.progressDialog);
		assertEquals(View.VISIBLE, a.writeLayout.getVisibility());
		a.enterButton.performClick();
		assertEquals("远程调用失败", ShadowToast.getTextOfLatestToast());
		a.returnButton.performClick();
		assertTrue(a.isFinishing());
	}

	// Help topics open their own text, contact us and terms open with their titles and close by back
	@Test
	public void helpContactTerms() {
		HelpActivity h = Robolectric.buildActivity(HelpActivity.class).setup().get();
		int[] rows = { R.id.help_userRegister, R.id.help_aboutVip, R.id.help_aboutPrice, R.id.help_phoneSearchCar,
				R.id.help_stipulationCar, R.id.help_mySearchCar, R.id.help_pingjiasiji };
		Set<String> texts = new HashSet<>();
		for (int id : rows) {
			ViewGroup row = h.findViewById(id);
			row.performClick();
			HelpchildActivity c = next(h, HelpchildActivity.class);
			// Each topic's title must match the text of its row's first child.
			assertEquals(((TextView) row.getChildAt(0)).getText().toString(), title(c));
			texts.add(c.contentView.getText().toString());
		}
		// The set drops duplicates, so this check proves that every one of the seven topics shows
		// different text.
		assertEquals(rows.length, texts.size());
		h.contactUsLayout.performClick();
		ContactUsActivity c = next(h, ContactUsActivity.class);
		assertEquals("联系我们", title(c));
		c.backButton.performClick();
		assertTrue(c.isFinishing());
		UseAgreementActivity u = Robolectric.buildActivity(UseAgreementActivity.class).setup().get();
		assertEquals("使用条款", title(u));
		u.backButton.performClick();
		assertTrue(u.isFinishing());
	}
}

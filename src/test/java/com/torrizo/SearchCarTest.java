/*
 * Robolectric tests drive the main car-search screen, the driver-waiting screen and the car list
 * screen, and hold the static helpers that ReservationHistoryTest imports. Each test signs in
 * through signIn(), which also resets DispatchServer, and the canned reply set before a click
 * picks the screen's branch. start() builds the main screen and primes its geocoder with two
 * addresses in different cities. located() adds a session location first and waits until the
 * screen shows the first address. close() takes the main screen through its lifecycle end after
 * each test.
 */
package com.torrizo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.*;
import android.view.View;
import android.widget.*;
import com.Business.*;
import com.baidu.mapapi.GeoPoint;
import com.model.Customer;
import com.net.DispatchServer;
import java.util.*;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

public class SearchCarTest extends TestSupport {
	/**
	 * Holds the controller so close() can end its lifecycle; it stays null in tests that never
	 * call start().
	 */
	ActivityController<SearchCarActivity> main;

	/**
	 * Every result sits at 39.5, 116.25, which is the session GeoPoint(39500000, 116250000) in E6
	 * units, so any match lands on the located point.
	 */
	static Address addr(String line, String city) {
		Address a = new Address(Locale.CHINA);
		a.setAddressLine(0, line);
		a.setLocality(city);
		a.setLatitude(39.5);
		a.setLongitude(116.25);
		return a;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * An empty record makes the index -1, so the call fails instead of returning a value.
	 */
	static String last() {
		return DispatchServer.received().get(DispatchServer.received().size() - 1);
	}

	static View dialogView(int id) {
		// The latest dialog can be an earlier one without this view, so the wait requires both the
		// dialog and the view.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(id) != null);
		return ShadowAlertDialog.getLatestAlertDialog().findViewById(id);
	}

	/**
	 * Expected coordinate text in requests: 232.5 and 79 are twice the base longitude and
	 * latitude, so each part is the base point moved opposite to the conversion offset, times 1e5,
	 * truncated. An unchanged conversion would give 11625000 then 3950000.
	 */
	static String shifted() {
		String[] s = CoordinateConverter.convert("116.25", "39.5");
		return (int) ((232.5 - Double.parseDouble(s[0])) * 1e5) + "" + (int) ((79 - Double.parseDouble(s[1])) * 1e5);
	}

	static String next(android.app.Activity a) {
		// getNextStartedActivity removes the intent, so successive calls see successive launches.
		return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
	}

	@Before
	public void session() {
		signIn();
	}

	/**
	 * The flag, password and location are cleared so that values left by an earlier test cannot
	 * steer the screens.
	 */
	static void signIn() {
		UserSession.setUserId("u1");
		UserSession.setUserNo("n1");
		UserSession.setCity("北京");
		UserSession.setFlag(null);
		UserSession.setPassword(null);
		UserSession.setLocation((GeoPoint) null);
		DispatchServer.setReply("");
		DispatchServer.received().clear();
	}

	@After
	public void close() {
		if (main != null) main.pause().stop().destroy();
	}

	SearchCarActivity start() {
		main = Robolectric.buildActivity(SearchCarActivity.class).setup();
		SearchCarActivity a = main.get();
		shadowOf(a.mapManager.getGeocoder()).setFromLocation(Arrays.asList(addr("王府井1号", "北京"), addr("王府井2号", "上海")));
		return a;
	}

	SearchCarActivity located() {
		// The location is set before the screen is built; the test then waits for any address
		// before pressing locate and expects the first geocoder result.
		UserSession.setLocation(new GeoPoint(39500000, 116250000));
		SearchCarActivity a = start();
		waitFor(() -> a.poiTextView.getText().length() > 0);
		a.myLocationButton.performClick();
		waitFor(() -> "王府井1号".equals(a.poiTextView.getText().toString()));
		return a;
	}

	// Main screen: tips, locate me, suggestions of the session city, address search.
	@Test
	public void mainScreenLocatesSuggestsAndSearches() {
		LocationManager lm = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Enabled before start so that the screen can take the simulated fix at the end.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		SearchCarActivity a = start();
		a.firstTipView.performClick();
		assertEquals(View.GONE, a.firstTipView.getVisibility());
		a.myLocationButton.performClick();
		// No location is set yet, so locating shows the not-yet-located toast.
		assertEquals("暂未获取到您的位置", toast());
		a.callNowButton.performClick();
		a.secondTipView.performClick();
		assertEquals(View.GONE, a.secondTipView.getVisibility());
		a.poiAutoText.setText("王");
		waitFor(a.poiAutoText::isPopupShowing);
		// Of the two primed addresses, only the one in the session city 北京 is offered.
		assertEquals(1, a.poiAutoText.getAdapter().getCount());
		assertEquals("王府井1号", a.poiAutoText.getAdapter().getItem(0));
		a.findViewById(R.id.searchcar_search).performClick();
		// A single character is refused as a search address, while 王府井 below resolves to the first
		// result.
		assertEquals("请输入正确的地址", toast());
		a.poiAutoText.setText("王府井");
		a.findViewById(R.id.searchcar_search).performClick();
		waitFor(() -> "王府井1号".equals(a.poiTextView.getText().toString()));
		assertEquals(39500000, a.geoPoint.getLatitudeE6());
		// The map centre must be the very GeoPoint the search stored, not an equal copy.
		assertSame(a.geoPoint, a.mapView.getMapCenter());
		shadowOf(a.mapManager.getGeocoder()).setFromLocation(Collections.emptyList());
		a.poiAutoText.setText("无名 路");
		a.findViewById(R.id.searchcar_search).performClick();
		// An empty geocoder result must give the unrecognised-address toast and close the progress
		// dialog.
		waitFor(() -> "无法识别你输入的地址，请更换地址".equals(toast()) && !a.progressDialog.isShowing());
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.5);
		fix.setLongitude(116.25);
		shadowOf(lm).simulateLocation(fix);
		waitFor(() -> UserSession.getLocation() != null);
		// The fix in degrees becomes an E6 session location, so 116.25 becomes 116250000.
		assertEquals(116250000, UserSession.getLocation().getLongitudeE6());
	}

	static Intent callTo(SearchCarActivity a, String end) {
		// Sets the destination, gives "2号门" as the door note, confirms, and returns the intent
		// started for a result, taking it off the queue.
		a.poiAutoText.setText(end);
		a.callNowButton.performClick();
		((EditText) dialogView(R.id.starttextview_edit)).setText("2号门");
		dialogView(R.id.starttextview_btn).performClick();
		waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		return shadowOf(a).getNextStartedActivityForResult().intent;
	}

	// Main screen: call a car to an unknown and a found destination, the route estimate, the driver results 34 and 35, the phone call.
	@Test
	public void mainScreenCallsCarAndTakesTheDriverResult() {
		SearchCarActivity a = located();
		a.callNowButton.performClick();
		a.callNowButton.performClick();
		// With an empty destination, the second click is the one that raises the destination
		// toast.
		assertEquals("请填写终点信息", toast());
		Intent i = callTo(a, "无名 路");
		// An unresolved destination yields "未知" as the end coordinates and a start without the
		// door note.
		assertEquals("未知", i.getStringExtra("endlatlng"));
		assertEquals("王府井1号", i.getStringExtra("starpoint"));
		String places = a.placeSearchUrl;
		// Breaking the place search path makes a known name fall back to "未知" as well; the URL is
		// restored right after.
		a.placeSearchUrl = places.replace("/place", "/none");
		assertEquals("未知", callTo(a, "西单").getStringExtra("endlatlng"));
		a.placeSearchUrl = places;
		i = callTo(a, "西单");
		waitFor(() -> !a.progressDialog.isShowing());
		assertEquals(".DriverResponseActivity", i.getComponent().getShortClassName());
		assertEquals("39.5,116.25", i.getStringExtra("startlatlng"));
		assertEquals("39.91307,116.37455", i.getStringExtra("endlatlng"));
		// The door note follows the address on a new line, in brackets.
		assertEquals("王府井1号\n(2号门)", i.getStringExtra("starpoint"));
		// With no reply, the waiting screen still shows the route estimate and then finishes with
		// the server failure toast.
		DispatchServer.setReply(null);
		DriverResponseActivity w = Robolectric.buildActivity(DriverResponseActivity.class, i).setup().get();
		waitFor(() -> "104元".equals(w.priceView.getText().toString()));
		assertEquals("47.15公里", w.distanceView.getText().toString());
		assertEquals("94分钟", w.timeView.getText().toString());
		waitFor(w::isFinishing);
		assertEquals("服务器连接失败，请稍后再试", toast());
		// The waiting screen's own result code and intent are passed back, and the main screen
		// answers with the no-driver toast.
		shadowOf(a).receiveResult(i, shadowOf(w).getResultCode(), shadowOf(w).getResultIntent());
		assertEquals("暂时没有司机应答，请稍后再试", toast());
		shadowOf(a).receiveResult(i, 35, new Intent().putExtra("LicensePlate", "京A1").putExtra("DriverPhoneNo", "139").putExtra("CallCenterPhoneNo", "400"));
		assertEquals(View.VISIBLE, a.resultPanel.getVisibility());
		// Result 35 shows the plate and the driver phone; the call centre number is not in the
		// text.
		assertEquals("车牌号:京A1\n司机电话:139", a.resultDetailPanel.getText().toString());
		// Reply "ab" lets the driver call reach a dial intent; an empty reply makes the call
		// centre button toast instead.
		DispatchServer.setReply("ab");
		a.callDriverButton.performClick();
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("tel:139", shadowOf(a).getNextStartedActivity().getDataString());
		DispatchServer.setReply("");
		a.callCenterButton.performClick();
		waitFor(() -> "不能联系到司机及拨打司机电话".equals(toast()));
		a.findViewById(R.id.searchcar_result_close).performClick();
		assertEquals(View.GONE, a.resultPanel.getVisibility());
		assertEquals("立即召车", a.callNowButton.getText().toString());
	}

	// Main screen: history, settings, reservation and nearby cars buttons.
	@Test
	public void mainScreenOpensHistorySettingsAndAsksNearbyCars() {
		SearchCarActivity a = located();
		a.historyButton.performClick();
		assertEquals(".HistoryActivity", next(a));
		a.moreButton.performClick();
		assertEquals(".SettingActivity", next(a));
		a.reserveButton.performClick();
		assertEquals(".StipulationCarMessageActivity", next(a));
		// After the call button is pressed, more opens history instead of settings, and reserve
		// asks for nearby cars.
		a.callNowButton.performClick();
		a.moreButton.performClick();
		assertEquals(".HistoryActivity", next(a));
		DispatchServer.setReply("x");
		a.reserveButton.performClick();
		waitFor(() -> "附近没有找到车辆".equals(toast()));
		// Nearby-car request: null, the start address, the shifted coordinates, null, then 1.
		assertEquals("null王府井1号" + shifted() + "null1", last());
		a.historyButton.performClick();
		assertEquals("预约召车", a.reserveButton.getText().toString());
	}

	// Waiting for a driver: call request, unknown route, countdown, cancel.
	@Test
	public void waitingScreenCountsDownAndCancels() {
		Intent i = new Intent().putExtra("starpoint", "A").putExtra("endpoint", "B").putExtra("startlatlng", "39.5,116.25").putExtra("endlatlng", "未知");
		DriverResponseActivity w = Robolectric.buildActivity(DriverResponseActivity.class, i).setup().get();
		// An unknown end skips the estimate, so the price shows "未知".
		assertEquals("未知", w.priceView.getText().toString());
		// Shortly after start, the countdown must read a two-digit number in the 80s.
		waitFor(() -> w.messageView.getText().toString().matches("8\\d"));
		// Call request: user number, start, shifted start coordinates, end, null, then user id.
		assertEquals("n1A" + shifted() + "Bnullu1", DispatchServer.received().get(0));
		w.cancelButton.performClick();
		waitFor(w::isFinishing);
		assertEquals("取消召车成功", toast());
	}

	// Car list: contact driver, cancel and confirm the order, refresh.
	@Test
	public void carListContactsDriverConfirmsOrCancelsAndRefreshes() {
		Customer c = new Customer();
		c.setLicensePlate("京A1");
		c.setPhone("139");
		c.setCallCenterPhone("400");
		c.setDeviceStyle("D");
		Intent i = new Intent().putExtra("searchCarMessageDaoList", new ArrayList<>(Arrays.asList(c))).putExtra("starpoint", "A");
		ActivityController<SearchCarPoiListItemActivity> lc = Robolectric.buildActivity(SearchCarPoiListItemActivity.class, i).setup();
		SearchCarPoiListItemActivity l = lc.get();
		// F clicks consult_cancel and T clicks consult_success; each answer ends the request it
		// sends.
		for (String answer : new String[] { "F", "T" }) {
			waitFor(() -> l.carListView.getChildCount() == 1);
			View row = l.carListView.getChildAt(0);
			assertEquals("车牌号:京A1", ((TextView) row.findViewById(R.id.licensePlate)).getText().toString());
			DispatchServer.setReply("ab");
			row.findViewById(R.id.contactBtn).performClick();
			waitFor(() -> shadowOf(l).peekNextStartedActivity() != null);
			// Contact dials the call centre number 400, not the driver phone.
			assertEquals("tel:400", shadowOf(l).getNextStartedActivity().getDataString());
			assertEquals("u1139DCnulln1nullnull", last());
			DispatchServer.setReply("");
			// A pause and resume after the call is what brings up the consult dialog.
			lc.pause().resume();
			dialogView("F".equals(answer) ? R.id.consult_cancel : R.id.consult_success).performClick();
			waitFor(() -> last().endsWith(answer));
			assertEquals("u1null139nullbnull" + answer, last());
		}
		assertEquals("车牌号码：京A1", ((TextView) dialogView(R.id.dia_licenseplate)).getText().toString());
		DispatchServer.setReply("x");
		l.refreshButton.performClick();
		waitFor(() -> "附近没有找到车辆".equals(toast()));
		lc.pause().stop().destroy();
		// After destroy, a ringing state must leave callState null, so phone-state changes no
		// longer reach the screen.
		l.callState = null;
		shadowOf((android.telephony.TelephonyManager) l.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(android.telephony.TelephonyManager.CALL_STATE_RINGING);
		assertNull(l.callState);
	}
}

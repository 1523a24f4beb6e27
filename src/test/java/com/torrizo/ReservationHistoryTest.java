/*
 * Robolectric tests drive the reservation screen, the map point picker and the trip history screen
 * through their widgets, then check the result codes of the request classes. Each test starts from
 * the signed-in session that session() builds, using helpers imported from SearchCarTest. The
 * canned DispatchServer reply set before a click decides which branch a screen takes. Assertions
 * read the latest toast and the last request DispatchServer recorded, so each expected string is
 * the exact concatenation of the session and form values a screen sends.
 */
package com.torrizo;

import static com.torrizo.SearchCarTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.View;
import android.widget.*;
import com.Business.*;
import com.baidu.mapapi.GeoPoint;
import com.net.DispatchServer;
import com.rentarex.*;
import java.util.*;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class ReservationHistoryTest extends TestSupport {
	@Before
	public void session() {
		// signIn also empties the request record and sets an empty reply, so last() sees only this
		// test's requests.
		signIn();
		UserSession.setName("张");
		UserSession.setMobile("13812345678");
		// In E6 units this is 39.5, 116.25, the same point that addr() gives every geocoder
		// result, so map centre checks compare 39500000.
		UserSession.setLocation(new GeoPoint(39500000, 116250000));
		// The flag is static and the pick-point test sets it, so it is reset before each test.
		StipulationCarMessageActivity.addressSelected = false;
	}

	/**
	 * Waits for the dialog to close so that the next click sees the value it chose.
	 */
	static void pick(Dialog d) {
		((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> !d.isShowing());
	}

	static void suggest(AutoCompleteTextView v, String typed) {
		v.setText(typed);
		waitFor(v::isPopupShowing);
		// Exactly one suggestion must appear; selecting index 0 fills the field through the
		// completion path rather than leaving only the typed text.
		assertEquals(1, v.getAdapter().getCount());
		v.setListSelection(0);
		v.performCompletion();
	}

	// Reservation: start/end suggestions, pick on the map, checks, date and time, one-hour rule, submit from my location.
	@Test
	public void reservationSuggestsChecksAndSubmits() {
		StipulationCarMessageActivity a = Robolectric.buildActivity(StipulationCarMessageActivity.class).setup().get();
		shadowOf(a.mapManager.getGeocoder()).setFromLocation(Arrays.asList(addr("王府井1号", "北京"), addr("王府井2号", "上海")));
		suggest(a.startAddressView, "王");
		// With only a start chosen, submit stops at the destination check.
		a.submitButton.performClick();
		assertEquals("请输入正确的终点信息..", toast());
		suggest(a.endAddressView, "西");
		// Both buttons must open the pick-point screen with exeFlage naming the field;
		// getNextStartedActivity takes each intent off the queue, so the second pass sees its own.
		for (View b : new View[] { a.startSelectButton, a.endSelectButton }) {
			b.performClick();
			waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
			assertEquals(b == a.startSelectButton ? "start" : "end", shadowOf(a).getNextStartedActivity().getStringExtra("exeFlage"));
		}
		a.submitButton.performClick();
		assertEquals("请选择日期..", toast());
		// Accepting the date and time dialogs as they open is expected to trip the one-hour rule.
		a.dateButton.performClick();
		pick(ShadowDialog.getLatestDialog());
		a.timeButton.performClick();
		pick(ShadowDialog.getLatestDialog());
		a.submitButton.performClick();
		waitFor(() -> "预约时间必须是当前时间的一小时后".equals(toast()));
		a.phoneText.setText("123");
		a.submitButton.performClick();
		assertEquals("手机号格式不正确", toast());
		a.phoneText.setText("13812345678");
		// Two days ahead clears the one-hour rule; %tF is the yyyy-MM-dd form the date button must
		// show.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 2);
		a.dateButton.performClick();
		DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dp.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		pick(dp);
		assertEquals(String.format("%tF", c), a.dateButton.getText().toString());
		// Captured before submit because a successful submit resets the date button to "日期".
		String when = a.dateButton.getText() + " " + a.timeButton.getText();
		a.locationButton.performClick();
		assertEquals("我的位置", a.startAddressView.getText().toString());
		assertEquals(39500000, a.mapView.getMapCenter().getLatitudeE6());
		a.submitButton.performClick();
		waitFor(() -> "日期".equals(a.dateButton.getText().toString()));
		assertTrue(toast().startsWith("信息发布成功"));
		// Request: user id, name, mobile, chosen date and time, then the first geocoder address
		// twice.
		assertEquals("u1张13812345678" + when + "王府井1号王府井1号", last());
	}

	// Pick point: a touch on the map looks up the centre's address, choosing it fills the reservation's start.
	@Test
	public void pickPointLooksUpAndStoresTheAddress() {
		SelectPointActivity p = Robolectric.buildActivity(SelectPointActivity.class, new android.content.Intent().putExtra("exeFlage", "start")).setup().get();
		shadowOf(p.mapManager.getGeocoder()).setFromLocation(Arrays.asList(addr("王府井1号", "北京")));
		// An ACTION_UP touch at (5,5) starts the address lookup for the map centre.
		p.mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
		waitFor(() -> "王府井1号".equals(p.addressText.getText().toString()));
		p.confirmButton.performClick();
		waitFor(p::isFinishing);
		// Confirm writes the reservation screen's static fields; the end stays empty because only
		// the start was picked.
		assertEquals("王府井1号", StipulationCarMessageActivity.startAddress);
		assertEquals("", StipulationCarMessageActivity.endAddress);
		assertTrue(StipulationCarMessageActivity.addressSelected);
		assertFalse(p.running);
	}

	// History: trips list, rate a trip, call the driver.
	@Test
	public void historyListsRatesAndCallsDriver() {
		// Letters of this reply reappear below: E as the time, F as the start, A in the rating
		// request, 7 as the dialled number, C and H in the call request.
		DispatchServer.setReply("x;0ABCDEF7G");
		HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		waitFor(() -> h.listView.getChildCount() == 1);
		View row = h.listView.getChildAt(0);
		assertEquals("时间:E", ((TextView) row.findViewById(R.id.history_startime)).getText().toString());
		assertEquals("起点:F", ((TextView) row.findViewById(R.id.history_startport)).getText().toString());
		assertTrue(last().endsWith("u1"));
		// Item 0 of the choice dialog leads to rating and item 1 to calling the driver.
		h.listView.performItemClick(row, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		dialogView(R.id.server_evaluete_btn).performClick();
		waitFor(() -> "评价内容不能为空".equals(toast()));
		// An empty reply counts as a successful rating.
		DispatchServer.setReply("");
		((TextView) dialogView(R.id.suggess_text)).setText("好");
		dialogView(R.id.server_evaluete_btn).performClick();
		waitFor(() -> "评价成功".equals(toast()));
		assertEquals("n1A好", last());
		DispatchServer.setReply("ab");
		h.listView.performItemClick(row, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		waitFor(() -> shadowOf(h).peekNextStartedActivity() != null);
		assertEquals("tel:7", shadowOf(h).getNextStartedActivity().getDataString());
		assertEquals("u1CHn1null0", last());
	}

	// Rules: request result codes for no reply and other replies; a repeated login forgets the earlier reply; no server is no reply.
	@Test
	public void requestResultCodes() throws Exception {
		// One digit per request: five for each of the null and "xyz" replies, each group ended by
		// a comma, then three with null and one with "NULL", giving 11111,32333,0112.
		String codes = "";
		for (String reply : new String[] { null, "xyz" }) {
			DispatchServer.setReply(reply);
			NoteSend n = new NoteSend();
			n.sendNote();
			VehicleSerialFetch v = new VehicleSerialFetch();
			v.sendVehicle();
			VehicleTrack t = new VehicleTrack();
			t.track();
			ContactSend c = new ContactSend();
			c.sendContact();
			PaymentSubmit p = new PaymentSubmit();
			p.pay();
			codes += "" + n.getResultCode() + v.getResultCode() + t.getResultCode() + c.getResultCode() + p.getResultCode() + ",";
		}
		DispatchServer.setReply(null);
		OrderSubmit o = new OrderSubmit();
		o.submitOrder();
		ProductFetch f = new ProductFetch();
		f.fetchProducts();
		TransactionFetch h = new TransactionFetch();
		h.fetchTransactions();
		codes += "" + o.getResultCode() + f.getResultCode() + h.getResultCode();
		DispatchServer.setReply("NULL");
		h = new TransactionFetch();
		h.fetchTransactions();
		assertEquals("11111,32333,0112", codes + h.getResultCode());
		// The same object logs in twice, and the code afterwards reflects only the second, empty
		// exchange; the earlier "x" reply is not carried over.
		LoginRequest login = new LoginRequest();
		DispatchServer.setReply("x");
		login.login();
		DispatchServer.setReply(null);
		login.login();
		assertEquals(1, login.getResultCode());
		// Port 0 picks a free port, and closing it leaves nothing listening, so sendRequest must
		// return null.
		java.net.ServerSocket closed = new java.net.ServerSocket(0);
		closed.close();
		assertNull(new com.net.SocketClient("127.0.0.1", closed.getLocalPort()).sendRequest());
	}
}

/*
 * Lists the user's past trips and lets a long-pressed row be rated or, for some trips, used to
 * contact the driver. onCreate starts HistoryDelayRunnable on a thread. queryHistory fetches
 * Transaction records for the session user and posts a result code to queryHandler, and
 * populateList turns records into rows and hides the progress dialog. records is shared: it is
 * replaced on a successful fetch and indexed by selectedIndex when the context menu opens.
 */
package com.torrizo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.Business.UserSession;
import com.model.Transaction;
import com.rentarex.TransactionFetch;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryActivity extends Activity{
	ListView listView;
	View topBar;
	Button backButton;
	Button rightButton;
	TextView titleView;
	
	/**
	 * Row maps built from records in the same order, so a row position is also an index into
	 * records.
	 */
	ArrayList displayItems = new ArrayList();
	ArrayList records = new ArrayList();
	
	Button evaluateButton;
	TextView suggestText;
	ProgressDialog progressDialog;
	int selectedIndex;
	byte[] buffer = new byte[1024];
	LinearLayout historyLayout;
	
	private void initViews(){
		topBar = findViewById(R.id.top_history);
		titleView = (TextView)topBar.findViewById(R.id.top_title);
		titleView.setText(getResources().getString(R.string.title_history));
		backButton = (Button)topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		rightButton = (Button)topBar.findViewById(R.id.top_btn_right);
		rightButton.setVisibility(View.GONE);
		listView = ((ListView) findViewById(R.id.history_listview));
		historyLayout = ((LinearLayout) findViewById(R.id.history_layout));
	}

	private void bindListeners() {
		backButton.setOnTouchListener(new HistoryBackListener(this));
		backButton.setOnClickListener(new HistoryBackListener(this));
		listView.setOnCreateContextMenuListener(this);
		listView.setOnItemClickListener(new HistoryItemClickListener(this));
	}

	/**
	 * Appends one map per record to displayItems. The key array and the view-id array pair up by
	 * index: time goes to history_startime, licensePlate to history_licensePlate and startpoint to
	 * history_startport.
	 */
	final  void populateList() {
		for (int i = 0; i < records.size(); i++) {
			HashMap hm = new HashMap();
			hm.put("startpoint", "起点:" + ((Transaction) records.get(i)).getStartPoint());
			hm.put("time", "时间:" + ((Transaction) records.get(i)).getTime());
			hm.put("licensePlate", "乘坐:"+ ((Transaction) records.get(i)).getLicensePlate());
			displayItems.add(hm);
		}

		SimpleAdapter adapter = new SimpleAdapter(this, displayItems,
				R.layout.history_item_layout, new String[] { "time",
						"licensePlate", "startpoint" }, new int[] {
						R.id.history_startime, R.id.history_licensePlate,
						R.id.history_startport });
		listView.setAdapter(adapter);
		hideProgress();
	}

	/**
	 * records is replaced only when the result code is 3, which sends message 3. Code 2 sends
	 * message 2 and any other code sends 1, so on failure the earlier list stays.
	 */
	final void queryHistory() {
		final TransactionFetch fetch = new TransactionFetch();
		fetch.setAccountId(UserSession.getUserId());
		fetch.fetchTransactions();
		if (fetch.getResultCode() == 3) {
			records = fetch.getTransactions();
			Message msg = new Message();
			msg.what = 3;
			queryHandler.sendMessage(msg);

		} else if (fetch.getResultCode() == 2) {
			Message msg = new Message();
			msg.what = 2;
			queryHandler.sendMessage(msg);

		} else {
			Message msg = new Message();
			msg.what = 1;
			queryHandler.sendMessage(msg);
		}
	}

	final void showProgress() {
		runOnUiThread(new HistoryShowProgressRunnable(this));
	}

	final void hideProgress() {
		runOnUiThread(new HistoryDismissProgressRunnable(this));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Item 0 shows the rating dialog centered on screen, and its button's listener is given
		// that dialog.
		case 0:
			LayoutInflater factory = LayoutInflater.from(this);
			final View dialogView = factory.inflate(R.layout.evaluete_layout,
					null);
			AlertDialog dlg = new AlertDialog.Builder(this).setTitle(
					getResources().getString(R.string.evaluete)).setView(
							dialogView).show();

			dlg.getWindow().setGravity(Gravity.CENTER);
			evaluateButton = (Button) dialogView
					.findViewById(R.id.server_evaluete_btn);
			suggestText = (TextView) dialogView
					.findViewById(R.id.suggess_text);
			evaluateButton.setOnClickListener(new HistoryEvaluateListener(this, dlg));
			
			break;
		// Item 1 runs its work on a new thread rather than on the UI thread.
		case 1:
			new Thread(new HistoryCallRunnable(this)).start();
			break;
		default:
		}
		return super.onContextItemSelected(item);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_list_layout);
		initViews();
		bindListeners();
		new Thread(new HistoryDelayRunnable(this)).start();
		
	}
	
	
	Handler handler = new HistoryMessageHandler(this);
	Handler queryHandler = new HistoryResultHandler(this);

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// The long-pressed position is stored in selectedIndex and used as an index into records.
		selectedIndex = info.position;
		menu.add(0, 0, 0, "评价服务");
		// The contact item is added unless the record's memo is exactly F; a null memo still gets
		// it.
		if (!(("F").equals(((Transaction) records.get(selectedIndex)).getMemo())))
			menu.add(0, 1, 1, "联系司机");
		super.onCreateContextMenu(menu, v, menuInfo);
	}
	
	@Override
	protected void onResume() {
		// The progress dialog is dismissed every time the screen resumes, before the session
		// check.
		hideProgress();
		if(UserSession.getUserId() == null|| "".equals(UserSession.getUserId())){
			if(UserSession.getUserId() == null ||"".equals(UserSession.getUserId())){
				Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
				this.startActivity(new Intent(this,WelcomePageActivity.class));
				finish();
			}
		}
		super.onResume();
	}
	
}

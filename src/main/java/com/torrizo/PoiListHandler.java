/*
 * Runs the UI side of the car list screen for messages posted by background tasks. Codes 1, 6 and
 * 8 show toasts; 3 and 6 also dismiss the progress dialog. Code 2 fills the list and code 5
 * reloads it. Code 4 may open the order confirmation dialog. Its two buttons lead to runnables
 * that set orderConfirmed and timedOut and send "T" or "F". Code 7 then shows the order
 * information dialog when orderConfirmed is true.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.model.Customer;

/**
 * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
 * creates it.
 */
class PoiListHandler extends Handler{
	final SearchCarPoiListItemActivity activity;
	PoiListHandler(SearchCarPoiListItemActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
				Toast.makeText(activity, activity.getResources()
						.getString(
								R.string.execute_csearchcardataisnull), Toast.LENGTH_SHORT)
						.show();
			break;
		case 2:
			// Reads searchCarList, which CarListRefreshTask stores before posting this code.
			activity.populateCarList();
			break;

		case 3:
			activity.dismissProgress();
			Toast.makeText(activity,
					"无法拨打司机电话，请更换司机",
					Toast.LENGTH_SHORT).show();
			break;
		case 4:// 点击叫司机后发送之后的操作。
			activity.dismissProgress();
			// The confirmation dialog opens only when callPlaced is set and callState matches
			// the phone_off string.
			if (activity.callPlaced&&activity.getResources().getString(
					R.string.phone_off).equals(
					activity.callState)) {
				LayoutInflater factory = LayoutInflater
						.from(activity);
				final View textEntryView = factory.inflate(
						R.layout.order_confirmation_layout, null);
				AlertDialog alertDialog = new AlertDialog.Builder(
						activity)
						.setTitle(
								R.string.confirm_order)
						.setView(textEntryView)
						.show();
				// Back can close the dialog, but a touch outside it cannot.
				alertDialog.setCancelable(true);
				alertDialog.setCanceledOnTouchOutside(false);
				if (activity.callPlaced) {
					// Posts message 5 to uiHandler, so the car list reloads once this message has
					// been handled.
					Message message = new Message();
					message.what = 5;
					activity.uiHandler.sendMessage(message);
				}
				// Cleared after the reload is posted, so this dialog opens at most once until
				// callPlaced is set again.
				activity.callPlaced = false;
				Button buttonSucceed = (Button) textEntryView
						.findViewById(R.id.consult_success);
				Button buttonCancel = (Button) textEntryView
						.findViewById(R.id.consult_cancel);


				// Confirm dismisses the dialog and starts the "T" path on a new thread; cancel
				// does the same for "F".
				buttonSucceed
						.setOnClickListener(new ConfirmSuccessListener(this,alertDialog));

				buttonCancel
						.setOnClickListener(new ConfirmCancelListener(this,alertDialog));

			}
			
			break;
		case 5:
			activity.loadCarListInBackground();
			break;

		case 6:
			activity.dismissProgress();
			// errorMessage is the server text that CarListRefreshTask stores for result code 3.
			Toast.makeText(activity, activity.errorMessage, Toast.LENGTH_LONG).show();
			break;
		case 7:
			// orderConfirmed is set true by a confirmed order and false by a cancel.
			if (activity.orderConfirmed) {
				LayoutInflater factory = LayoutInflater
						.from(activity);
				final View textEntryView = factory.inflate(
						R.layout.srarchcarmessage_layout, null);
				
				AlertDialog alertDialog = new AlertDialog.Builder( activity)
				                              .setTitle("召车信息" )
				                              .create();  
				// The view is set with zero padding before show, and the window size is then fixed
				// at 460 by 700 pixels.
				alertDialog.setView(textEntryView,0, 0, 0, 0);
				alertDialog.show();
				WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
				 params.width = 460;
				 params.height = 700;
				alertDialog.getWindow().setAttributes(params);
				
				final Button buttonSucceed = (Button) textEntryView
						.findViewById(R.id.dia_enter);
				final TextView textLicenscarNum = (TextView) textEntryView
						.findViewById(R.id.dia_licenseplate);
				final TextView textStartPoint = (TextView) textEntryView
						.findViewById(R.id.dia_startaddress);

	
				// The plate line shows getLicensePlate() of the entry at selectedIndex, which must
				// lie within searchCarList.
				textLicenscarNum.setText("车牌号码："
						+((Customer) activity.searchCarList.get(activity.selectedIndex)).getLicensePlate());
				textStartPoint.setText("起点信息："+"："+activity.startPoint);
	
				buttonSucceed
				.setOnClickListener(new DialogDismissListener(this,alertDialog));
			}
			break ;
		case 8:
			// Unlike case 6, this leaves any progress dialog showing.
			Toast.makeText(activity, activity.errorMessage, Toast.LENGTH_LONG).show();
		break;	
		// Unknown codes are ignored.
		default:
			break;
		}
	
	}
	


}

/*
 * Hides the soft keyboard and checks the typed address. Text shorter than two characters only gets
 * a toast. Otherwise it shows progress and geocodes the text within the session city; the result
 * arrives in a SearchCarSearchListener bound to the same activity.
 */
package com.torrizo;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.Business.UserSession;
import com.baidu.mapapi.MKSearch;

class AddressSearchClickListener implements View.OnClickListener {
	final SearchCarActivity activity;
	AddressSearchClickListener(SearchCarActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.poiAutoText.getWindowToken(),0);	
		if ("".equals(activity.poiAutoText.getText().toString()) || activity.poiAutoText.getText().toString().length()<2) {
			Toast.makeText(activity, "请输入正确的地址", Toast.LENGTH_SHORT).show();
		} else {
			activity.showProgress();
			// Each accepted click builds a new MKSearch and stores it in activity.search,
			// replacing the one held there before.
			activity.search = new MKSearch();
			activity.search.init(activity.mapManager, new SearchCarSearchListener(activity));
			activity.search.geocode(activity.poiAutoText.getText().toString(), UserSession.getCity());	
			
		}
	}

}

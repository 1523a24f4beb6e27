/*
 * Gives five login-screen buttons a pressed look. The touched view is matched by id, and the
 * activity field for that button gets its pressed drawable on ACTION_DOWN and its normal drawable
 * on ACTION_UP. Each id must therefore belong to the same widget as the field it restyles:
 * top_btn_left, top_btn_right, login, forgot_btn and register_login.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class LoginTopTouchListener implements View.OnTouchListener{

	final LoginActivity activity;
	
	LoginTopTouchListener(LoginActivity activity){
		this.activity = activity;
	}

	/**
	 * Ids not listed are ignored. Returning false always leaves the event to the view, so click
	 * listeners on these buttons still fire.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.top_btn_left) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.topLeftButton.setBackgroundResource(R.drawable.left_top_button);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.topLeftButton.setBackgroundResource(R.drawable.left_top_button1);
			}
		}else if (v.getId() == R.id.top_btn_right) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.topRightButton.setBackgroundResource(R.drawable.right_top_button);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.topRightButton.setBackgroundResource(R.drawable.right_top_button1);
			}
		}else if (v.getId() == R.id.login) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.loginButton.setBackgroundResource(R.drawable.login_12);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.loginButton.setBackgroundResource(R.drawable.login_1_12);
			}
		}else if (v.getId() == R.id.forgot_btn) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.forgotButton.setBackgroundResource(R.drawable.button_bg);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.forgotButton.setBackgroundResource(R.drawable.button_bg1);
			}
		}else if (v.getId() == R.id.register_login) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.registerButton.setBackgroundResource(R.drawable.registration_15);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.registerButton.setBackgroundResource(R.drawable.registration_1_15);
			}
		}
		return false;
	}
}

/*
 * Gives five buttons of the car search screen a pressed look by swapping background drawables
 * while a finger is down. The touched view's id picks which activity button field is changed.
 * ACTION_DOWN sets the pressed drawable and ACTION_UP restores the normal one. Any other action,
 * and any other view id, leaves the backgrounds as they are.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class ButtonTouchListener implements View.OnTouchListener{
	final SearchCarActivity activity;
	ButtonTouchListener(SearchCarActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Each branch tests the touched view's id but changes the matching activity field, so the
		// id and the field must stay paired.
		if(v.getId()==R.id.poimylocation){
			if(event.getAction()==MotionEvent.ACTION_UP){
				activity.myLocationButton.setBackgroundResource(R.drawable.loc_13);
			} 
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				activity.myLocationButton.setBackgroundResource(R.drawable.loc1_13);
			}
		}	else if (v.getId()==R.id.top_btn_left){
			if(event.getAction()==MotionEvent.ACTION_UP){
				activity.historyButton.setBackgroundResource(R.drawable.left_top_button);
			} 
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				activity.historyButton.setBackgroundResource(R.drawable.left_top_button1);
			}
		} else if (v.getId()==R.id.top_btn_right){
			if(event.getAction()==MotionEvent.ACTION_UP){
				activity.moreButton.setBackgroundResource(R.drawable.right_top_button);
			} 
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				activity.moreButton.setBackgroundResource(R.drawable.right_top_button1);
			}
		}  else if (v.getId()==R.id.trick_car_imgbtn){
			if(event.getAction()==MotionEvent.ACTION_UP){
				activity.callNowButton.setBackgroundResource(R.drawable.searchnow_11);				
			} 
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				activity.callNowButton.setBackgroundResource(R.drawable.searchnow_1_11);
			}
		}  else if (v.getId()==R.id.stipulationcar_btn){
			if(event.getAction()==MotionEvent.ACTION_UP){
				activity.reserveButton.setBackgroundResource(R.drawable.stiplationcar14);
			} 
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				activity.reserveButton.setBackgroundResource(R.drawable.stiplationcar_1_14);
			}
		} 
		// Returning false leaves the event unconsumed, so the view's own click handling still runs
		// after the drawable swap.
		return false;
	}

}

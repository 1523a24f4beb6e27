/*
 * Touch and click handler for the about screen's back button. A click closes AboutActivity, and
 * touches on the top_btn_left view swap that button's background between the pressed and normal
 * drawables.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

/*
 * 关于页面返回按钮监听类
 */
class AboutTopButtonListener implements View.OnClickListener, View.OnTouchListener
{
    final AboutActivity aboutActivity;

    AboutTopButtonListener(AboutActivity activity)
    {
        this.aboutActivity = activity;
    }

    @Override
    public void onClick(View v)
    {
        aboutActivity.finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        int id = v.getId();
        if (id == R.id.top_btn_left) {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    aboutActivity.backButton.setBackgroundResource(R.drawable.left_top_button1);
                    break;
                case MotionEvent.ACTION_UP:
                    aboutActivity.backButton.setBackgroundResource(R.drawable.left_top_button);
                    break;
            }
        }
        // Returns false so the touch is not consumed and the click that finishes the activity
        // still fires.
        return false;
    }
}

/*
 * Pages over a list of views built by the caller, in the caller's order; the pager adds and
 * removes each page as it scrolls. The adapter wires only the last page's start button. Clicking
 * it writes isFirstIn=false to the private "first_pref" preferences, starts WelcomePageActivity
 * and finishes the host activity.
 */
package com.Business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.torrizo.R;
import com.torrizo.WelcomePageActivity;

import java.util.List;

/**
 * The guide pages. The last page's start button marks the guide as seen and opens the welcome
 * screen.
 */
public class GuidePagerAdapter extends PagerAdapter implements View.OnClickListener {
	private final List<View> views;
	private final Activity activity;

	public GuidePagerAdapter(List<View> views, Activity activity) {
		this.views = views;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View page = views.get(position);
		((ViewGroup) container).addView(page);
		if (position == views.size() - 1) {
			// The last page's layout must contain R.id.guide_start, or findViewById returns null
			// here.
			page.findViewById(R.id.guide_start).setOnClickListener(this);
		}
		return page;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup) container).removeView((View) object);
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit();
		editor.putBoolean("isFirstIn", false);
		// commit writes synchronously, so the flag is stored before the next screen starts.
		editor.commit();
		activity.startActivity(new Intent(activity, WelcomePageActivity.class));
		activity.finish();
	}
}

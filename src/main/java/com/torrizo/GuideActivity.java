/*
 * Shows four guide pages in a ViewPager on first launch, with a row of dot images marking the
 * current page, or else goes straight to the welcome screen. onCreate sets the layout, then
 * checkFirstLaunch either leaves or builds the pages and the dots. Page changes reach selectDot
 * through onPageSelected.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Business.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is passed to setOnPageChangeListener. onPageSelected(int) receives a page index and
 * forwards it to selectDot.
 */
public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

	private List guideViews;
	private GuidePagerAdapter guideAdapter;
	private ImageView[] dots;

	boolean firstIn;
	private ViewPager viewPager;
	private int currentPage;

	private void initPages() {
		LayoutInflater layout = LayoutInflater.from(this);
		guideViews = new ArrayList();
		guideViews.add(layout.inflate(R.layout.what_new_one, null));
		guideViews.add(layout.inflate(R.layout.what_new_two, null));
		guideViews.add(layout.inflate(R.layout.what_new_three, null));
		guideViews.add(layout.inflate(R.layout.what_new_four, null));
		guideAdapter = new GuidePagerAdapter(guideViews, this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(guideAdapter);
		viewPager.setOnPageChangeListener(this);
	}
	
	
	/**
	 * Takes the first children of the dot layout, one per page, so that layout must hold at least
	 * four ImageViews. An enabled dot is an unselected one, and the current page's dot is
	 * disabled.
	 */
	private void initDots() {
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll);
		dots = new ImageView[guideViews.size()];
		for (int i = 0; i < guideViews.size(); i++) {
			dots[i] = (ImageView) linearLayout.getChildAt(i);
			dots[i].setEnabled(true);
		}
		currentPage = 0;
		dots[currentPage].setEnabled(false);
	}

	/**
	 * isFirstIn defaults to true, so with no stored value the guide pages are shown. The last
	 * page's button (GuidePagerAdapter) writes the preference.
	 */
	private void checkFirstLaunch() {
		SharedPreferences preferences = getSharedPreferences("first_pref",MODE_PRIVATE);
		firstIn = preferences.getBoolean("isFirstIn", true);
		if (!firstIn) {
			startActivity(new Intent(this, WelcomePageActivity.class));
			finish();
		} else {
			initPages();
			initDots();
		}
	}
	
	/**
	 * Positions outside the page range, and the page already current, are ignored. Going from page
	 * 0 to 2 disables dot 2, re-enables dot 0 and sets currentPage to 2.
	 */
	private void selectDot(int position) {
		if (position < 0 || position > guideViews.size() - 1
				|| currentPage == position) {
			return;
		}
		dots[position].setEnabled(false);
		dots[currentPage].setEnabled(true);
		currentPage = position;
	}

	public void onPageSelected(int position) {
		selectDot(position);
	}

	/**
	 * Required by the listener interface; scrolling changes nothing here.
	 */
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	public void onPageScrollStateChanged(int state) {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before checkFirstLaunch, because initPages and initDots look up
		// views in it.
		setContentView(R.layout.guide);
		checkFirstLaunch();
	}	
}

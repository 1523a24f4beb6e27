/*
 * A full-screen province and city picker built from two WheelViews. The first wheel lists
 * provinces, and the second starts with the first row of the cities table. That table is also
 * given to CityWheelChangedListener and CitySelectClickListener, so row i of cities must belong to
 * item i of the province wheel. The back key is consumed and does nothing.
 */
package com.torrizo;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.Business.WheelAdapter;
import com.Business.WheelView;

/**
 * 城市列表类
 */
public class CitiesActivity extends Activity {
	/** 显示城市列表的控件 */
	WheelView countryWheel;
	WheelView cityWheel;
	String cityName;
	/** 确认城市的按钮 */
	Button confirmButton;

	@Override
	/**
	 * 创建窗口，加载界面布局文件
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置为全屏模式
		// requestWindowFeature has to come before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置该类无标题类型

		setContentView(R.layout.cities_layout);

		confirmButton = (Button) findViewById(R.id.btnCityOK);
		countryWheel = (WheelView) findViewById(R.id.country);

		// 存放省名，界面中要显示出来的东西
		final String countries[] = new String[] { ""};
		countryWheel.setVisibleItems(3);
		// A non-cyclic wheel bounds a fling between the first and last items instead of wrapping
		// around.
		countryWheel.setCyclic(false);
		countryWheel.setAdapter(new WheelAdapter(countries));// 从WheelAdapter里面传递省名进去
		countryWheel.setCurrentItem(1);

		// 存放市名
		final String cities[][] = new String[][] {
				{"", ""}};

		cityWheel = (WheelView) findViewById(R.id.city);
		cityWheel.setVisibleItems(5);// 设置滚轮可见区展示5处选项
		// 通过cities第一行的值 来索取市名
		cityWheel.setAdapter(new WheelAdapter(cities[0]));
		cityWheel.setCurrentItem(4);
		cityWheel.setCyclic(false);
		// Only the province wheel has a change listener, so moving the city wheel triggers nothing
		// until confirm is pressed.
		countryWheel.addChangingListener(new CityWheelChangedListener(this, cities));
		confirmButton.setOnClickListener(new CitySelectClickListener(this,
				cities));
	}
	
	/**
	 * 捕获用户操作后的键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {			
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

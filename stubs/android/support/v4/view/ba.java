// Stand-in for the name GuideActivity gives the pager's page-change listener: hands support-v4's ViewPager.OnPageChangeListener calls on to a(int), a(int, float, int) and b(int).
package android.support.v4.view;

public interface ba extends ViewPager.OnPageChangeListener {
	void a(int position);

	void a(int position, float offset, int offsetPixels);

	void b(int state);

	default void onPageSelected(int position) {
		a(position);
	}

	default void onPageScrolled(int position, float offset, int offsetPixels) {
		a(position, offset, offsetPixels);
	}

	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}

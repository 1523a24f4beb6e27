/*
 * Wraps a String array without copying it; getItem throws for an index outside 0 to count-1.
 */
package com.Business;

/**
 * The items of a WheelView.
 */
public class WheelAdapter {
	private final String[] items;

	public WheelAdapter(String[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		return items[index];
	}
}

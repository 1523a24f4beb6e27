/*
 * Renders the adapter's strings as rows of equal height centred on currentItem, with a tinted band
 * behind the middle row, all shifted by scrollingOffset pixels. Its package-private state and
 * methods are shared with the WheelGestureListener and WheelScrollHandler that the constructor
 * builds around this same instance. doScroll moves the rows and rolls currentItem; justify starts
 * the scroller toward the nearest row and queues a handler message through setNextMessage. Change
 * listeners hear only actual changes of currentItem, whether from setCurrentItem or from
 * scrolling.
 */
package com.Business;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: shows its visible items around the current one, scrolls by drag or fling and
 * settles on an item. A positive scrollingOffset moves the items down.
 */
public class WheelView extends View {
	/** Message kinds of animationHandler: 0 scrolls on after a fling, 1 after a justify. */
	static final int MESSAGE_SCROLL = 0;
	private static final int MESSAGE_JUSTIFY = 1;

	WheelAdapter adapter;
	int currentItem;
	/**
	 * After doScroll this stays smaller in magnitude than one item height.
	 */
	int scrollingOffset;
	/**
	 * justify resets this to 0 because each new scroller run starts at y 0.
	 */
	int lastScrollY;
	boolean isCyclic;
	boolean isScrolling;
	final Scroller scroller;
	final Handler animationHandler = new WheelScrollHandler(this);
	/**
	 * Must stay positive, since getItemHeight divides by it.
	 */
	private int visibleItems = 5;
	private final GestureDetector gestureDetector;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
		// With long press off, a finger held still before dragging still produces scroll events.
		gestureDetector.setIsLongpressEnabled(false);
		paint.setTextAlign(Paint.Align.CENTER);
		// 18sp is converted to pixels for the screen's density.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				context.getResources().getDisplayMetrics()));
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setCyclic(boolean cyclic) {
		isCyclic = cyclic;
		invalidate();
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// Resets to the first item without notifying listeners, because select is not called.
		currentItem = 0;
		scrollingOffset = 0;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** An index outside the items is ignored, or wrapped round on a cyclic wheel. */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (isCyclic) {
			// Wraps in both directions: with 5 items, -1 becomes 4 and 7 becomes 2.
			index = (index % count + count) % count;
		} else if (index < 0 || index >= count) {
			return;
		}
		// Clears any partial scroll so the new item is drawn at rest.
		scrollingOffset = 0;
		select(index);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private void select(int index) {
		int old = currentItem;
		currentItem = index;
		invalidate();
		// Re-selecting the same index only redraws.
		if (old != index) {
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, index);
			}
		}
	}

	int getItemHeight() {
		int height = getHeight() / visibleItems;
		// Before layout getHeight() is 0, so this falls back to twice the text size, the same
		// per-row height onMeasure asks for.
		return height > 0 ? height : (int) (paint.getTextSize() * 2);
	}

	void clearMessages() {
		// Removes both kinds so that only one animation chain is ever pending.
		animationHandler.removeMessages(MESSAGE_SCROLL);
		animationHandler.removeMessages(MESSAGE_JUSTIFY);
	}

	void setNextMessage(int message) {
		clearMessages();
		animationHandler.sendEmptyMessage(message);
	}

	void startScrolling() {
		isScrolling = true;
	}

	void finishScrolling() {
		isScrolling = false;
		invalidate();
	}

	/** Moves the items by delta pixels, passing whole items on to the current item. */
	void doScroll(int delta) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		int itemHeight = getItemHeight();
		scrollingOffset += delta;
		// Worked example: with item height 40, currentItem 3 and offset 90, 90/40 gives 2, so
		// index becomes 1. Division truncates toward zero, so an offset of -50 gives -1 and index
		// 4.
		int index = currentItem - scrollingOffset / itemHeight;
		if (isCyclic) {
			index = (index % count + count) % count;
			// Keeps the remainder, which carries the offset's sign: 90 becomes 10.
			scrollingOffset %= itemHeight;
		} else {
			index = Math.max(0, Math.min(index, count - 1));
			// Removes only the whole items actually passed, so any overshoot caused by clamping
			// stays in the offset.
			scrollingOffset -= (currentItem - index) * itemHeight;
			// Stops the list from being pulled past either end: at item 0 with an offset of 90,
			// the offset becomes 0.
			if (index == 0 && scrollingOffset > 0 || index == count - 1 && scrollingOffset < 0) {
				scrollingOffset = 0;
			}
		}
		select(index);
	}

	/** Scrolls to the nearer item after a drag or fling ends. */
	void justify() {
		if (adapter == null) {
			return;
		}
		lastScrollY = 0;
		int offset = scrollingOffset;
		int itemHeight = getItemHeight();
		// A positive offset moves toward earlier items, so it needs an item above; a negative one
		// needs an item below.
		boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
		if (Math.abs(offset) > itemHeight / 2 && (isCyclic || canMove)) {
			// Past half an item, the target becomes the neighbour: with height 40, an offset of 25
			// becomes -15, while 15 stays 15.
			offset += offset > 0 ? -itemHeight : itemHeight;
		}
		if (offset != 0) {
			// Runs for 400 ms over offset pixels, starting at y 0.
			scroller.startScroll(0, 0, 0, offset, 400);
			setNextMessage(MESSAGE_JUSTIFY);
		} else {
			// Nothing is left to move, so scrolling ends and the wheel redraws.
			finishScrolling();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for twice the text size per row; resolveSize then fits that to the parent's limits.
		int height = (int) (paint.getTextSize() * 2) * visibleItems;
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemHeight = getItemHeight();
		float center = getHeight() / 2f;
		paint.setColor(0x3300A0E9);
		// The band is one row tall and centred; it is drawn before the text so the text lies on
		// top.
		canvas.drawRect(0, center - itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
		int count = adapter == null ? 0 : adapter.getItemsCount();
		// ascent is negative and descent positive, so this offset centres the glyphs on the row's
		// middle line.
		float baseline = -(paint.ascent() + paint.descent()) / 2;
		// Draws one extra row beyond each edge so that rows partly scrolled into view appear: with
		// 5 visible items, i runs from -3 to 3.
		for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1 && count > 0; i++) {
			int index = currentItem + i;
			if (isCyclic) {
				index = (index % count + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			paint.setColor(i == 0 ? 0xFF000000 : 0xFF888888);
			paint.setFakeBoldText(i == 0);
			// The y position is centre + row offset + scrollingOffset, so a positive offset moves
			// every row down.
			canvas.drawText(adapter.getItem(index), getWidth() / 2f,
					center + i * itemHeight + scrollingOffset + baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			// Touches are consumed even without an adapter.
			return true;
		}
		// justify runs only on an ACTION_UP that the detector does not report as handled.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}
}

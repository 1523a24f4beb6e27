/*
 * Turns touch gestures into wheel movement by reading and writing WheelView's fields directly. A
 * press during a running scroll stops it, a drag moves the wheel by the finger's step, and a fling
 * starts the wheel's scroller and queues MESSAGE_SCROLL so that WheelScrollHandler animates it
 * frame by frame.
 */
package com.Business;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 移动中的手势监听器
 */
class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * WheelView
     */
    final WheelView wheelView;

    WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true only while scrolling lets the press that interrupts a fling consume the
        // event; otherwise the default false is kept.
        if (wheelView.isScrolling) {
            // 按下时停止正在进行的滚动
            wheelView.scroller.forceFinished(true);
            wheelView.clearMessages();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // 初始化Y坐标
        wheelView.lastScrollY = wheelView.currentItem * wheelView.getItemHeight() + wheelView.scrollingOffset;
        // The fling starts from the wheel's absolute position: currentItem 3, item height 40 and
        // offset 10 give 130. A non-cyclic wheel is then bounded from 0 to the item count times
        // the item height.
        int maxY;
        if (wheelView.isCyclic) {
            maxY = Integer.MAX_VALUE;
        } else {
            // 非循环时,最大Y坐标为所有条目的总高度
            maxY = wheelView.adapter.getItemsCount() * wheelView.getItemHeight();
        }
        int minY;
        // 最小Y坐标
        if (wheelView.isCyclic) {
            minY = -maxY;
        } else {
            minY = 0;
        }
        // 利用Scroller类,根据输入的x,y,加速度 计算最后坐标
        wheelView.scroller.fling(0, wheelView.lastScrollY, 0, (int) -velocityY/2, 0,
                0, minY, maxY);
        // The fling above uses minus half the finger speed, so a downward fling with velocityY
        // 2000 runs the scroller toward smaller Y at 1000. The queued message starts the handler
        // loop that turns those Y changes into doScroll calls.
        wheelView.setNextMessage(WheelView.MESSAGE_SCROLL); // 发送空消息，
        return true;
    }

    // 拖动时，手动滚动
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // distanceY is the previous finger Y minus the current one, so negating it gives a
        // positive doScroll when the finger moves down, the same sign the fling loop produces.
        wheelView.startScrolling();
        // 滚动
        wheelView.doScroll((int) -distanceY);
        return true;
    }
}

/*
 * Drives a scroll animation one frame per message: it advances the wheel's scroller, applies the
 * change since the last frame through doScroll, and posts the same message type to the wheel's
 * animationHandler 10 ms later until the scroller finishes. At the end, MESSAGE_SCROLL leads to
 * justify and any other type leads to finishScrolling.
 */
package com.Business;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {
        final WheelView wheelView;
        
        WheelScrollHandler(WheelView wheelView) {
            this.wheelView = wheelView;
        }
        
        @Override
        public void handleMessage(Message msg) {
            // 首先对加速度进行计算
            wheelView.scroller.computeScrollOffset();
            // 获取当前的Y坐标
            int currY = wheelView.scroller.getCurrY();
            // 上次的值-本次的值=还应滚动的值
            int delta = wheelView.lastScrollY - currY;
            
            // Example: last 130 and current 118 give a delta of 12, a downward move. Storing currY
            // makes the next frame measure only its own step.
            wheelView.lastScrollY = currY;
            // 如果不为0,则进行滚动。
            if (delta != 0) {
                wheelView.doScroll(delta);
            }
            /**
             * 如果位置差小于1,则结束滚动
             */
            if (Math.abs(currY - wheelView.scroller.getFinalY()) < 1) {
                // 最终值
                wheelView.scroller.getFinalY();
                // Forcing the finish once the position is within a pixel of the final Y sends this
                // frame into the end branch below.
                wheelView.scroller.forceFinished(true);
            }
            // msg.what is carried through every repost so that the end branch still knows which
            // kind of scroll this was.
            if (!wheelView.scroller.isFinished()) {
                // 发送消息
                wheelView.animationHandler.sendEmptyMessageDelayed(msg.what, 10);
            } else {
                // 若为0,进行处理
                if (msg.what == WheelView.MESSAGE_SCROLL) {
                	wheelView.justify();
                } else {
                	wheelView.finishScrolling();
                }
            }
        }
    }

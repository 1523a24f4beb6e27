/*
 * Runs off the UI thread: shows progress, waits half a second, calls submitRegister and then
 * dismisses progress, in that order.
 */
package com.torrizo;

class RegisterSubmitTask implements Runnable {
   final RegisterSubmitClickListener parent;

   RegisterSubmitTask(RegisterSubmitClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      this.parent.activity.showProgress();

      try {
         Thread.sleep(500L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      this.parent.activity.submitRegister();
      this.parent.activity.dismissProgress();
   }
}

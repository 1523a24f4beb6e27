/*
 * Click handler that ends the app: System.exit(0) stops the VM, then killProcess targets the app's
 * own process id.
 */
package com.torrizo;

import android.os.Process;
import android.view.View;
import android.view.View.OnClickListener;

/** 设置界面退出对话框的确认按钮：结束程序 */
class ExitConfirmListener implements OnClickListener {
	ExitConfirmListener(ExitClickListener listener) {
	}

	public void onClick(View paramView) {
		System.exit(0);
		Process.killProcess(Process.myPid());
	}
}

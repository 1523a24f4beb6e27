package com.torrizo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.net.DispatchServer;

import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The base of the app's tests: the stand-in dispatch server runs, and waits idle the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

	@BeforeClass
	public static void startServer() {
		DispatchServer.start();
		DispatchServer.setReply("");
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Assert.assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}

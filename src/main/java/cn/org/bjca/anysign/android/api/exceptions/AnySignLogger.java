/*
 * Static logger that writes warnings under the tag AnySign. saveLogIfDebug appends to an in-memory
 * buffer only while debug is true, under a lock on that buffer.
 */
package cn.org.bjca.anysign.android.api.exceptions;

import android.util.Log;

/** SDK 日志 */
public class AnySignLogger {
	private static final String TAG = "AnySign";
	/** 调试模式下 saveLogIfDebug 会把日志记入内存缓冲 */
	public static boolean debug = false;
	private static final StringBuilder saved = new StringBuilder();

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	/** 输出完整信息（含调用位置） */
	public static void w_full(String msg) {
		// In a fresh stack trace, index 0 is w_full itself, so index 1 is its caller, and that
		// caller's location is appended.
		StackTraceElement[] st = new Throwable().getStackTrace();
		String where = st.length > 1 ? st[1].toString() : "";
		Log.w(TAG, msg + " @ " + where);
	}

	public static void saveLogIfDebug(String msg, boolean newLine) {
		if (!debug) {
			return;
		}
		// Locking the shared builder keeps a message and its newline together when several threads
		// log at once.
		synchronized (saved) {
			saved.append(msg);
			if (newLine) {
				saved.append('\n');
			}
		}
	}
}

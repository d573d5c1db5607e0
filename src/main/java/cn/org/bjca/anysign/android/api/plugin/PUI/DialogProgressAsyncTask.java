/*
 * AsyncTask that shows a non-cancelable progress dialog in onPreExecute and dismisses it in
 * onPostExecute, both on the UI thread. The default doInBackground returns null.
 */
package cn.org.bjca.anysign.android.api.plugin.PUI;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/** 执行期间显示带标题的进度框的后台任务；子类覆盖 doInBackground 完成实际工作 */
public class DialogProgressAsyncTask<P, Pr, R> extends AsyncTask<P, Pr, R> {
	private final ProgressDialog dialog;

	public DialogProgressAsyncTask(Context context, String title) {
		dialog = new ProgressDialog(context);
		dialog.setMessage(title);
		dialog.setCancelable(false);
	}

	@Override
	protected void onPreExecute() {
		dialog.show();
	}

	@Override
	protected R doInBackground(P... params) {
		return null;
	}

	@Override
	protected void onPostExecute(R result) {
		// A subclass that overrides onPostExecute must call super, or the dialog stays on screen.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}

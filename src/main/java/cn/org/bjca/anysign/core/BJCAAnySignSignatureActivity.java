/*
 * Full-screen, title-less activity that hosts the single-input signing session. onCreate binds the
 * session singleton to this activity, starts signing, shows its view and registers this activity
 * with both input API classes, which finish it on confirm or cancel. onDestroy resets the session.
 */
package cn.org.bjca.anysign.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class BJCAAnySignSignatureActivity extends Activity {
	private SingleInputSession layout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		layout = SingleInputSession.getInstance();
		layout.setContext(this);
		layout.startSigning();
		setContentView(layout.getView());
		BJCAAnySignBjcaSingleInputApiNew.setMyActivity(this);
        BJCAAnySignAbsSingleInputApi.setmActivity(this);
	}

	@Override
	protected void onDestroy() {
		layout.reset();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so the screen is left only through the session's own actions.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return false;
		}
	}
}

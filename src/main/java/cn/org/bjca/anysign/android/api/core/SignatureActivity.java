/*
 * Full-screen activity that hosts the signing page for one item. A static JumpActivity overload
 * stores its memcache in a static field, then starts this activity with the item index and a type
 * extra ("sps" or "sds"). onCreate reads that extra, passes the matching stored memcache to
 * SignatureManager and shows either the plain signature or the seal signature. The back key is
 * swallowed, and onDestroy resets the manager.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.BJCAAnySignBjcaSingleInputApiNew;

/**
 * 签名签章页面
 */
public class SignatureActivity extends Activity {

	/**
	 * An Intent cannot carry these objects, so they are passed through static fields. Each
	 * JumpActivity call overwrites the field before onCreate reads it.
	 */
	private static AnySignMemcache pendingMemcache;
	private static AnySignSealMemcache pendingSealMemcache;
	private SignatureManager signPage = null;

	/**
	 * 静态方法，用于启动签名Activity
	 * 
	 * @param context
	 *            调用页面上下文
	 * @param signIndex
	 *            签章项顺序号
	 * @param anySignMemcache
	 *            大内存
	 */
	public static void JumpActivity(Context context, int signIndex,
			AnySignMemcache anySignMemcache) {
		pendingMemcache = anySignMemcache;
		Intent intent = new Intent(context, SignatureActivity.class);
		intent.putExtra("index", signIndex);
		// onCreate uses this type extra to choose the stored memcache and the show method.
		intent.putExtra("type", "sps");
		context.startActivity(intent);
	}

	/**
	 * 静态方法，用于启动印章Activity
	 * 
	 * @param context
	 *            调用页面上下文
	 * @param signIndex
	 *            签章项顺序号
	 * @param anySignSealMemcache
	 *            大内存
	 */
	public static void JumpActivity(Context context, int signIndex,
			AnySignSealMemcache anySignSealMemcache) {
		pendingSealMemcache = anySignSealMemcache;
		Intent intent = new Intent(context, SignatureActivity.class);
		intent.putExtra("index", signIndex);
		intent.putExtra("type", "sds");
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Remove notification bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// getExtras assumes the activity was started through JumpActivity, because a plain launch
		// carries no extras.
		int signIndex = getIntent().getExtras().getInt("index");
		String param = getIntent().getExtras().getString("type");
		int errcode = 0;
		// Putting the literal first keeps the comparison from throwing when the type extra is
		// null.
		if ("sps".equals(param)) {
			// 普通签名签章
			signPage = SignatureManager.getInstance(this, pendingMemcache);
			signPage.setSignIndex(signIndex);
			errcode = signPage.showSignature();
		} else if ("sds".equals(param)) {
			// 电子印章签章
			signPage = SignatureManager.getInstance(this, pendingSealMemcache);
			signPage.setSignIndex(signIndex);
			errcode = signPage.showSealSign();
		}
		// On a nonzero code the error is only logged, and no content view is set.
		if (0 != errcode) {
			Log.e("info", "" + errcode);
		} else {
			setContentView(signPage.getSignatureView());
		}
		// Registers this activity with both single-input APIs, after the view has been set up.
		BJCAAnySignBjcaSingleInputApiNew.setMyActivity(this);
		BJCAAnySignAbsSingleInputApi.setmActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Resets the manager when the activity ends, so its page state does not carry into the
		// next launch.
		signPage.reset();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes back presses. Every other key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// return true to disable "back"
			return true;
		}
		return false;
	}
	
}

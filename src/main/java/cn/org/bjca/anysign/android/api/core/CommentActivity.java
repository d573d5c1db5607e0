/*
 * Screen for entering a comment (批注). JumpActivity stores the shared cache in a static field and
 * starts this Activity with the comment index. onCreate then gives both to SignProcess and shows
 * its view.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

/**
 * 批注Activity
 */
public class CommentActivity extends Activity {
	
	/**
	 * A static handoff, because the cache cannot travel in the Intent; JumpActivity must set it
	 * before onCreate reads it.
	 */
	private static AnySignMemcache sharedMemcache = null;

	private SignProcess presenter = null;

	/**
	 * 跳转至批注输入Activity
	 * @param act 上下文
	 * @param Cid 批注索引
	 * @param sharedMemcache2 资源共享类
	 */
	public static void JumpActivity(Context act, int Cid,AnySignMemcache sharedMemcache2) {
		CommentActivity.sharedMemcache = sharedMemcache2;
		Intent intent = new Intent(act, CommentActivity.class);
		// Read back in onCreate under the same "MassIndex" key.
		intent.putExtra("MassIndex", Cid);
		act.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		int Cid = getIntent().getExtras().getInt("MassIndex");
		presenter = SignProcess.getInstance(sharedMemcache);
		presenter.setCid(Cid);
		presenter.setContext(this);
		// A nonzero result is only logged, and the Activity stays open with no content view.
		int err = presenter.startSignature();
		if (err != 0)
		{
			Log.e("info",""+err);
		}else
			setContentView(presenter.getView());

		CommentView.setActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared presenter so a later comment session starts from a clean state.
		presenter.reset();
	}


}

/*
 * Runs one version check through OkhttpNetHandler and turns the reply into an upgrade dialog or
 * the next screen. The single shared instance holds a context only until attemptUpgrade starts, so
 * getInstance or the Activity overload must supply one before each check. The from value decides
 * whether a progress dialog appears and what failures do.
 */
package com.minotec.buybalpay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.minotec.buybalpay.activity.LoginActivity;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.bean.ResponseParamsVersion;
import com.minotec.buybalpay.net.okhttputil.APkUpgradeHandler;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;

/**
 * 版本检查（2001）。有新版本时弹出升级框，确认后下载并安装；
 * 从启动页（"from"）调用时，没有新版本、取消升级或检查失败都进入登录页并关闭启动页；
 * 从个人中心（"own"）调用时，没有新版本提示"已是最新版本"。
 */
public class CheckVersionUtil {

	private static CheckVersionUtil instance;

	private Context context;

	private CheckVersionUtil() {
	}

	public static synchronized CheckVersionUtil getInstance(Context context) {
		if (instance == null) {
			instance = new CheckVersionUtil();
		}
		// Replaced on every call, so the last caller's context is the one the next check uses.
		instance.context = context;
		return instance;
	}

	public void attemptUpgrade(String from, Activity activity) {
		this.context = activity;
		attemptUpgrade(from);
	}

	public void attemptUpgrade(final String from) {
		final Context ctx = context;
		// Cleared so the shared instance does not keep the screen; calling again without a new
		// context throws NullPointerException at getApplicationContext.
		context = null;
		final boolean fromSplash = "from".equals(from);
		BaseApplaction app = (BaseApplaction) ctx.getApplicationContext();
		EncryptManager encryptManager = app.getAdapter(EncryptManager.class);
		// An encryption setup error is only logged; the request is still built and sent.
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String params = RequestUtils.versionUpgrade(app, encryptManager);
		OkhttpNetHandler versionHandler = new OkhttpNetHandler() {

			@Override
			public void onHttpSuccess(Message msg) {
				super.onHttpSuccess(msg);
				ResponseParamsVersion version = new Gson().fromJson(msg.obj.toString(), ResponseParamsVersion.class);
				// An upgrade needs isUpdate "1" and a non-empty download URL; isUpdate "1" with an
				// empty URL falls through to the no-update branch.
				if (version != null && "1".equals(version.getIsUpdate()) && !TextUtils.isEmpty(version.getDownloadUrl())) {
					showUpgradeDialog(ctx, version, fromSplash);
				} else if (fromSplash) {
					goLogin(ctx);
				} else {
					Toast.makeText(ctx, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onHttpFailure(Message msg) {
				// From the splash, failures skip the base handling and go straight to login.
				if (fromSplash) {
					goLogin(ctx);
				} else {
					super.onHttpFailure(msg);
				}
			}

			@Override
			public void onHttpError(Message msg) {
				if (fromSplash) {
					goLogin(ctx);
				} else {
					super.onHttpError(msg);
				}
			}
		};
		// The splash check shows no progress dialog; the other path shows one that cannot be
		// cancelled.
		if (fromSplash) {
			versionHandler.getHttpsResponse(ctx, Constant.MOBILE_FRONT, params);
		} else {
			versionHandler.getHttpsResponse(ctx, Constant.MOBILE_FRONT, params, false);
		}
	}

	private void showUpgradeDialog(final Context ctx, final ResponseParamsVersion version, final boolean fromSplash) {
		// No dialog is shown over an activity that is already finishing.
		if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
			return;
		}
		// A forced update gets no negative button, and with setCancelable(false) the only way out
		// is the update.
		final boolean force = "1".equals(version.getIsForce());
		String message = TextUtils.isEmpty(version.getUpdateDesc()) ? "发现新版本，是否立即更新？" : version.getUpdateDesc();
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
				.setTitle("发现新版本" + (TextUtils.isEmpty(version.getVersion()) ? "" : " V" + version.getVersion()))
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// A missing size falls back to "1" and a null date to "", so neither
						// argument is null.
						String size = TextUtils.isEmpty(version.getAppFileQuickSize()) ? "1" : version.getAppFileQuickSize();
						String date = version.getPublishDate() == null ? "" : version.getPublishDate();
						new APkUpgradeHandler(ctx).UpgradeApplication(version.getDownloadUrl(), date, size);
					}
				});
		if (!force) {
			builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if (fromSplash) {
						goLogin(ctx);
					}
				}
			});
		}
		builder.show();
	}

	private void goLogin(Context ctx) {
		Intent intent = new Intent(ctx, LoginActivity.class);
		ctx.startActivity(intent);
		// Only an Activity can be finished; any other context just starts the login screen.
		if (ctx instanceof Activity) {
			((Activity) ctx).finish();
		}
	}
}

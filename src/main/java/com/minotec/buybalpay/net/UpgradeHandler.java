/*
 * Downloads an update APK over HTTP on a background thread, shows progress in a dialog, then
 * launches the package installer. UpgradeApplication shows the dialog and starts DownloadTask,
 * which posts UPGRADE_DOING, UPGRADE_DONE or UPGRADE_ERROR messages back to this handler.
 * handleMessage updates the views on the thread whose looper this handler was created with. When
 * the server gives no content length, progressRunnable fakes progress through a second Handler.
 */
package com.minotec.buybalpay.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.minotec.buybalpay.util.AppUtil;
import com.minotec.buybalpay.util.FileUtils;
import com.minotec.buybalpay.util.ToastUtils;
import com.minotec.buybalpay.xiaoer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UpgradeHandler extends Handler {
	private Context context; // context
	public static final int UPGRADE_DONE = 0; // 下载完成
	public static final int UPGRADE_DOING = 1; // 正在下载
	public static final int UPGRADE_ERROR = -1; // 下载错误
	
	/**
	 * Static, so all instances share the last reported percentage, and it stays set after the
	 * dialog closes.
	 */
	public static int loading_process;//当前进度
	private ProgressBar progressBar; // 进度条控件
	private TextView progressText;
	private AlertDialog dialog;
    /**
     * Used only by the simulated progress: the download thread resets it before the first post,
     * and progressRunnable then advances it.
     */
    private int progress =0;//初始进度


	public UpgradeHandler(Context context) {
		this.context = context;
	}

	public void UpgradeApplication(String url){
	    LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_loadapk,null);
        if (layout!=null){
            progressBar = layout.findViewById(R.id.down_pb);
            progressText = layout.findViewById(R.id.tv);
        }
		dialog = new AlertDialog.Builder(context, 3)
                .setView(layout)
                .setTitle(context.getString(R.string.check_new_version_message))
                .show();
		dialog.show();
		// Back presses and outside touches cannot close the dialog, so only UPGRADE_DONE or
		// UPGRADE_ERROR dismisses it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		// The download runs off the calling thread, and everything it reports comes back as
		// messages to this handler.
		new Thread(new DownloadTask(url)).start();
	}
	
	// 处理下载状态
	@Override
	public void handleMessage(Message msg) {

		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
			case UPGRADE_DONE: // 下载完成
			    // Stops the simulated progress so no further UPGRADE_DOING messages arrive after
			    // the dialog is dismissed.
			    handler.removeCallbacks(progressRunnable);
				// Must match the directory DownloadTask writes to, and the name Minotec.apk is
				// repeated in both places, so change them together.
				String path = FileUtils
						.getExternalFile(context, Environment.DIRECTORY_DOWNLOADS)
						.getAbsolutePath()
						+ File.separator
						+ "MinotecFramework"
						+ File.separator
						+ "update";
				dialog.dismiss();
                ToastUtils.getInstance(context).showShortToast("更新完毕");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file1 = new File(path);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(context,AppUtil.getPackageName(context) + ".fileprovider",new File(file1, "Minotec.apk"));
                } else {
                    uri = Uri.fromFile(new File(file1, "Minotec.apk"));
                }

                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
                ((Activity) context).finish();
				break;
			case UPGRADE_DOING: // 正在下载
				progressBar.setProgress(msg.arg1);
				int process = msg.arg1;
				loading_process = process;
                // The text changes only once the percentage is above zero, so until the first
                // nonzero report it keeps what the layout set.
                if (process > 0){
                    progressText.setText("已为您加载了："+loading_process+"%");
                }
				break;
			case UPGRADE_ERROR: // 下载错误
				onUpdateError(msg);
				break;
			}
		}
		super.handleMessage(msg);
	}
	/**
	 * 检查升级错误
	 * 
	 * @param msg
	 */
	public void onUpdateError(Message msg) {
		// Dismisses the dialog first, then toasts the text the sender put in obj; when there is no
		// obj, messString stays null.
		dialog.dismiss();
		String messString = null;
		if (msg.obj != null) {
			messString = msg.obj.toString();
		}
		Toast.makeText(context, messString, Toast.LENGTH_LONG).show();
	}
	/**
	 * 下载任务
	 */
	private class DownloadTask implements Runnable {
		private final String tag = DownloadTask.class.getSimpleName();
		private String url = null;	
		private DownloadTask(String url) {
			this.url = url;
		}

		@Override
		public void run() {
			Message messDonge;
			try {
				HttpGet get = new HttpGet(url);			
				DefaultHttpClient http = new DefaultHttpClient();
				HttpResponse res = http.execute(get);
				// Any status other than 200, including other 2xx codes, is reported as maintenance
				// and ends the task before anything is written.
				if (res.getStatusLine().getStatusCode() != 200) {// 状态码不是200,表示连接不成功
					messDonge = UpgradeHandler.this.obtainMessage(UPGRADE_ERROR);
					messDonge.obj = context.getResources().getString(
							R.string.system_maintenance);
					UpgradeHandler.this.sendMessage(messDonge);
					return;
				}
				HttpEntity entity = res.getEntity();
				float total = entity.getContentLength();
				 
				// getContentLength is negative when the length is unknown, and then the copy loop
				// sends no progress, so progressRunnable starts after one second and adds 1% every
				// 250 ms.
				if (total <= 0){
                    // 长度未知时按时间模拟进度
                    progress = 0;
                    handler.postDelayed(progressRunnable, 1000);
                }
				InputStream is = entity.getContent();
				if (is == null) {
					messDonge = UpgradeHandler.this.obtainMessage(UPGRADE_ERROR);
					messDonge.obj = "返回数据为空";
					UpgradeHandler.this.sendMessage(messDonge);
					return;
				}				
				Log.isLoggable(tag, Log.DEBUG);
				String state = Environment.getExternalStorageState();
				if (!state.equals(Environment.MEDIA_MOUNTED)) {
					messDonge = UpgradeHandler.this.obtainMessage(UPGRADE_ERROR);
					messDonge.obj = "存储卡拔出或异常";
					UpgradeHandler.this.sendMessage(messDonge);
					is.close();
					return;
				}
				File file = new File(FileUtils
						.getExternalFile(context, Environment.DIRECTORY_DOWNLOADS)
						.getAbsolutePath()
						+ File.separator
						+ "MinotecFramework"
						+ File.separator
						+ "update");
				if (file.mkdirs()) {
					Log.isLoggable(tag, Log.DEBUG);
				} else {
					Log.isLoggable(tag, Log.DEBUG);
				}

				File apkFile = new File(file, "Minotec.apk");
				FileOutputStream fos = null;
				try {
				fos = new FileOutputStream(apkFile);
				float length = 0;
				int len;
				// Copies in 1 KB chunks and sends one UPGRADE_DOING message per chunk when the
				// total is known.
				byte[] buf = new byte[1024];
				while ((len = is.read(buf)) != -1) {
					fos.write(buf, 0, len);
					length += len;
					if (total > 0) {
						messDonge = UpgradeHandler.this.obtainMessage(UPGRADE_DOING);
						// length and total are floats, so the division keeps its fraction until
						// the cast; for example, 512 of 2048 bytes gives 512*100/2048 = 25.
						messDonge.arg1 = (int) (length * 100 / total);
						UpgradeHandler.this.sendMessage(messDonge);
					}
				}
				fos.flush();
				} finally {
					try {
						if (fos != null) {
							fos.close();
						}
					} finally {
						is.close();
					}
				}
				messDonge = UpgradeHandler.this.obtainMessage(UPGRADE_DONE);
				messDonge.arg1 = 0;
				UpgradeHandler.this.sendMessage(messDonge);
			} catch (Exception e) {
			    handler.removeCallbacks(progressRunnable);
				messDonge = UpgradeHandler.this.obtainMessage(UPGRADE_ERROR);
				messDonge.obj = context.getResources().getString(
						R.string.check_new_version_exception);
				UpgradeHandler.this.sendMessage(messDonge);
			}
		}

	}
    //    下载进度
    Handler handler = new Handler();
    Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {
            // At progress 95 the check passes and 96 is sent; the next run removes itself, so
            // simulated progress never reports more than 96.
            if (progress <= 95){
                progress += 1;
                Message msg = obtainMessage(UpgradeHandler.UPGRADE_DOING);
                msg.arg1 = (int)progress;
                sendMessage(msg);
                handler.postDelayed(this, 250);
            }else{
                handler.removeCallbacks(progressRunnable);
            }
        }
    };
}

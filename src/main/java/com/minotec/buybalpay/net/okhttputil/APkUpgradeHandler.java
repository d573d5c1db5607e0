/*
 * Downloads an update APK with OkHttp into the app's external Downloads directory while a dialog
 * shows progress, then opens the installer and finishes the calling Activity. UpgradeApplication
 * records the file name and the expected size, shows the dialog and starts a thread that only
 * builds the client and enqueues the call. The download itself runs in OkHttp's callback, and
 * every result comes back as an UPGRADE_DOING, UPGRADE_DONE or UPGRADE_ERROR message.
 * handleMessage reads the same fileName and downloadDir fields, so they must not change while a
 * download runs.
 */
package com.minotec.buybalpay.net.okhttputil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.minotec.buybalpay.util.LogUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.elmezo.common.dialog.dudialog.DUDialog;
import com.elmezo.common.util.AppUtil;
import com.elmezo.common.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class APkUpgradeHandler extends Handler {
	private Context context; // context
	public static final int UPGRADE_DONE = 0; // 下载完成
	public static final int UPGRADE_DOING = 1; // 正在下载
	public static final int UPGRADE_ERROR = -1; // 下载错误
	private DUDialog dialog;
    public static int loading_process;//当前进度
	private ProgressBar progressBar; // 进度条控件
	private TextView progressText;
	private String fileName;
	/**
	 * The expected byte count used as the percentage divisor; the value 1 is replaced by the
	 * response's content length.
	 */
	Long fileLength;
    File downloadDir;
	public APkUpgradeHandler(Context context) {
		this.context = context;
		// The directory is created here if it is missing, and the download callback calls mkdirs
		// again before writing.
		downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (!downloadDir.exists()){
			downloadDir.mkdir();
		}
	}
	/**
	 * 开始下载，同时展示
	 */
	public void UpgradeApplication(String url,String yyyMMdd,String appFileQuickSize){
		fileName = yyyMMdd +"nxyxiaoer.apk";
		// Throws NumberFormatException before any dialog appears if the size is not a plain
		// integer; passing 1 asks the callback to take the length from the response.
		fileLength = Long.parseLong(appFileQuickSize);
	    LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_loadapk,null);
        if (layout!=null){
           progressBar = layout.findViewById(R.id.down_pb);
           progressText = layout.findViewById(R.id.tv);
        }
		dialog = new DUDialog.Builder(context)
				.setDialogView(layout)
				.setCancelable(false)
				.setCancelableOutSide(false)
				.show();
		new Thread(new OkHttpDownloadTask(url)).start();
	}
	
	// 处理下载状态
	@Override
	public void handleMessage(Message msg) {

		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
			case UPGRADE_DONE: // 下载完成
                dialog.dismiss();
                File file1 = new File(downloadDir,fileName);
                ToastUtils.getInstance(context).showShortToast("更新完毕");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(context,AppUtil.getPackageName(context) + ".fileprovider",file1);
                } else {
                    uri = Uri.fromFile(file1);
                }

                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
                ((Activity) context).finish();
				break;
			case UPGRADE_DOING: // 正在下载
				progressBar.setProgress(msg.arg1);
                loading_process = msg.arg1;
                progressText.setText("正在更新，请稍后："+loading_process+"%");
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
	private class OkHttpDownloadTask implements Runnable {// 新建内部类，来实现多线程操作
		private String url = null;
		private OkHttpDownloadTask(String url) {
			this.url = url;
		}
		@Override
		public void run() {
			// Errors thrown while building the client, or an invalid url rejected by
			// Request.Builder, land in the outer catch as an address error.
			try {
				HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null,null,null);
				SSLSocketFactory sslSocketFactory = sslParams.sSLSocketFactory;
                //设置超时
				OkHttpClient client = new OkHttpClient.Builder()
						.connectTimeout(60, TimeUnit.SECONDS)
						.writeTimeout(60,TimeUnit.SECONDS)
						.readTimeout(60,TimeUnit.SECONDS)
						// 单参数重载在 JDK 9+ 平台上不受支持，需一并传入证书校验器
						.sslSocketFactory(sslSocketFactory, sslParams.trustManager)
						.hostnameVerifier(new HostnameVerifier() {
							@Override
							public boolean verify(String s, SSLSession sslSession) {
								// Checks the certificate against the requested host with the
								// platform's default HttpsURLConnection verifier.
								return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
							}
						})
						.build();
                //构建请求
				Request request = new Request.Builder()
						.url(url)
						.build();
                //生成call
				Call call = client.newCall(request);
                //开启队列
				call.enqueue(new okhttp3.Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
                        Message messDonge;
                        messDonge = obtainMessage(UPGRADE_ERROR);
                        messDonge.obj = "下载地址解析错误，下载失败"+e.getMessage();
                        sendMessage(messDonge);
					}
					@Override
					public void onResponse(Call call, Response response) throws IOException {
						if (!response.isSuccessful()) {
							response.close();
							Message messError = obtainMessage(UPGRADE_ERROR);
							messError.obj = "下载失败" + response.code();
							sendMessage(messError);
							return;
						}
						// The Long unboxes for the comparison; the value 1 means use the server's
						// length, which OkHttp gives as -1 when the response declares none.
						if (fileLength == 1){
							fileLength = response.body().contentLength();
						}
						//得到响应流
						InputStream is = response.body().byteStream();
                        Message messDonge;
						if (is != null){
							LogUtils.e("返回数据正常");
						float length = 0;
						int len;
						byte[] buf = new byte[1024];
						if (downloadDir.mkdirs()) {
							LogUtils.e("创建文件正常");
						} else {
							LogUtils.e("路径已经存在");
						}
							File apkFile = new File(downloadDir,fileName);
							//如果存在删除
							try {
								if (apkFile.exists()){
									apkFile.delete();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

							FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(apkFile);
                        //循环读取
						while ((len = is.read(buf)) != -1) {
							fos.write(buf, 0, len);
							length += len;
                            messDonge = obtainMessage(UPGRADE_DOING);
                            // Computes the percentage as a float; for example, 3000000 of 12000000
                            // bytes gives 100*3000000/12000000 = 25. One message is sent per 1 KB
                            // read.
                            float i = 100 * length / fileLength;
                            messDonge.arg1 = (int)i;
                            sendMessage(messDonge);
						}
                        fos.flush();
                        fos.close();
                        // Setting fos to null after the explicit close keeps the finally block
                        // from closing it a second time.
                        fos = null;
                        is.close();
						} catch (IOException e) {
							messDonge = obtainMessage(UPGRADE_ERROR);
							messDonge.obj = "下载失败" + e.getMessage();
							sendMessage(messDonge);
							return;
						} finally {
							if (fos != null) {
								try {
									fos.close();
								} catch (IOException ignored) {
								}
							}
							response.close();
						}
                        // messDonge holds either this DONE message or the empty-body error, and
                        // the single sendMessage after the branch posts whichever it is.
                        messDonge = obtainMessage(UPGRADE_DONE);
                        messDonge.arg1 = 0;
					}else {
							messDonge = obtainMessage(UPGRADE_ERROR);
							messDonge.obj = "返回数据为空";
						}
						sendMessage(messDonge);
					}
				});
            } catch (Exception e) {
			    e.printStackTrace();
                Message messDonge = obtainMessage(UPGRADE_ERROR);
                messDonge.obj = "下载失败，下载地址异常";
                sendMessage(messDonge);
            }
		}
	}

}

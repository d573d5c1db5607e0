/*
 * Static helpers for app-wide work: permission checks, resource and package lookups,
 * signing-certificate digests, version info and the server endpoint setup. Most helpers reach
 * resources, assets and system services through BaseApplaction.instance, so they need that
 * instance to be set before use. initAppData fills the Constant URL fields from string resources
 * and must run before those fields are read.
 */
package com.minotec.buybalpay.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppUtils {
	public static final String MD5 = "MD5";

	
	/**
	 * targetSdkVersion小于23时ContextCompat没有检测权限
	 */
	static int checkSelfPermissionCompat(Context context, String permission){
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
			// On API 23 and above, apps targeting below 23 go through PermissionChecker, which
			// also consults app-ops. Older devices, or a failed package lookup, fall through to
			// ContextCompat.
			if (Build.VERSION.SDK_INT >= 23) {
				if (targetSdkVersion >= 23) {
					return ContextCompat.checkSelfPermission(context, permission);
				} else {
					return PermissionChecker.checkSelfPermission(context, permission);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return ContextCompat.checkSelfPermission(context, permission);
	}
	
	
	
	private  static Set<String> getRequestedPermissions(Context context){
		// Holds the permissions declared in the app's manifest. It stays empty if the package
		// lookup fails.
		Set<String> requestedPermissionSet = new HashSet<>(1);
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo != null && packageInfo.requestedPermissions != null) {
			for (String permission : packageInfo.requestedPermissions) {
				requestedPermissionSet.add(permission);
			}
		}
		return requestedPermissionSet;
	}

	public static boolean checkPermission(Context context, String... permissions){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		Set<String> requestedPermissionSet = getRequestedPermissions(context);
		for (String permission : permissions) {
			// Permissions the manifest does not declare are skipped, so they count as granted. An
			// empty argument list returns true.
			if (!requestedPermissionSet.contains(permission)) continue;
			if (PackageManager.PERMISSION_GRANTED != checkSelfPermissionCompat(context, permission)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * 根据名字获取drawable文件中的id
	 * @return
	 */
	public static int getDrawableIdByName(String name){
		int id = 0;
		try {
		  	// Looks up a static field of the R$drawable class under the application's package
		  	// name. Because the field is static, the argument passed to getInt is ignored. Any
		  	// failure leaves the result at 0.
		  	Field f = Class.forName(getPackageName()+".R$drawable").getField(name);
		  	id = f.getInt(f);
		} catch(Exception e) {
				
		}
		return id;
	}
	
	

	/**
	 * 获取资源数组
	 * @param idArray
	 * @return
	 */
	public static String[] getIdArray(@ArrayRes int idArray) {
		return getResources().getStringArray(idArray);
	}
	

	/**
	 * 获取颜色值
	 * @param id
	 * @return 颜色值
	 */
	public static int getIdColor(@ColorRes int id) {
		return getResources().getColor(id);
	}
	
	/**
	 * 获取dimen值
	 * @param id
	 * @return Dimension值
	 */
	public static float getIdDimen(@DimenRes int id) {
		return getResources().getDimension(id);
	}
	
	/**
	 * 获取dimen值
	 * @param id
	 * @return Dimension值
	 */
	public static int getIdDimenOfPx(@DimenRes int id) {
		// Unlike getIdDimen, this rounds to a whole number of pixels.
		return getResources().getDimensionPixelSize(id);
	}


	public static String getIdString(@StringRes int id) {
		return getResources().getString(id);
	}
	
	public static String getIdString(@StringRes int id, Object... formatArgs) {
		return getResources().getString(id, formatArgs);
	}
	
	public static String getPackageName() {
		return BaseApplaction.instance.getPackageName();
	}
	
	/**
	 * 获取资源文件
	 * @return
	 */
	public static Resources getResources() {
		return BaseApplaction.instance.getResources();
	}
	/**
	 * 获取屏幕高度
	 * @return
	 */
	public static int getScreenHeight(){
		return BaseApplaction.instance.getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * 获取屏幕宽度
	 * @return
	 */
	public static int getScreenWidth(){
		return BaseApplaction.instance.getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * 获取签名摘要
	 * @param signature
	 * @param algorithm 摘要算法
	 * @return
	 */
	public static String getSignatureString(Signature signature,
			String algorithm) {
		byte[] certBytes = signature.toByteArray();
		// This value is returned only if the digest algorithm is not available.
		String result = "error!";
		try {
			MessageDigest md = MessageDigest
					.getInstance(algorithm);
			if (md != null) {
				byte[] digest = md.digest(certBytes);
				
				StringBuilder sb = new StringBuilder();
				int i = digest.length;
				
				for (int j = 0; j < i; j++) {
					int b = digest[j];
					b = b & 0xFF;
					// OR-ing with 0x100 forces three hex digits, and substring(1,3) keeps the
					// lower two. For example, byte 0x0A becomes 0x10A, then "10a", then "0a". The
					// result is lowercase hex.
					String hexString = Integer.toHexString(b | 0x100);
					String temp = hexString.substring(1,3);
					sb.append(temp);
				}
				result = sb.toString();
			}
				
				
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;
	} 
	
	/**
	 * 获取应用签名
	 * @param context
	 * @param pkg
	 * @return
	 */
	public static Signature[] getSignatures(Context context, String pkg) {
		// Returns null when the package is not found.
		Signature[] signature = null;
		try {
			signature = context.getPackageManager().getPackageInfo(
					pkg, PackageManager.GET_SIGNATURES).signatures;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return signature;
	}
	
	
	/**
	 * 获取本应用签名摘要
	 * @param algorithm  摘要算法，仅支持 MD5
	 * @return
	 */
	public static String getSingInfo(String algorithm) {
		String result = null;
		try {
			Signature[] signatures;
			signatures = getSignatures(BaseApplaction.instance, getPackageName());
			int length = signatures.length;
			for (int i = 0; i < length; i++) {
				Signature signature = signatures[i];
				// Only "MD5" produces a result, and the loop returns on the first signature. Any
				// other algorithm, or a null signature array (whose NullPointerException is
				// caught), gives null.
				if ("MD5".equals(algorithm)) {
					return getSignatureString(signature,algorithm);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取版本号
	 */
	public static long getVersionCode(Context context) {
		long versionCode = 0;
		PackageManager pm = context.getPackageManager();
		try {
			// The int versionCode is widened to long. The method returns 0 when the package lookup
			// fails.
			versionCode =  pm.getPackageInfo(
					context.getPackageName(),
					0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	/**
	 * 获取版本名字
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		// The method returns an empty string when the package lookup fails.
		String versionName = "";
		PackageManager pm = context.getPackageManager();
		try {
			versionName = pm.getPackageInfo(
					context.getPackageName(),
					0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	/**
	 * 先配置一些app需要用的参数
	 */
	public static final void initAppData() {
		// The host strings must be assigned before the derived endpoints. FACE_HOST and
		// INDUSTRY_HOST are read back below to build the device and table-card URLs.
		Constant.MOBILE_FRONT = getIdString(R.string.mobile_host)
				+ "/promotersFront/qp.do?";
		Constant.tuiguangURl = getIdString(R.string.mobile_host);
		Constant.MOBILE_UPLOAD = getIdString(R.string.mobile_host)
				+ "/promotersFront/upfile.do?";
		Constant.DEVICE_HOST = getIdString(R.string.DEVICE_HOST);
		Constant.TMS_PLATCODE = getIdString(R.string.TMS_PLATCODE);
		Constant.INDUSTRY_HOST = getIdString(R.string.INDUSTRY_HOST);
		Constant.FACE_HOST = getIdString(R.string.FACE_HOST);
        Constant.FACE_DEVICE_BIND=Constant.FACE_HOST+"/facePayAddDevice";   //设备绑定
        Constant.FACE_DEVICE_DELETE=Constant.FACE_HOST+"/removeFacePayDevice";  //设备删除
        Constant.FACE_DEVICE_LIST=Constant.FACE_HOST+"/facePayListForAPP";  //设备列表
        Constant.ADDTABLECODE_HOST=Constant.INDUSTRY_HOST+"/api/tableCard/add";
        Constant.MODIFYTABLECODE_HOST=Constant.INDUSTRY_HOST+"/api/tableCard/modify";
        Constant.DELETETABLECODE_HOST=Constant.INDUSTRY_HOST+"/api/tableCard/del";
        Constant.ALLTABLECODE_HOST=Constant.INDUSTRY_HOST+"/api/tableCard/s/all";
	}
	
	/**
	 * 判断某个服务是否开启
	 * @param serviceClass
	 * @return
	 */
	public static boolean isStartService(Class serviceClass ){
		String mServiceName = serviceClass.getName();
	     boolean types = false;
	        ActivityManager myManager = (ActivityManager) BaseApplaction.instance.getSystemService(Context.ACTIVITY_SERVICE);  
	            // Only up to 40 running services are examined, and they are matched by fully
	            // qualified class name.
	            List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(40);  
	            for (int i = 0; i < runningService.size(); i++) {  
	                if (runningService.get(i).service.getClassName().equals(mServiceName)) {    
	                    types = true;  
	                    break;  
	                }  
	            } 
	    return types;  
	}
	
	
	
	/**
	 * 打开资源文件
	 * @param assetsFileName
	 * @return
	 * @throws IOException
	 */
	public static InputStream openAssets(String assetsFileName) throws IOException {
		// The caller owns the returned stream and must close it. A missing asset throws
		// IOException.
		return BaseApplaction.instance.getAssets().open(assetsFileName);
	}
	
	
}

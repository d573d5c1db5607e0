/*
 * Central singleton that measures the display and serves UI images unpacked from a zip archive in
 * the app assets. Each refresh reads the default display's metrics, sorts the screen into one of
 * three size classes, derives dp-to-pixel ratios and prepares decode options; the size class then
 * decides whether images and dimensions get density scaling. Image getters go through two loaders
 * that check a soft-reference cache keyed by entry name before extracting that entry from the
 * archive. The first call must be getInstance(Context) with a non-null context, because the
 * no-argument getInstance reads the static instance directly; restoreContext marks the metrics
 * stale so the next getInstance() or checkNeedReConfig refreshes them.
 */
package cn.org.bjca.anysign.config;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class BJCAAnySignConfigManager {
	/**
	 * Set once by getInstance(Context); every later call reuses it and only swaps its context and
	 * refreshes metrics.
	 */
	private static BJCAAnySignConfigManager bjcaAnysignConfigManager;

	/**
	 * Decoded drawables keyed by archive entry name; soft references let the garbage collector
	 * drop them under memory pressure, after which the loaders decode the entry again.
	 */
	private HashMap<String, SoftReference<Drawable>> cache;
	private Context context;


	private SoftReference<Bitmap> bitmapBuffer;

	/**
	 * Starts at the 10-inch class, but the constructor's refreshMetrics replaces it before any
	 * getter can run.
	 */
	private int screenSize = SCREEN_SIZE_10_INCH;

	private int screenWidthPixels;
	private int screenHeightPixels;
	
	private float dpToPixalRatio = 1;
	
	private double sqrtDensityRatio = 1;//dpToPixalRatio开2次方
	

	
	/**
	 * Declares images as 160 dpi and targets the device density, so decoding with it scales by
	 * densityDpi/160, e.g. 2x on a 320 dpi screen.
	 */
	private BitmapFactory.Options options; //解析bitmap时使用的设置, 以保证在非hdpi下不缩放不松散

	private Object hintSerial;

	
	protected BJCAAnySignConfigManager(Context context){
		this.context = context.getApplicationContext();
		refreshMetrics();

		cache = new HashMap<String, SoftReference<Drawable>>();
	}

	
	/**
	 * ioName="bubble.png"
	 * */
	private Drawable loadNinePatch(String name){
		try {
			Drawable drawable;
			// A cache hit needs both a stored reference and a referent the collector has not
			// cleared.
			SoftReference<Drawable> drawableRef = cache.get(name);
			// 检查缓存区中是否有所需图 片
			if (drawableRef != null) {
				drawable = drawableRef.get();
				if (drawable != null) {
					return drawable;
				}
			}
			byte[] buffer = readAssetEntry("BJCAAnySignSignatureCore.data", name);
			if (buffer == null) {
				return null;
			}
			ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
			
			if (context != null) {
				// Screens of 7 inches or less decode with no options, so the image keeps its
				// natural pixel size; larger screens use the density-scaling options.
				if (screenSize <= SCREEN_SIZE_7_INCH) {
					drawable = NinePatchDrawable.createFromResourceStream(context.getResources(), null, bis, null, null);
				} else {
					drawable = NinePatchDrawable.createFromResourceStream(context.getResources(), null, bis, null, options);
				}
			}else {
				drawable = NinePatchDrawable.createFromStream(bis, null);
			}
			cache.put(name, new SoftReference<Drawable>(drawable));
			return drawable;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 刷新屏幕参数
	 * */
	private void refreshMetrics(){
		DisplayMetrics metrics = new DisplayMetrics();
		
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display defaultDisplay = windowManager.getDefaultDisplay();
		defaultDisplay.getMetrics(metrics);
        screenWidthPixels = metrics.widthPixels;
        screenHeightPixels = metrics.heightPixels;

        String modelSize = Build.MODEL;

		// Physical height and width in inches, from pixels over dots per inch on each axis.
		double powerBySize = (screenHeightPixels/metrics.ydpi);

		double powerByWidth = (screenWidthPixels/metrics.xdpi);
        
        // Diagonal in inches, e.g. 1080x1920 px at 400 dpi gives 2.7 and 4.8, about 5.5, so the
        // 5.5-inch class; 1600x2560 at 300 dpi gives about 10.1, so the 10-inch class.
        double inchSize = Math.sqrt( Math.pow(powerByWidth, 2) + Math.pow(powerBySize, 2) );

        //特例机型,用于特殊处理
        if("GIONEE GN5007".equals(modelSize) || "GIONEE GN5007L".equals(modelSize)){
        	screenSize = SCREEN_SIZE_7_INCH;
        }else if(inchSize > 7.5d){
			screenSize = SCREEN_SIZE_10_INCH;//10英寸及以上的机型
		}else if(inchSize < 6d){
			screenSize = SCREEN_SIZE_5_5_INCH;//5.5或更小机型
		}else{
			screenSize = SCREEN_SIZE_7_INCH;//7英寸或更小机型
		}
        
        //dp转px
        deviceDensity = metrics.densityDpi;
        // 160 dpi is the baseline where 1 dp equals 1 px, e.g. 480 dpi gives 3.0.
        dpToPixalRatio = deviceDensity / 160f;

        // Square root of the ratio, e.g. 3.0 gives about 1.73, used by getFlexablePxSize to grow
        // sizes more gently on dense small screens.
        sqrtDensityRatio = Math.pow(dpToPixalRatio, 0.5);

		options = new BitmapFactory.Options();
		options.inDensity = 160;
		options.inScreenDensity = deviceDensity;
		options.inTargetDensity = deviceDensity;
		
		//此处通过context的window获得statusBarHeight
		if (context instanceof Activity) {
            final Window window = ((Activity)context).getWindow();
            window.findViewById(android.R.id.content).post(new StatusBarHeightUpdater(this, window));
        } else {
            statusBarHeight = getSystemBarHeight();
        }

        // Cleared last so a refresh that throws part-way leaves the stale flag as it was.
        needReConfig = false;
	}
	
	
	/**
	 * ioName="supersign_background.png"
	 * 
	 * 从assert中读取图片,然后解码成bitmap,包装成bitmapdrawable,返回 
	 * 使用context中的resource
	 * 
	 * **/
	protected Drawable loadBitmapDrawable(String name){
		
		try {
			BitmapDrawable bitmapDrawable = null;
			SoftReference<Drawable> drawableRef = cache.get(name);
			// 检查缓存区中是否有所需图片
			if (drawableRef != null) {
				Drawable cached = drawableRef.get();
				if (cached != null) {
					return cached;
				}
			}
			byte[] buffer = readAssetEntry("BJCAAnySignSignatureCore.data", name);
			
			if (buffer == null) {
				return null;
			}

			BitmapFactory.Options opt = options;
			if (context != null) {
				
				if (screenSize <= SCREEN_SIZE_7_INCH) {
					bitmapDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(buffer, 0, buffer.length, null));
				} else {
					bitmapDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opt));
				}
			}else {
				if (screenSize <= SCREEN_SIZE_7_INCH) {
					bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(buffer, 0, buffer.length, null));
				} else {
					bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opt));
				}
			}
			cache.put(name, new SoftReference<Drawable>(bitmapDrawable));
			return bitmapDrawable;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static BJCAAnySignConfigManager getInstance(){
		// Does not check for null: calling this before getInstance(Context) throws
		// NullPointerException.
		if (bjcaAnysignConfigManager.needReConfig) {
			bjcaAnysignConfigManager.refreshMetrics();
		}
		return bjcaAnysignConfigManager;
	}
	
	public static BJCAAnySignConfigManager getInstance(Context context){
		if (bjcaAnysignConfigManager == null) {
			synchronized (BJCAAnySignConfigManager.class) {
				if (bjcaAnysignConfigManager == null) {
					bjcaAnysignConfigManager = new BJCAAnySignConfigManager(context);
				}
			}
		}
		
		// A null context keeps the current one, but the first call still needs a real context
		// because the constructor calls getApplicationContext on it.
		if(context != null){
			bjcaAnysignConfigManager.context = context.getApplicationContext();
		}
		
		// Metrics are re-measured on every call, even when the instance already existed.
		bjcaAnysignConfigManager.refreshMetrics();
		return bjcaAnysignConfigManager;
	}
	
	public void checkNeedReConfig() {
		if (needReConfig) {
			refreshMetrics();
		}
	}

	public void clearBuffer() {
		if (cache != null) {
			cache.clear();
		}
		if (bitmapBuffer != null) {
			Bitmap bitmap = bitmapBuffer.get();
			// The bitmap is recycled and the reference dropped only if the collector has not
			// already reclaimed it.
			if (bitmap != null) {
				bitmap.recycle();
				bitmapBuffer = null;
			}
		}
	}
	
	public float dipToPixel(float dp) {
		return dp * dpToPixalRatio;
	}
	
	public int dipToPixel(int dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 7 dp at ratio 1.5 gives
		// 10.5 + 0.5 = 11.
		return (int) (dp * dpToPixalRatio + 0.5f);
	}
	
	public Drawable getAARoundPenCap() {
		return loadBitmapDrawable("aa_round_pen_cap.png");
	}
	
	public int getAppUsableAreaHeight() {
		//获取逻辑屏幕的高度
		int screenHeight = getScreenHeightPixals();
		// statusBarHeight is -1 before any measurement, which makes this return one more than the
		// screen height.
		return screenHeight - statusBarHeight;
	}
	
	public int getAppUsableAreaHeightFullScreen() {
		return getScreenHeightPixals();
	}
	
	public Bitmap getBitmapBuffer() {
		if (bitmapBuffer != null) {
			return bitmapBuffer.get();
		}
		return null;
	}
	
	//ioName="bubble.png"
	public Drawable getBubble() {
		return loadNinePatch("bubble.png");
	}
	
	private int deviceDensity = 0;
	public int getDeviceDensity() {
		return deviceDensity;
	}
	
	public float getDpToPixalRatio() {
		return dpToPixalRatio;
	}
	
	public float getFitPxSize(float dpSize) {
		// Small screens treat the given value as pixels already; larger ones convert it from dp.
		if (screenSize <= SCREEN_SIZE_7_INCH) {
			return dpSize;
		}
		return dipToPixel(dpSize);
	}
	
	public int getFitPxSize(int dpSize) {
		if (screenSize <= SCREEN_SIZE_7_INCH) {
			return dpSize;
		}
		return dipToPixel(dpSize);
	}
	
	public int getFlexablePxSize(int dpSize) {
		
		int density = deviceDensity;
		if (screenSize <= SCREEN_SIZE_7_INCH) {
			// Density 160 is caught here first, so the next branch only scales densities below
			// 160, e.g. 120 dpi turns 100 into 75.
			if (160 <= density && density < 240) {
				return dpSize;
			} else if(density <= 160){
				return dipToPixel(dpSize);
			}else {
				// Dense small screens scale by the square root, e.g. 480 dpi turns 100 into 173
				// after truncation.
				return (int) (sqrtDensityRatio * dpSize);
			}
		} else {
			//高清屏幕上动态计算签名界面布局
			return dipToPixel(dpSize);
		}
	}
	
	public Object getHintSerial() {
		return hintSerial;
	}
	
	//ioName="blue_btn_n.png"
	public Drawable getRowBlueBtnN() {
		return loadBitmapDrawable("blue_btn_n.png");
	}
	
	//ioName="blue_btn_p.png"
	public Drawable getRowBlueBtnP() {
		return loadBitmapDrawable("blue_btn_p.png");
	}
	
	//ioName="clear_btn.png"
	public Drawable getRowClearBtn() {
		return loadBitmapDrawable("clear_btn.png");
	}
	
	//ioName="markPen_btn_n.png"
	public Drawable getRowMarkpenBtnN() {
		return loadBitmapDrawable("markPen_btn_n.png");
	}
	
	//ioName="markPen_btn_p.png"
	public Drawable getRowMarkpenBtnP() {
		return loadBitmapDrawable("markPen_btn_p.png");
	}
	
	//ioName="pen_btn_n.png"
	public Drawable getRowPenBtnN() {
		return loadBitmapDrawable("pen_btn_n.png");
	}
	
	//ioName="pen_btn_p.png"
	public Drawable getRowPenBtnP() {
		return loadBitmapDrawable("pen_btn_p.png");
	}
	
	//ioName="red_btn_n.png"
	public Drawable getRowRedBtnN() {
		return loadBitmapDrawable("red_btn_n.png");
	}
	
	//ioName="red_btn_p.png"
	public Drawable getRowRedBtnP() {
		return loadBitmapDrawable("red_btn_p.png");
	}
	
	public int getScreenHeightPixals() {
		return screenHeightPixels;
	}
	
	public int getScreenSize() {
		return screenSize;
	}
	
	public int getScreenWidthPixals() {
		return screenWidthPixels;
	}
	

	/**
	 * -1 until refreshMetrics or the posted runnable sets it; package-private so that runnable can
	 * write it.
	 */
	int statusBarHeight = -1;
	public int getStatusBarHeight() {
		return statusBarHeight;
	}
	
	//ioName="supersign_cancel.png"
	public Drawable getSuperCancel() {
		return loadBitmapDrawable("supersign_cancel.png");
	}
	
	//ioName="supersign_save.png"
	public Drawable getSuperSave() {
		return loadBitmapDrawable("supersign_save.png");
	}
	
	//ioName="supersign_across_mi_bj.png"
	public Drawable getSuperSignAcrossMiBackground() {
		return loadBitmapDrawable("supersign_across_mi_bj.png");
	}
	
	//ioName="supersign_background.png"
	public Drawable getSuperSignBackground() {
		return loadBitmapDrawable("supersign_background.png");
	}
	
	//ioName="supersign_cor_horizon.png"
	public Drawable getSuperSignCorHorizon() {
		return loadBitmapDrawable("supersign_cor_horizon.png");
	}
	
	//ioName="supersign_cor_vertical.png"
	public Drawable getSuperSignCorVertical() {
		return loadBitmapDrawable("supersign_cor_vertical.png");
	}
	
	//ioName="delete_btn.png"
	public Drawable getSuperSignDeleteSigned() {
		return loadBitmapDrawable("delete_btn.png");
	}
	
	//ioName="delete_btn_square.png"
	public Drawable getSuperSignDeleteSquareSigned() {
		return loadBitmapDrawable("delete_btn_square.png");
	}
	
	//ioName="supersign_pen.png"
	public Drawable getSuperSignPen() {
		return loadBitmapDrawable("supersign_pen.png");
	}
	
	//ioName="supersign_signbackground.png"
	public Drawable getSuperSignSignBackground() {
		return loadBitmapDrawable("supersign_signbackground.png");
	}
	

	public int getSystemBarHeight() {
		//获取状态栏的高度
		if(context != null) {
			try {
				Resources resources = context.getResources();
				// Looks up the platform's own dimension resource; an identifier of 0 means it does
				// not exist.
				int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
				if (identifier > 0) {
					return resources.getDimensionPixelSize(identifier);
				}
			}catch(Resources.NotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// Fallback when there is no context or the resource is missing: 48 dp, e.g. 144 px at
		// ratio 3.0.
		return dipToPixel(48);
	}
	
	public boolean isBelow7InchDevice() {
		return screenSize <= SCREEN_SIZE_7_INCH;
	}
	
	public boolean isFHDScreenRes() {
		// Compares total pixel count, so 1920x1080 in either orientation qualifies while 1080x1800
		// does not.
		return screenWidthPixels * screenHeightPixels >= 1080 * 1920;
	}
	
	public boolean isSignDataType(int ioDataType) {
		// Both ranges include their ends: 20–39 and 200–399.
		return (20 <= ioDataType && ioDataType <= 39) || (200 <= ioDataType && ioDataType <= 399);
	}
	
	public final static int SCREEN_SIZE_5_5_INCH = 0;
	public final static int SCREEN_SIZE_7_INCH = 1;
	public final static int SCREEN_SIZE_10_INCH = 2;
	
	public int pixelToDp(int pixelSize) {
		// Adds 1 before truncating, so the result is rounded up and exact values gain one, e.g.
		// 300 px at ratio 3.0 gives 101.
		return (int) (pixelSize / dpToPixalRatio + 1);
	}
	
	public int pixelToPt(int pixelSize) {
		// Dp times 0.45, plus 1, truncated, e.g. 300 px at ratio 3.0 gives 45 + 1 = 46.
		return (int) (pixelSize / dpToPixalRatio * 0.45f + 1);
	}
	
	

	
	public void recycle() {
		clearBuffer();
		context = null;
		savedContext = null;
	}
	
	public void restoreContext() {
		// Only flags the metrics as stale; they are recomputed on the next getInstance() or
		// checkNeedReConfig, not here.
		this.context = savedContext;
		needReConfig = true;
	}
	
	private boolean needReConfig = false;
	private Context savedContext;
	/**
	 * 
	 * 保存当前context, 供restoreContext恢复
	 * 
	 * */
	public void saveContext() {
		savedContext = this.context;
	}
	
	public void setBitmapBuffer(Bitmap bitmap) {
		// The old reference is cleared but its bitmap is not recycled, unlike in clearBuffer.
		if (bitmapBuffer != null) {
			bitmapBuffer.clear();
		}
		bitmapBuffer = new SoftReference<Bitmap>(bitmap);
	}
	
	public void setContext(Context context) {
		
		// Requires a non-null context and re-measures immediately.
		this.context = context.getApplicationContext();
		refreshMetrics();
	}
	
	public void setHintSerial(Object hintSerial) {
		this.hintSerial = hintSerial;
	}
	
	private byte[] readAssetEntry(String zipFileName, String entryName) throws IOException {
		byte[] result = null;
		// Opens the named asset afresh on each call and scans it as a zip stream, so any cache
		// miss re-reads the archive from its start.
		AssetManager manager = this.context.getAssets();
		InputStream is = manager.open(zipFileName);
		
		ZipInputStream zipIs = new ZipInputStream(is);
		ZipEntry zipEntry = null;
		byte[] byteBuffer = new byte[1024];
		ByteArrayOutputStream bos = null;
		// Entries are matched by exact name; if none matches, the loop ends and null is returned,
		// which the loaders pass on as a null drawable.
		while ((zipEntry = zipIs.getNextEntry()) != null) {
			if (zipEntry.getName().equals(entryName)) {
				bos = new ByteArrayOutputStream();
				int count = 0;
				while (true) {
					count = zipIs.read(byteBuffer, 0, 1024);
					if (count == -1) {
						break;
					}
					bos.write(byteBuffer, 0, count);
				}
				bos.flush();
				result = bos.toByteArray();
				break;
			}
		}
		zipIs.close();
		return result;
	}
	
}

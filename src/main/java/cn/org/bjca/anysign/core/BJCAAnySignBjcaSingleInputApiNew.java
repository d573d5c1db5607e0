/*
 * Builds and drives a full-screen handwriting signature screen in one of two modes.
 * showSignatureDialog picks the mode from the length of the commitment text: a landscape single
 * canvas for short text, or a portrait word-by-word layout for five or more characters. The
 * constructor copies pen, size and title settings from the signature object into a dialog
 * attribute and sizes word cells from screen metrics. adjustViewDip then derives layout sizes, and
 * showSignatureDialog assembles the view tree that getMySingleView returns. In word mode,
 * getFittedBitmap shrinks drawn parts into a cell, and scaleSignature stitches the image spans
 * held in the PinEditText. confirm joins the stroke strings into one point string, and confirm and
 * cancel finish the Activity set through the static setMyActivity, which must be set first.
 */
package cn.org.bjca.anysign.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;
import cn.org.bjca.anysign.core.UI.Interface.WordCellSize;
import cn.org.bjca.anysign.core.UI.Interface.SignInputCallbacks;
import cn.org.bjca.anysign.core.UI.PinEditText;
import cn.org.bjca.anysign.core.UI.SignImageSpan;
import cn.org.bjca.anysign.core.UI.SignatureView;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignDialogAttribute;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignInputType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance owns the canvas, the input field and the built layout. Most fields below are filled
 * by showSignatureDialog rather than by the constructor.
 */
@SuppressLint({ "ClickableViewAccessibility", "RtlHardcoded" })
public class BJCAAnySignBjcaSingleInputApiNew implements
		BJCAAnySignISingleInputApi, SignInputCallbacks {
	// Static, so every instance shares it. showSignatureDialog overwrites it per mode (1.3 or 1.2
	// in landscape, 1.5 or 1.2 in portrait) just before the title spans read it.
	private static float titleScale = 1.5f;
	// Set true at the end of confirm, after the listener has run and the Activity has been
	// finished; nothing here resets it.
	public boolean isConfirmed = false;

	// Rotates about the origin and lets createBitmap shift the result back into view, so a
	// 90-degree turn of a 200×100 bitmap yields 100×200. The source bitmap is left untouched, and
	// filtering smooths the resampling.
	public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		// rotate the bitmap
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizedBitmap;
	}

	// Shrinks the last drawn part of the canvas so that it fits into one word cell.
	protected final Bitmap getFittedBitmap() {

		Bitmap tempBitmap = null;
		// The cell size is read once. The branch below compares the cell's width-to-height
		// quotient with the bitmap's to decide which side limits the fit.
		WordCellSize layout = wordLayout;
		try {
			tempBitmap = signCanvas.getPartBitmap();
		} catch (Throwable e) {
			return null;
		}
		// Bounds are reset as soon as getPartBitmap returns normally, so the next call starts from
		// a fresh region even when the part taken is null.
		signCanvas.resetBounds();

		if (tempBitmap == null) {
			return null;
		}

		float dstWidth = tempBitmap.getWidth();
		float dstHeight = tempBitmap.getHeight();
		// Example with a 100×100 cell: a 300×150 part has quotient 2, larger than the cell's 1, so
		// the else branch shrinks it to width 100 and height 100/300×150 = 50. A 60×150 part takes
		// this branch and becomes 40×100.
		if (layout.x / layout.y >= dstWidth
				/ dstHeight) {

			// The height already fits the cell, so the part is returned unscaled; fitting never
			// enlarges.
			if (dstHeight < layout.y) {
				return tempBitmap;
			}

			Rect src = new Rect(0, 0, tempBitmap.getWidth(),
					tempBitmap.getHeight());
			Rect dst = new Rect(0, 0, (int) ((float) layout.y / dstHeight * dstWidth),
					layout.y);
			Bitmap result = Bitmap.createBitmap(dst.width(), dst.height(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
			canvas.drawBitmap(tempBitmap, src, dst, p);
			// The unscaled part is recycled once it has been drawn into the new bitmap, so callers
			// must use only the returned bitmap.
			tempBitmap.recycle();
			tempBitmap = result;

		} else {
			// Width-limited case: a part narrower than the cell is returned as it is.
			if (dstWidth < layout.x) {
				return tempBitmap;
			} else {
				Rect src = new Rect(0, 0, tempBitmap.getWidth(),
						tempBitmap.getHeight());
				Rect dst = new Rect(0, 0, layout.x,
						(int) ((float) layout.x / dstWidth * dstHeight));
				Bitmap result = Bitmap.createBitmap(dst.width(), dst.height(),
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(result);
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
				canvas.drawBitmap(tempBitmap, src, dst, p);
				tempBitmap.recycle();
				tempBitmap = result;
			}
		}
		return tempBitmap;
	}

	// Scales the bitmaps of the neighbouring word spans to the canvas size and hands them to the canvas.
	void showNeighborSpans(SignImageSpan previous, SignImageSpan next) {
		SignatureView canvasView = signCanvas;
		Bitmap nextBitmap = null;
		Bitmap previousBitmap;
		if (previous == null) {
			previousBitmap = null;
		} else {
			// The span's drawable must be a BitmapDrawable or the cast throws. Its bitmap is
			// stretched to exactly viewWidth × viewHeight, whatever its aspect ratio.
			Bitmap spanBitmap = ((BitmapDrawable) previous.getDrawable()).getBitmap();
			previousBitmap = Bitmap.createScaledBitmap(spanBitmap,
					signCanvas.viewWidth, signCanvas.viewHeight, true);
		}
		if (next != null) {
			Bitmap spanBitmap = ((BitmapDrawable) next.getDrawable()).getBitmap();
			nextBitmap = Bitmap.createScaledBitmap(spanBitmap,
					signCanvas.viewWidth, signCanvas.viewHeight, true);
		}
		// A null argument stands for a missing neighbour on that side.
		canvasView.drawBitmaps(previousBitmap, nextBitmap);
	}

	// Offsets are inclusive at both ends, and the title must be non-null. For a 10-character
	// title, from 2 and to 5 pass, and callers style characters 2 to 5 by passing end 6. A range
	// ending at index 0 fails the last test, and to must stay below the title length.
	private static boolean hasValidTitleSpan(
			BJCAAnySignSignDialogAttribute dialogAttribute) {
		return dialogAttribute.titleSpanFromOffset >= 0
				&& dialogAttribute.titleSpanFromOffset <= dialogAttribute.titleSpanToOffset
				&& dialogAttribute.titleSpanToOffset < dialogAttribute.title
						.length()
				&& dialogAttribute.titleSpanToOffset > 0;
	}

	// Set from the signature object in the constructor, but showSignatureDialog replaces it based
	// on the commitment length. confirm, scaleSignature and getMySingleView branch on the replaced
	// value.
	private BJCAAnySignSignInputType inputType = BJCAAnySignSignInputType.Normal;

	private BJCAAnySignConfigManager configManager;
	private BJCAAnySignSignDialogAttribute dialogAttribute;
	private LinearLayout superSignLayout;

	// Created in showSignatureDialog and set to null by finalizeAPI. isDrawn and clearDrawing
	// check for null; the other users assume it exists.
	SignatureView signCanvas;
	private LinearLayout normalLayout;
	Thread signThread;
	// Single-signature target size in pixels, converted from the dialog attribute's dip values.
	// scaleSignature multiplies it by the requested scale.
	private float signWidthPx;
	private float signHeightPx;
	private TextView titleView;
	// Equals the screen width in pixels after adjustViewDip. confirm uses it as the horizontal
	// offset for each stroke-string index.
	private int screenWidthPx;
	// 60% of the screen height, used for the hint text area and the portrait canvas frame.
	private int viewHeightPx;

	Context context;
	private WordCellSize wordLayout;
	// Base word size in dip. adjustViewDip turns it into wordWidthPx and wordHeightPx, which the
	// portrait branch of showSignatureDialog rescales.
	private int wordWidthDip = 50;
	private int wordHeightDip = 50;
	// Null when the constructor received any other object type. The portrait branch of
	// showSignatureDialog dereferences it, and confirm writes its result into it.
	BJCAAnySignSignatureObj signatureObj;
	private int titleWidthPx;
	private int buttonHeightPx;
	private int screenWidthPixels;
	private int screenHeightPixels;
	private int layoutWidth;
	private int layoutHeight;
	// superSignScaleSignature lays these out side by side; the list must not be empty when that
	// method runs.
	private List<Bitmap> pageBitmaps = new ArrayList<Bitmap>();

	public BJCAAnySignBjcaSingleInputApiNew(Context context, Object signatureObj) {
		super();

		this.context = context;

		// Any other object type leaves inputType at Normal and every dialog attribute at its
		// default, and signatureObj stays null.
		if (signatureObj instanceof BJCAAnySignSignatureObj) {

			inputType = ((BJCAAnySignSignatureObj) signatureObj).sign_dlg_type;
		}

		// checkNeedReConfig runs before any of the screen metrics below is read from the manager.
		configManager = BJCAAnySignConfigManager.getInstance(context);
		configManager.checkNeedReConfig();
		dialogAttribute = new BJCAAnySignSignDialogAttribute();
		if (signatureObj instanceof BJCAAnySignSignatureObj) {
			BJCAAnySignSignatureObj sigObj = (BJCAAnySignSignatureObj) signatureObj;
			this.signatureObj = sigObj;
			dialogAttribute.antialias = sigObj.antialias;
			dialogAttribute.penColor = sigObj.penColor;
			dialogAttribute.penSize = sigObj.penSize;
			dialogAttribute.single_height = sigObj.single_height;
			dialogAttribute.single_width = sigObj.single_width;
			dialogAttribute.title = sigObj.title;

			dialogAttribute.titleSpanFromOffset = sigObj.titleSpanFromOffset;
			dialogAttribute.titleSpanToOffset = sigObj.titleSpanToOffset;

			// Width available for the word row: 84% or 87.57% of the screen width by device size
			// class when the delete button is shown, the full width otherwise. These match the
			// input widths the portrait layout uses.
			int deleteBtnWidth;
			if (sigObj.isShowDeleteBtn) {
				if (configManager.isBelow7InchDevice()) {
					deleteBtnWidth = (int) (configManager.getScreenWidthPixals() * 0.84);
				} else {
					deleteBtnWidth = (int) (configManager.getScreenWidthPixals() * 0.8757);
				}
			} else {
				deleteBtnWidth = configManager.getScreenWidthPixals();
			}
			// Per-character width after reserving 3.5 px per character. With a 1000 px row and a
			// 4-character name this is (1000 − 14) / 4 = 246. The name must be non-empty, since
			// length zero divides by zero.
			int fileNameWordWidth = (deleteBtnWidth
					- (int) (this.signatureObj.signName.length() * 3.5))
					/ this.signatureObj.signName.length();

			// Cells are square, using the smaller of that width and 10% of the screen height. On
			// an 1800 px tall screen, the example above gives min(246, 180) = 180.
			int fileNameWordHeight = (int) (configManager
					.getScreenHeightPixals() * 0.1);
			dialogAttribute.commitment = sigObj.signName;
			int minWordLength = Math.min(fileNameWordWidth, fileNameWordHeight);
			dialogAttribute.mass_word_width = minWordLength;
			dialogAttribute.mass_word_height = minWordLength;

		}

		// Converted once here; the target box in scaleSignature and superSignScaleSignature
		// depends on these values.
		signWidthPx = configManager.dipToPixel(dialogAttribute.single_width);
		signHeightPx = configManager.dipToPixel(dialogAttribute.single_height);

		configManager.getFlexablePxSize(164);
		configManager.getFlexablePxSize(41);

		// Word cell used by getFittedBitmap. It is built from the mass word size computed above,
		// or from the attribute's defaults when no signature object was given.
		wordLayout = new WordCellSize(dialogAttribute.mass_word_width,
				dialogAttribute.mass_word_height,
				dialogAttribute.mass_words_in_single_line);

		// Runs last because it reads configManager and fills the layout sizes that
		// showSignatureDialog uses.
		adjustViewDip();

	}

	@Override
	public void adjustViewDip() {

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		BJCAAnySignConfigManager configManager = this.configManager;
		// The title width comes from the WindowManager display width (90%); the other sizes come
		// from the config manager's screen pixels.
		int screenWidth = wm.getDefaultDisplay().getWidth();
		wm.getDefaultDisplay().getHeight();
		screenWidthPixels = configManager.getScreenWidthPixals();
		screenHeightPixels = configManager.getScreenHeightPixals();

		int layoutWidth = screenWidthPixels;
		int layoutHeight = screenHeightPixels;
		int titleWidth;

		titleWidth = (int) (screenWidth * 0.90);

		screenWidthPx = layoutWidth;
		viewHeightPx = (int) (screenHeightPixels* 0.6);
		int signButtonHeight;
		// The button row is 18% of the screen height on small devices and 11% otherwise, e.g. 345
		// or 211 px on a 1920 px tall screen.
		if (configManager.isBelow7InchDevice()) {
			signButtonHeight = (int) (screenHeightPixels *0.18);
		} else {
			signButtonHeight = (int) (screenHeightPixels * 0.11);
		}
		this.buttonHeightPx = signButtonHeight;
		// screenWidthPx was just set to the same value, so the layout width is the full screen
		// width. The layout height is the screen height, raised to at least getFitPxSize(100).
		layoutWidth = Math.min(screenWidthPixels, screenWidthPx);
		if (layoutHeight >= screenHeightPixels) {
			layoutHeight = screenHeightPixels;
		}
		int minLayoutHeight = configManager.getFitPxSize(100);
		if (layoutHeight < minLayoutHeight) {
			layoutHeight = minLayoutHeight;
		}

		// Recomputed on every call, so a later call replaces the scaling that the portrait branch
		// of showSignatureDialog applied to these sizes.
		wordWidthPx = configManager.getFitPxSize(wordWidthDip);
		wordHeightPx = configManager.getFitPxSize(wordHeightDip);

		titleWidthPx = titleWidth;
		this.layoutWidth = layoutWidth;
		this.layoutHeight = layoutHeight;

	}

	@Override
	public void cancel() {
		// The Activity is finished and the canvas destroyed before onCancel runs, so the canvas is
		// already gone when the listener is notified.
		dismissAndFinish();
		if (onConfirmListener != null)
			onConfirmListener.onCancel();

	}

	@Override
	public void clearDrawing() {
		if (signCanvas != null) {
			signCanvas.clear();
		}
	}

	@Override
	public void confirm() {

		// In word mode, strokeStrings holds one text block per index, one point per line written
		// as x,y and two more comma fields. Blocks after the first are shifted right by index ×
		// screenWidthPx, so all blocks share one coordinate space, matching how
		// superSignScaleSignature places pages side by side.
		if (inputType == BJCAAnySignSignInputType.SuperSign) {
			if (strokeStrings != null && strokeStrings.size() > 0) {
				for (int i = 0; i < strokeStrings.size(); i++) {
					String str = strokeStrings.get(i);
					if (i != 0) {
						String[] strs = str.split("\n");
						StringBuffer sb = new StringBuffer();
						for (String point : strs) {
							String[] strp = point.split(",");
							// Example with screenWidthPx 1080: line "10,20,3,4" of block 2 becomes
							// "2170,20,3,4". Each line needs at least four comma fields and an
							// integer x, or the split or parse throws; fields past the fourth are
							// dropped.
							int xvalue = Integer.parseInt(strp[0]) + i
									* screenWidthPx;
							strp[0] = xvalue + "";
							sb.append(new StringBuffer().append(
									xvalue + "," + strp[1] + "," + strp[2]
											+ "," + strp[3] + "\n").toString());
						}
						completedStrokes.add(sb.toString());

					} else {
						// The first block already sits at offset zero and is copied unchanged,
						// without parsing its lines.
						completedStrokes.add(str);
					}
				}
			}
			// The pending blocks are cleared. completedStrokes is not cleared here, so its earlier
			// content stays at the front of the joined string.
			strokeStrings.clear();
			StringBuilder sb1 = new StringBuilder();
			for (String s : completedStrokes) {
				sb1.append(s);
			}
			if (signatureObj != null) {
				signatureObj.pointStrackString = sb1.toString();
			}

		} else {
			if (signatureObj != null) {
				// Normal mode takes the point data straight from the canvas, which must still
				// exist.
				signatureObj.pointStrackString = signCanvas.getSignData();
			}
		}

		// pointStrackString is written before onConfirm so the listener can read it. Only
		// afterwards is the Activity finished and the canvas destroyed.
		if (onConfirmListener != null) {

			onConfirmListener.onConfirm();
		}
		dismissAndFinish();
		isConfirmed = true;
	}

	@Override
	public void destroy() {
	}

	@Override
	public void dismiss() {
		// Only notifies the listener; unlike cancel and confirm, it neither finishes the Activity
		// nor releases the canvas.
		if (onConfirmListener != null)
			onConfirmListener.onDismiss();
	}

	final void dismissAndFinish() {
		// Needs the static activity set by setMyActivity. It is cleared here, so this must run at
		// most once per setMyActivity call.
		activity.finish();
		activity = null;
		this.finalizeAPI();
	}

	// After this, isDrawn reports false and clearDrawing does nothing. getOrignalSignature and
	// Normal-mode scaleSignature need a new showSignatureDialog before they can run.
	public void finalizeAPI() {
		if (signCanvas != null) {
			signCanvas.destroy();
			this.signCanvas = null;
		}

	}

	public int getDeviceDegree() {
		// Maps the display rotation to degrees and subtracts 90: ROTATION_0 gives −90, ROTATION_90
		// gives 0, ROTATION_180 gives 90 and ROTATION_270 gives 180. An unrecognised value also
		// yields −90.
		int degree = 0;
		int rotate = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getRotation();
		switch (rotate) {
		case Surface.ROTATION_0:
			degree = 0;
			break;
		case Surface.ROTATION_90:
			degree = 90;
			break;
		case Surface.ROTATION_180:
			degree = 180;
			break;
		case Surface.ROTATION_270:
			degree = 270;
			break;
		}
		degree = degree - 90;
		return degree;
	}

	@Override
	public View getDoodleView() {
		return null;
	}

	@Override
	public View getMySingleView() {

		// Returns the root that showSignatureDialog built for the current mode, or null if that
		// method has not run.
		if (inputType == BJCAAnySignSignInputType.SuperSign) {
			return superSignLayout;
		}
		return normalLayout;
	}

	@Override
	public Bitmap getOrignalSignature() {
		// Requires that showSignatureDialog has created the canvas and that finalizeAPI has not
		// yet run.
		return signCanvas.cropBitmap(null);
	}

	// Shows the character of the commitment text that belongs to the cursor position as background hint.
	protected final void updateHintText() {
		// Content length and cursor are both divided by 4, so four content characters stand for
		// one character of signText; cursor 8 selects signText index 2.
		int currentCursor = signInput.getAlignedCursor();
		int editTextLen = signInput.getContent().length() / 4;
		int position = currentCursor / 4;

		// Once as many words are entered as signText has characters, the hint is blanked. A
		// position out of range leaves the previous hint in place.
		if (editTextLen == signText.length()) {
			bgTextView.setText("");
		} else if (position >= 0 && position < signText.length()) {
			bgTextView.setText(signText.subSequence(position, position + 1));
		}

	}

	@Override
	public boolean isDrawn() {
		if (signCanvas != null)
			return signCanvas.hasContent;
		return false;
	}

	public static void setMyActivity(Activity myActivity) {
		// Static, so all instances share one Activity. It must be set before cancel or confirm,
		// which finish it and clear it.
		activity = myActivity;
	}

	@Override
	public void setAnimation(int resId) {
	}

	private static Activity activity;
	BJCAAnySignOnConfirmListener onConfirmListener;
	private int wordWidthPx;
	private int wordHeightPx;

	@Override
	public void setOnConfirmListener(
			BJCAAnySignOnConfirmListener mOnConfirmListener) {
		onConfirmListener = mOnConfirmListener;
	}

	@Override
	public Bitmap scaleSignature(float scale) {
		Bitmap rawBitmap = null;
		// Word mode ignores scale and returns the stitched span image without the size fit further
		// down.
		if (inputType == BJCAAnySignSignInputType.SuperSign) {
			Editable env = signInput.getEditableText();
			// Spans come back from the input field in text order. The nested swap loop re-sorts
			// them by their order field, ascending.
			SignImageSpan[] imgs = env.getSpans(0, env.length(),
					SignImageSpan.class);
			for (int i = 0; i < imgs.length; i++) {
				for (int j = i; j < imgs.length; j++) {
					if (imgs[j].order < imgs[i].order) {
						SignImageSpan temp = imgs[i];
						imgs[i] = imgs[j];
						imgs[j] = temp;
					}
				}
			}
			Paint paint = new Paint(Paint.DITHER_FLAG);
			// Words per row. It must be nonzero, since each index is taken modulo it.
			short line = (short) dialogAttribute.mass_words_in_single_line;
			int top = 0;
			int temp = 0;
			int topHeight = 0;
			// Stitching example with 3 words per row and five 100×100 spans: index 0 seeds the
			// image, and 1 and 2 widen it to 300×100. Index 3 starts a row by growing the image to
			// 300×200 and drawing at y 100, and index 4 is drawn at (100, 100) on that image.
			for (int i = 0; i < imgs.length; i++) {
				// The first span's bitmap seeds the result and fixes the height of every later
				// row. A null bitmap there ends the method with null, and an empty input field
				// also returns null.
				if (rawBitmap == null) {
					rawBitmap = ((BitmapDrawable) imgs[i].getDrawable())
							.getBitmap();
					if (rawBitmap != null) {
						topHeight = rawBitmap.getHeight();
					} else {
						return null;
					}
					continue;
				}
				Bitmap tbitmap = ((BitmapDrawable) imgs[i].getDrawable())
						.getBitmap();

				// Row start: the image grows downward by one row height and keeps its current
				// width, and temp restarts at the new word's width.
				if (i % line == 0) {
					// vertical direction
					Bitmap newBitmap = Bitmap.createBitmap(rawBitmap.getWidth(),
							rawBitmap.getHeight() + topHeight, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas();
					canvas.setBitmap(newBitmap);
					canvas.drawBitmap(rawBitmap, 0, 0, paint);
					canvas.drawBitmap(tbitmap, 0, rawBitmap.getHeight()
							+ 0, paint);
					top += topHeight;
					rawBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true);
					temp = tbitmap.getWidth();
				} else {
					// top is still zero only on the first row, the one case where the image is
					// widened. Later rows draw into the width set by the first row, so they must
					// fit within it.
					if (top == 0) {
						// horizontal direction
						Bitmap newBitmap = Bitmap.createBitmap(
								rawBitmap.getWidth() + tbitmap.getWidth(),
								rawBitmap.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas();
						canvas.setBitmap(newBitmap);
						canvas.drawBitmap(rawBitmap, 0, 0, paint);
						canvas.drawBitmap(tbitmap,
								rawBitmap.getWidth() + 0, top, paint);
						temp += tbitmap.getWidth();
						rawBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, false);
					} else {
						// vertical direction last
						Bitmap newBitmap = rawBitmap.copy(Bitmap.Config.ARGB_8888, true);
						Canvas canvas = new Canvas();
						canvas.setBitmap(newBitmap);
						canvas.drawBitmap(tbitmap, temp, top, paint);
						temp += tbitmap.getWidth();
						rawBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, false);
					}
				}
			}
			return rawBitmap;

		} else {

			try {
				rawBitmap = signCanvas.cropBitmap(null);
			} catch (Throwable e) {
				throw e;
			}
		}

		float dstWidth = rawBitmap.getWidth();
		float dstHeight = rawBitmap.getHeight();
		Matrix matrix = new Matrix();

		// Fit box: the single-signature size times scale. The image is shrunk uniformly to fit
		// inside it but never enlarged.
		float optWidth = signWidthPx * scale;
		float optHeight = signHeightPx * scale;
		// Example with a 400×200 box: a 600×200 image has the wider quotient 3, so it is scaled by
		// 400/600 to about 400×133. A 300×100 image is narrower than 400 and comes back unscaled.
		if (optWidth / optHeight > dstWidth / dstHeight) {

			if (dstHeight < optHeight) {
				return rawBitmap;
			}

			float picScale = optHeight / dstHeight;
			matrix.postScale(picScale, picScale);

		} else {
			if (dstWidth < optWidth) {
				return rawBitmap;
			} else {
				float picScale = optWidth / dstWidth;
				matrix.postScale(picScale, picScale);
			}
		}

		// The matrix produces a scaled copy; the raw bitmap itself is left as it was.
		Bitmap resultBitmap = Bitmap.createBitmap(rawBitmap, 0, 0,
				(int) dstWidth, (int) dstHeight, matrix, true);

		return resultBitmap;
	}

	@Override
	public Bitmap superSignScaleSignature(float scale) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		// Pages are drawn left to right at multiples of the first page's width, on a canvas as
		// tall as the first page, so every page is expected to share the first page's size. An
		// empty list throws at get(0).
		int num = pageBitmaps.size();
		Bitmap resultBitmap = Bitmap.createBitmap(pageBitmaps.get(0)
				.getWidth() * num, pageBitmaps.get(0).getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);
		int temp = 0;
		for (int i = 0; i < num; i++) {
			canvas.drawBitmap(pageBitmaps.get(i), temp, 0.0f, paint);
			temp += pageBitmaps.get(0).getWidth();
		}

		float dstWidth = resultBitmap.getWidth();
		float dstHeight = resultBitmap.getHeight();
		Matrix matrix = new Matrix();

		// Same shrink-only fit as scaleSignature, against the single-signature box times scale.
		float optWidth = signWidthPx * scale;
		float optHeight = signHeightPx * scale;
		if (optWidth / optHeight > dstWidth / dstHeight) {

			if (dstHeight < optHeight) {
				return resultBitmap;
			}

			float picScale = optHeight / dstHeight;
			matrix.postScale(picScale, picScale);

		} else {
			if (dstWidth < optWidth) {
				return resultBitmap;
			} else {
				float picScale = optWidth / dstWidth;
				matrix.postScale(picScale, picScale);
			}
		}

		Bitmap resultBitmap2 = Bitmap.createBitmap(resultBitmap, 0, 0,
				(int) dstWidth, (int) dstHeight, matrix, true);

		return resultBitmap2;
	}

	@Override
	public void showSignatureDialog() {
		// The mode is chosen here from the commitment length, not from the constructor's
		// sign_dlg_type: fewer than five characters gives the landscape Normal layout, five or
		// more the portrait word layout. The commitment must be non-null, so the constructor must
		// have received a signature object.
		inputType = dialogAttribute.commitment.length() < 5 ? BJCAAnySignSignInputType.Normal
				: BJCAAnySignSignInputType.SuperSign;

		// context must be an Activity, since both branches cast it to set the full-screen flag and
		// the orientation.
		if (BJCAAnySignSignInputType.Normal == inputType) {

			((Activity) context).getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			((Activity) context)
					.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			BJCAAnySignConfigManager configManager = this.configManager;
			BJCAAnySignSignDialogAttribute dialogAttribute = this.dialogAttribute;
			int progressHeight;
			int wbuttonHeight;
			int layoutWeight = 1;
			int myLayoutWidth = layoutWidth;
			int myLayoutHeight;
			int cancelBtnTextSize;
			int buttonMarginPx;
			Context context = this.context;
			int titleTextSize;
			int titlePadding;
			// Small devices give the canvas 72% of the layout height and the button bar 11.73%;
			// with a 1080 px layout height, that is 777 and 126 px.
			if (configManager.isBelow7InchDevice()) {

				progressHeight = (int) (layoutHeight * 0.72);
				titleScale = 1.3f;
				wbuttonHeight = (int) (layoutHeight * 0.1173);
				myLayoutHeight = (int) (layoutHeight * 0.72);
				titlePadding = configManager
						.getFitPxSize((int) (layoutHeight * 0.05));
				titleTextSize = configManager.getFitPxSize(14);
				cancelBtnTextSize = configManager.getFitPxSize(20);
				buttonMarginPx = configManager
						.getFitPxSize((int) (layoutWidth * 0.0322));
			} else {

				progressHeight = (int) (layoutHeight * 0.8203);
				titleScale = 1.2f;
				wbuttonHeight = (int) (layoutHeight * 0.0833);
				myLayoutHeight = (int) (layoutHeight * 0.8203);
				titlePadding = configManager
						.getFitPxSize((int) (layoutHeight * 0.01));
				titleTextSize = configManager.getFitPxSize(11);
				cancelBtnTextSize = configManager.getFitPxSize(16);
				buttonMarginPx = configManager
						.getFitPxSize((int) (layoutWidth * 0.02));

			}

			// The FrameLayout overlays the title, an empty header and the canvas. Its bottom
			// padding of getFitPxSize(20) leaves a gap above the area below.
			FrameLayout dialogLayout = new FrameLayout(context);

			dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(myLayoutWidth,
					layoutHeight));

			dialogLayout.setPadding(0, 0, 0, configManager.getFitPxSize(20));
			dialogLayout.setBackgroundColor(Color.WHITE);

			RelativeLayout headerLayout = new RelativeLayout(context);
			headerLayout.setLayoutParams(new FrameLayout.LayoutParams(
					myLayoutWidth, layoutHeight));

			normalLayout = new LinearLayout(context);
			
			normalLayout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			normalLayout.setOrientation(LinearLayout.VERTICAL);

			if (dialogAttribute.title != null) {
				
				TextView titleView = new TextView(context);
				titleView.setPadding(0, titlePadding, 0, 0);
				titleView.setTextSize(titleTextSize);
				titleView.setTextSize(configManager.getFitPxSize(18));
				titleView.setLayoutParams(new ViewGroup.LayoutParams(layoutWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				titleView.setGravity(Gravity.CENTER);
				titleView.setTextColor(Color.parseColor("#9C9C9C"));
				String titleContent = dialogAttribute.title;

				SpannableString msp = new SpannableString(titleContent);
				// The span end is toOffset + 1 because the offsets are inclusive while setSpan's
				// end is exclusive. The three spans enlarge by titleScale, recolour and bold the
				// same range.
				if (hasValidTitleSpan(dialogAttribute)) {
					msp.setSpan(new RelativeSizeSpan(titleScale),
							dialogAttribute.titleSpanFromOffset,
							dialogAttribute.titleSpanToOffset + 1,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					msp.setSpan(
							new ForegroundColorSpan(Color.parseColor("#008CE6")),
							dialogAttribute.titleSpanFromOffset,
							dialogAttribute.titleSpanToOffset + 1,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					msp.setSpan(new StyleSpan(Typeface.BOLD),
							dialogAttribute.titleSpanFromOffset,
							dialogAttribute.titleSpanToOffset + 1,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				titleView.setText(msp);

				dialogLayout.addView(titleView);
			}

			// Construction errors are rethrown, so a failed canvas aborts the dialog before any
			// listener is attached.
			try {
				signCanvas = new SignatureView(context, this.configManager,
						myLayoutWidth, progressHeight, true, layoutWeight,
						dialogAttribute.antialias);
			} catch (Throwable e) {
				throw e;
			}
			signCanvas.setPenColor(dialogAttribute.penColor);
			signCanvas.setPressure(this.dialogAttribute.penSize);

			dialogLayout.addView(headerLayout);
			dialogLayout.addView(signCanvas);

			 TextView finishBtn = new TextView(context);

			 TextView cancelBtn = new TextView(context);

			 ImageButton clearBtn = new ImageButton(context);
 
			 // Confirm sits at the right of the top bar and cancel at the left, both vertically
			 // centred and inset by buttonMarginPx. The clear button is sized from the layout
			 // dimensions.
			 LayoutParams finishParams = new LayoutParams(
					 LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			 finishParams.addRule(RelativeLayout.CENTER_VERTICAL);
			 finishParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			 finishParams.setMargins(0, 0, buttonMarginPx, 0);
			 LayoutParams clearBtnParams = new LayoutParams((int)(this.layoutWidth * 0.0187), (int)(this.layoutHeight * 0.0333));
				clearBtnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			 LayoutParams cancelParams = new LayoutParams(
					 LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			 cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
			 cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			 cancelParams.setMargins(buttonMarginPx, 0, 0, 0);
			 finishBtn.setLayoutParams(finishParams);
			 clearBtn.setLayoutParams(clearBtnParams);
			 cancelBtn.setLayoutParams(cancelParams);
			 
			 RelativeLayout signButtonLayout = new RelativeLayout(context);
			 signButtonLayout.setLayoutParams(new LayoutParams(
			 ViewGroup.LayoutParams.FILL_PARENT,
			 ViewGroup.LayoutParams.WRAP_CONTENT));
			 signButtonLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
			 signButtonLayout.addView(finishBtn);
			 signButtonLayout.addView(cancelBtn);
			 finishBtn.setText("确认");
			 finishBtn.setTextColor(Color.parseColor("#008CE6"));
			 cancelBtn.setText("取消");
			 cancelBtn.setTextColor(Color.parseColor("#FF5454"));
			 clearBtn.setBackground(configManager.getRowClearBtn());
			 finishBtn.setTextSize(cancelBtnTextSize);
			 cancelBtn.setTextSize(cancelBtnTextSize);

			 RelativeLayout signBlocLayout = new RelativeLayout(context);
			 signBlocLayout.setLayoutParams(new LayoutParams(
					 ViewGroup.LayoutParams.FILL_PARENT,
					 ViewGroup.LayoutParams.FILL_PARENT));
			 signBlocLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));

			// The clear button is wrapped in a layout pinned to the right of the lower filler
			// area, not placed in the top bar. The wrapper and the button both get the touch
			// listener.
			RelativeLayout layout = new RelativeLayout(context);
			LayoutParams layouteParam = new LayoutParams((int)(this.layoutWidth * 0.07), (int)(this.layoutHeight * 0.1));
			layouteParam.addRule(RelativeLayout.CENTER_VERTICAL);
			layouteParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layouteParam.setMargins(0, 0, buttonMarginPx, 0);
			layout.setLayoutParams(layouteParam);

			layout.addView(clearBtn);

			signBlocLayout.addView(layout);
			// One listener instance is given all four views and is attached to each of them.
			DialogTouchListener l = new DialogTouchListener(this, finishBtn,
					context, layout, clearBtn, cancelBtn);

			finishBtn.setOnTouchListener(l);
			cancelBtn.setOnTouchListener(l);
			layout.setOnTouchListener(l);
			clearBtn.setOnTouchListener(l);

			// Final vertical order: top button bar, the title-and-canvas frame, then the filler
			// that takes the remaining height.
			normalLayout.addView(signButtonLayout, layoutWidth, wbuttonHeight);
			normalLayout.addView(dialogLayout, layoutWidth, myLayoutHeight);
			normalLayout.addView(signBlocLayout, layoutWidth,
					LayoutParams.MATCH_PARENT);

		} else if (BJCAAnySignSignInputType.SuperSign == inputType) {

			((Activity) context).getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			((Activity) context)
					.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			int landWbuttonHeight;
			int signInputWidth;
			int margin;
			int cancelBtnTextSize;
			int signAreaHeight;
			int inputLayoutHeight;

			// signatureObj must be non-null from here on. A non-positive titleSize is normalised
			// to −1.
			if (signatureObj.titleSize <= 0) {
				signatureObj.titleSize = -1;
			}
			int titleTextSize;
			int contentHeight;
			float signHintWidth;
			if (configManager.isBelow7InchDevice()) {
				// On small devices, signHintWidth first serves as a scale factor, screen width ×
				// 0.9 / 600 (1.62 on a 1080 px wide screen), applied to the word pixel sizes. It
				// is then reused as the hint text size 200; larger devices keep the word sizes and
				// use 400.
				signHintWidth = (float) (configManager.getScreenWidthPixals()
						* 0.9 / 600.0);
				wordHeightPx = (int) (wordHeightPx * signHintWidth);
				wordWidthPx = (int) (wordWidthPx * signHintWidth);
				titleScale = 1.5f;
				cancelBtnTextSize = configManager.getFitPxSize(17);
				signAreaHeight = (int) (configManager.getScreenHeightPixals() * 0.5337);
				signInputWidth = (int) (configManager.getScreenWidthPixals() * 0.84);
				inputLayoutHeight = (int) (layoutHeight * 0.08);
				contentHeight = (int) (configManager.getScreenHeightPixals() * 0.5337);
				margin = configManager
						.getFitPxSize((int) (layoutWidth * 0.02));
				landWbuttonHeight = (int) (layoutHeight * 0.02);
				signHintWidth = 200f;
				titleTextSize = configManager.getFitPxSize(14);
			} else {
				titleScale = 1.2f;
				cancelBtnTextSize = configManager.getFitPxSize(16);
				signAreaHeight = (int) (configManager.getScreenHeightPixals() * 0.65);
				signInputWidth = (int) (configManager.getScreenWidthPixals() * 0.8757);
				inputLayoutHeight = (int) (layoutHeight * 0.065);
				contentHeight = (int) (configManager.getScreenHeightPixals() * 0.65);
				margin = configManager
						.getFitPxSize((int) (layoutWidth * 0.02));
				landWbuttonHeight = (int) (layoutHeight * 0.02);
				signHintWidth = 400f;
				titleTextSize = configManager.getFitPxSize(11);
			}

			superSignLayout = new LinearLayout(context);

			superSignLayout.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			superSignLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			superSignLayout.setOrientation(LinearLayout.VERTICAL);
			superSignLayout.setBackgroundColor(Color.WHITE);
			
			FrameLayout dialogLayout = new FrameLayout(context);
			// Canvas frame sized to the layout width and 60% of the screen height, with a 15 px
			// top margin and 15 px side padding.
			FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams(
					layoutWidth, viewHeightPx);
			dialogParams.topMargin = 15;
			dialogLayout.setPadding(15, 0, 15, 0);
			dialogLayout.setLayoutParams(dialogParams);

			RelativeLayout headerLayout = new RelativeLayout(context);
			headerLayout.setLayoutParams(new LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			headerLayout.setGravity(Gravity.RIGHT);

			// A 1×1 focusable EditText with no input type. It asks for focus and is added to the
			// layout between the word input row and the canvas frame.
			EditText editText = new EditText(context);
			editText.setFocusable(true);
			editText.setFocusableInTouchMode(true);
			editText.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
			editText.setInputType(InputType.TYPE_NULL);
			editText.requestFocus();

			RelativeLayout dialogContentLayout = new RelativeLayout(context);
			dialogContentLayout.setLayoutParams(new ViewGroup.LayoutParams(
					screenWidthPx, contentHeight));
			dialogContentLayout.setBackgroundDrawable(configManager
					.getSuperSignAcrossMiBackground());
			// Hint text behind the canvas that shows the character to write next. It is added only
			// when isShowBgText is set, though updateHintText changes its text either way.
			bgTextView = new TextView(context);
			bgTextView.setLayoutParams(new ViewGroup.LayoutParams(screenWidthPx,
					viewHeightPx));
			bgTextView.setTextSize(signHintWidth);
			bgTextView.setGravity(Gravity.CENTER);
			bgTextView.setTextColor(Color.parseColor("#5b7b7e80"));
			
			// Unlike the landscape branch, a construction error is only printed here.
			try {
				signCanvas = new SignatureView(context, this.configManager,
						layoutWidth, signAreaHeight, true, 3,
						dialogAttribute.antialias);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			signCanvas.setPenColor(dialogAttribute.penColor);
			signCanvas.setPressure(dialogAttribute.penSize);
			if (signatureObj.isShowBgText) {
				dialogContentLayout.addView(bgTextView);
			}

			headerLayout.addView(dialogContentLayout);

			dialogLayout.addView(headerLayout);

			dialogLayout.addView(signCanvas);

			RelativeLayout signButtonLayout = new RelativeLayout(context);
			signButtonLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					(int) (configManager.getScreenHeightPixals() * 0.15)));
			ImageButton deleteBtn = new ImageButton(context);
			LayoutParams deleteBtnParams = new RelativeLayout.LayoutParams(
					(int) (configManager.getScreenWidthPixals() * 0.16),
					LayoutParams.FILL_PARENT);
			deleteBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			deleteBtnParams.addRule(RelativeLayout.CENTER_VERTICAL);
			deleteBtn.setLayoutParams(deleteBtnParams);
			// The delete button image differs by device size class. The button takes 16% of the
			// screen width, which complements the 84% input width on small devices.
			deleteBtn.setBackgroundDrawable(configManager.isBelow7InchDevice()
					? configManager.getSuperSignDeleteSigned()
					: configManager.getSuperSignDeleteSquareSigned());

			signInput = new PinEditText(context);

			signInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			signInput.setBackgroundColor(Color.WHITE);

			// Keeps the soft keyboard from opening on the word input field: before API 14 by a
			// null input type, from API 14 on by calling setShowSoftInputOnFocus(false) through
			// reflection, whose failure is only printed.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				signInput.setInputType(InputType.TYPE_NULL);
			} else {
				try {
					Method setShowSoftInputOnFocus = EditText.class.getMethod(
							"setShowSoftInputOnFocus", new Class[] { boolean.class });
					setShowSoftInputOnFocus.setAccessible(true);
					setShowSoftInputOnFocus.invoke(signInput, new Object[] { Boolean.valueOf(false) });
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			signInput.setHorizontallyScrolling(false);
			signInput.setLongClickable(false);
			signInput.setGravity(Gravity.CENTER_VERTICAL);
			signInput.setChangeListener(new SignInputWatcher(this));
			signInput.setOnClickListener(new ClearClickListener(this));
			// With the delete button, the input takes the width reserved in the constructor's cell
			// calculation; without it, the input fills the row.
			if (signatureObj.isShowDeleteBtn) {
				signInput.setLayoutParams(new ViewGroup.LayoutParams(
						signInputWidth,
						buttonHeightPx));
				signButtonLayout.addView(signInput);
				signButtonLayout.addView(deleteBtn);
			} else {
				signInput.setLayoutParams(new ViewGroup.LayoutParams(
						LayoutParams.MATCH_PARENT,
						buttonHeightPx));
				signButtonLayout.addView(signInput);
			}
			
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(signInput.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			titleView = new TextView(context);
			titleView.setLayoutParams(new ViewGroup.LayoutParams(titleWidthPx,
					LayoutParams.WRAP_CONTENT));
			titleView.setGravity(Gravity.CENTER);
			titleView.setPadding(0, landWbuttonHeight, 0, landWbuttonHeight);
			titleView.setTextSize(configManager.getFitPxSize(17));
			titleView.setTextColor(signatureObj.titleColor);
			titleView
					.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
			if (signatureObj.title != null) {
				String titleContent = signatureObj.title;

				SpannableString msp = new SpannableString(titleContent);
				// Same inclusive-offset title styling as the landscape branch. The integer flag 33
				// is the value of Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, which that branch names.
				if (hasValidTitleSpan(dialogAttribute)) {
					msp.setSpan(new RelativeSizeSpan(titleScale),
							dialogAttribute.titleSpanFromOffset,
							dialogAttribute.titleSpanToOffset + 1, 33);
					msp.setSpan(new ForegroundColorSpan(Color.parseColor("#008CE6")),
							dialogAttribute.titleSpanFromOffset,
							dialogAttribute.titleSpanToOffset + 1, 33);
					msp.setSpan(new StyleSpan(Typeface.BOLD),
							dialogAttribute.titleSpanFromOffset,
							dialogAttribute.titleSpanToOffset + 1, 33);
				}
				titleView.setText(msp);
			}
			// signText and signLength come from the commitment. This branch runs only when the
			// commitment has at least five characters, so the first-character hint below stays in
			// range.
			signText = dialogAttribute.commitment;
			signLength = signText.length();

			bgTextView.setText(signText.subSequence(0, 1));
			signCanvas.setFinishListener(new CaptureCallback(this));

			// Label row: a text with a pen icon at fixed 44×44 bounds, followed by a 1 px line
			// that fills the rest of the row.
			LinearLayout tipImageLayout = new LinearLayout(context);
			tipImageLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tipImageLayout.setOrientation(LinearLayout.HORIZONTAL);
			tipImageLayout.setGravity(Gravity.CENTER_VERTICAL);

			View view = new View(context);
			view.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, 1));
			view.setBackgroundColor(Color.parseColor("#d4d4d4"));

			TextView tipTextView = new TextView(context);
			tipTextView.setLayoutParams(new ViewGroup.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));

			tipTextView.setText("手写签名");
			tipTextView.setGravity(Gravity.CENTER_VERTICAL);
			tipTextView.setTextSize(titleTextSize);
			tipTextView.setTextColor(Color.parseColor("#666666"));
			tipTextView.setPadding(configManager.getFitPxSize(10), 0,
					configManager.getFitPxSize(10), 0);

			Drawable drawable = configManager.getSuperSignPen();
			drawable.setBounds(0, 0, 44, 44);

			tipTextView.setCompoundDrawables(drawable, null, null, null);
			tipTextView.setCompoundDrawablePadding(10);

			tipImageLayout.addView(tipTextView);
			tipImageLayout.addView(view);

			Button confirmBtn = new Button(context);

			Button cancelBtn = new Button(context);
 
			LayoutParams confirmParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			confirmParams.addRule(RelativeLayout.CENTER_VERTICAL);
			confirmParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			confirmParams.setMargins(0, 0, margin, 0);
			LayoutParams cancelParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			cancelParams.addRule(RelativeLayout.CENTER_VERTICAL);
			cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			cancelParams.setMargins(margin, 0, 0, 0);
			confirmBtn.setLayoutParams(confirmParams);
			cancelBtn.setLayoutParams(cancelParams);
			confirmBtn.setText("确认");
			confirmBtn.setTextColor(Color.parseColor("#008CE6"));
			confirmBtn.setTextSize(cancelBtnTextSize);
			confirmBtn.setBackgroundColor(Color.TRANSPARENT);
			cancelBtn.setText("取消");
			cancelBtn.setTextColor(Color.parseColor("#FF5454"));
			cancelBtn.setTextSize(cancelBtnTextSize);
			cancelBtn.setBackgroundColor(Color.TRANSPARENT);

			RelativeLayout signBtnLayout = new RelativeLayout(context);
			signBtnLayout.setLayoutParams(new LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			signBtnLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
			signBtnLayout.addView(cancelBtn);
			signBtnLayout.addView(confirmBtn);

			RelativeLayout signBlocLayout = new RelativeLayout(context);
			signBlocLayout.setLayoutParams(new LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			signBlocLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
			// Final vertical order: confirm/cancel bar, title, label row, word input row, the
			// hidden EditText, canvas frame, and a filler that takes the remaining height.
			superSignLayout.addView(signBtnLayout, layoutWidth, inputLayoutHeight);
			superSignLayout.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			superSignLayout.addView(tipImageLayout,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			superSignLayout.addView(signButtonLayout,
					layoutWidth, buttonHeightPx);
			superSignLayout.addView(editText);
			superSignLayout.addView(dialogLayout, layoutWidth,
					contentHeight);
			superSignLayout.addView(signBlocLayout, layoutWidth,
					LayoutParams.MATCH_PARENT);
			// Touch handling for confirm, cancel and delete goes through one shared
			// SignTouchListener.
			SignTouchListener l = new SignTouchListener(this, confirmBtn,
					cancelBtn, deleteBtn);

			confirmBtn.setOnTouchListener(l);
			cancelBtn.setOnTouchListener(l);
			deleteBtn.setOnTouchListener(l);
		}
	}

	TextView bgTextView;
	PinEditText signInput;

	// The three handlers are created when the instance is constructed, and each is given this
	// instance.
	Handler stateHandler = new SingleInputHandler(this);

	Handler drawHandler = new RecognizeHandler(this);

	Handler textHandler = new ResultHandler(this);
	boolean inputLocked = false;

	// One stroke block per index, written as text lines of comma-separated points; confirm
	// consumes and clears it.
	List<String> strokeStrings = new ArrayList<String>();
	// Collects confirm's shifted blocks, which are joined into pointStrackString.
	private List<String> completedStrokes = new ArrayList<String>();
	// Default 40; the portrait branch replaces it with the commitment length.
	int signLength = 40;
	String pendingText;
	ProgressDialog progressDialog;
	// The commitment text in word mode. updateHintText picks its characters for the background
	// hint.
	CharSequence signText;
}

/*
 * Builds and shows a signing dialog in one of three input modes fixed at construction. In Normal
 * mode each handwritten glyph becomes a span in an edit field while a prompt text highlights the
 * next character to write; the WhiteBoard and Scrollable modes hand the drawing area to a
 * CommentInputBase view. The constructor copies pen attributes, forces positive word-cell sizes
 * and computes screen-relative sizes. show() then builds the layout for the mode and opens an
 * untitled Dialog that cannot be cancelled, wiring listeners and handlers that receive this
 * instance. closeDialog dismisses the dialog and releases the canvas.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.CommentInputBase;
import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.core.UI.PinEditText;
import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.android.api.core.UI.Interface.layout.DialogEventListener;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;

import java.lang.reflect.Method;
import java.util.Timer;

public class SignCommentDialog {

	/**
	 * A new Dialog is created by each layout builder, so every call to show() replaces this
	 * reference.
	 */
	private Dialog dialog;
    /**
     * Prompt text read back from commentView in Normal mode; its length is the upper bound for the
     * highlighted character index.
     */
    CharSequence commentText;
	private int bgWidth;
	private int editBarHeight;
	private int bgHeight;
	private int buttonImageWidth;
	private int buttonImageHeight;
	private int toolbarHeight;
	private int bgBoardHeight;
	private int deleteButtonWidth;
	private int deleteButtonHeight;
	private int paddingPx;
	private int viewWidth;
	private int contentWidth;
	private int contentHeight;
	/**
	 * Stays Scrollable unless the constructor receives Normal, Scrollable or WhiteBoard.
	 */
	private CommentInputType inputType = CommentInputType.Scrollable;
	private int minPanelWidth = 200; //画板Button最小长度
	OnConfirmListener confirmListener;

	Context context;
	TextView bgTextView;
	PinEditText inputField;
	SignatureView penCanvas;
	CommentObj commentObj;
	ConfigManager config;
	private int inputWidth;
    public boolean isEnabled = false;
    TextView commentView;
    CommentInputBase signView;
	int textLength = 40; //可输入的文本字符长度
	String signText;
	/**
	 * Starts as the spans passed to the constructor, which updateEditBar replays into the input
	 * field; getSignBitmap replaces it with the spans sorted by index.
	 */
	private ElementGroup[] faceSpans;
	boolean isLocked = false;
	/**
	 * Zero selects the plain Dialog(Context) constructor in every layout builder.
	 */
	private int dialogTheme = 0;  ////不设主题
	public  SignCommentDialog(CommentInputType type, Context context, Object obj, ConfigManager config, ElementGroup[] faces, int ImageWidth, int ImageHeight){
		// Any other type, including null, leaves inputType at its Scrollable default.
		boolean flag = (type == CommentInputType.Normal ||
					type == CommentInputType.Scrollable);
		flag = flag || type == CommentInputType.WhiteBoard;
		if (flag) {
            this.inputType = type;
		}
		this.context = context;
		buttonImageWidth = ImageWidth;
		buttonImageHeight = ImageHeight;
		this.faceSpans = faces;
		this.config = config;
		// Must run before the size check below, because it creates the attribute object that the
		// check reads and patches.
		loadAttributes(obj);
		config.checkNeedReConfig();
		boolean has_64blank_bug = false;
		// If any one of the three cell values is zero or negative, all three are replaced together
		// with 50, 75 and 10, so the cell keeps a consistent shape.
		if (attribute.mass_word_width<=0||attribute.mass_word_height<=0||attribute.mass_words_in_single_line<=0){
			has_64blank_bug = true;
		}
		if (has_64blank_bug){
			AnySignLogger.w_full("mass_word_width, mass_word_height, mass_words_in_single_line must be > 0, ignoring your value");
			attribute.mass_word_width = 50;
			attribute.mass_word_height = 75;
			attribute.mass_words_in_single_line = 10;
		}
		// Built only after the check, so the word width, height and per-line count it holds are
		// always positive. captureScaledBitmap divides by these values.
		massWordLayout = new DialogEventListener(attribute.mass_word_width, attribute.mass_word_height, attribute.mass_words_in_single_line);
		// Needs context and config, so it must stay after both are assigned.
		initSizes();
	}


	

	/**
	 * Replaces the attribute object on every call. Antialias is copied only from a SealSignObj and
	 * the comment index only from a SealCommentObj. Any other object, including null (instanceof
	 * is false for null), leaves every SignDialogAttribute default in place.
	 */
	private void loadAttributes(Object obj)
	{
		this.attribute = new SignDialogAttribute();
		boolean condition = (obj instanceof SealSignObj);
		if (condition)
		{
			SealSignObj signObj = (SealSignObj) obj;
			attribute.antialias = (signObj.antialias);
			attribute.penColor = (signObj.penColor);
			attribute.lines = (signObj.lines);
			attribute.mass_dlg_type = (signObj.mass_dlg_type);

		}
		else
		{
			condition = (obj instanceof SealCommentObj);
			if (condition)
			{
				SealCommentObj signObj = (SealCommentObj) obj;
				attribute.penColor = (signObj.penColor);
				attribute.Cid = (signObj.commentIndex);
				attribute.lines = (signObj.lines);
				attribute.mass_dlg_type = (signObj.mass_dlg_type);

			}
		}

	}
	
	/**
	 * Sizes are fractions of the default display. For a 1080x1920 screen: viewWidth and
	 * contentWidth are 972, contentHeight and bgBoardHeight are 384, editBarHeight and bgHeight
	 * are 576, bgWidth is 486 and inputWidth is 864.
	 */
	private void initSizes() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int screenHeight = wm.getDefaultDisplay().getHeight();
		paddingPx = config.getFitPxSize(15);
		viewWidth = (int) (screenWidth * 0.9);
		contentWidth = (int) (screenWidth * 0.9);
		contentHeight = (int) (screenHeight * 0.2);
		bgBoardHeight = contentHeight;
		editBarHeight = (int) (screenHeight * 0.3);
		bgWidth = (int) (screenWidth * 0.45);
        inputWidth = (int) (screenWidth * 0.8);
		bgHeight = editBarHeight;
		toolbarHeight = config.getFitPxSize(55);
		deleteButtonWidth = config.getFitPxSize(50);
		deleteButtonHeight = config.getFitPxSize(50);
		// Converts the unscaled 200 into device pixels. This is correct only because the
		// constructor calls initSizes once.
		minPanelWidth = config.getFitPxSize(minPanelWidth);
	}
	
	
	/**
	 * Lays out the board view above a toolbar holding confirm, eraser and cancel buttons. The
	 * buttons are placed left, centre and right by RelativeLayout rules.
	 */
	private void buildWhiteBoardLayout(){
		Context ctx = context;
		ConfigManager cfg = config;

		Drawable insets = config.getMultiBackgroundScroll();
		LinearLayout mainLayout = new LinearLayout(context);
		mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setOrientation(LinearLayout.VERTICAL);

		mainLayout.setBackgroundDrawable(insets);
		Rect rect = new Rect();
		int minPanelWidth = this.minPanelWidth;
		// Only a nine-patch background reports padding. For any other drawable the rect stays all
		// zeros and the board gets the full size.
		if (insets instanceof NinePatchDrawable) {
			NinePatchDrawable nd = (NinePatchDrawable) insets;
			nd.getPadding(rect);
		}

		ImageButton confirmButton = new ImageButton(ctx);
		ImageButton eraserButton  = new ImageButton(context);
		ImageButton cancelButton = new ImageButton(ctx);

		// The board takes the screen width and the usable app height, minus the background padding
		// and the toolbar height.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				cfg.getScreenWidthPixals() - rect.left - rect.right,
				(cfg.getAppUsableAreaHeight() - toolbarHeight
						- rect.bottom - rect.top));
        signView = new CommentInputDialog(this, CommentInputType.WhiteBoard, ctx, lp,config, this.attribute, massWordLayout);
		RelativeLayout.LayoutParams confirmParams = new RelativeLayout.LayoutParams(
				buttonImageWidth, buttonImageHeight);
		confirmParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		confirmParams.setMargins(5, 0, 0, 0);

		RelativeLayout.LayoutParams eraserParams = new RelativeLayout.LayoutParams(
				buttonImageWidth, buttonImageHeight);
		eraserParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
				buttonImageWidth, buttonImageHeight);
		cancelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		cancelParams.setMargins(0, 0, 5, 0);

		confirmButton.setLayoutParams(confirmParams);
		eraserButton.setLayoutParams(eraserParams);
		cancelButton.setLayoutParams(cancelParams);

		confirmButton.setBackgroundDrawable(cfg.getOK());
		eraserButton.setBackgroundDrawable(config.getEraser()); //设置橡皮擦图片
		cancelButton.setBackgroundDrawable(cfg.getCancel());

		RelativeLayout rlayout = new RelativeLayout(ctx);
		rlayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		rlayout.setGravity(Gravity.CENTER);

		LinearLayout singlelayout = new LinearLayout(ctx);
		LinearLayout singlelayout2 = new LinearLayout(ctx);
		// The toolbar reserves room for three button widths: doubling by shift, then adding one
		// more.
		int occupiedSize = buttonImageWidth << 1;
		occupiedSize += buttonImageWidth;
		if ((minPanelWidth<<1)+occupiedSize > lp.width) {
			minPanelWidth = Math.max((lp.width - occupiedSize)>>1, 0);
		}
		LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
				minPanelWidth, ViewGroup.LayoutParams.MATCH_PARENT);
		singlelayout.setLayoutParams(llp2);
		singlelayout2.setLayoutParams(llp2);

		rlayout.addView(confirmButton);
		rlayout.addView(eraserButton);
		rlayout.addView(cancelButton);
		mainLayout.addView(signView);
		mainLayout.addView(rlayout, ViewGroup.LayoutParams.MATCH_PARENT,
				toolbarHeight);

		// One touch listener serves all three buttons; it receives each button reference so it can
		// tell which one was touched.
		SignCommentWhiteBoardTouchListener btnListener = new SignCommentWhiteBoardTouchListener(
				this, confirmButton, cfg,eraserButton, cancelButton);
		confirmButton.setOnTouchListener(btnListener);
		cancelButton.setOnTouchListener(btnListener);
		eraserButton.setOnTouchListener(btnListener);
		if (dialogTheme != 0) {
			dialog = new Dialog(ctx, dialogTheme);
		}else{
			dialog = new Dialog(ctx);
		}
		this.dialog.setOnDismissListener(new SignDismissListener(SignCommentDialog.this));
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// The no-title feature is requested before show() and before the content view is set,
		// because Android rejects window features once content exists.
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// With both touch-outside and back-key cancelling off, only the toolbar buttons' handling
		// can close this dialog.
		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.setCancelable(false);
		this.dialog.show();
		this.dialog.getWindow().setContentView(mainLayout);
	}

    /**
     * Same frame as the white-board layout, but with only confirm and cancel buttons separated by
     * a spacer of width minPanelWidth.
     */
    private void buildScrollableLayout() {
        Context ctx = context;
        ConfigManager cfg = config;

        Drawable insets = config.getMultiBackgroundScroll();
        int minPanelWidth = this.minPanelWidth;
        Rect rect = new Rect();

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        mainLayout.setBackgroundDrawable(insets);
        if (insets instanceof NinePatchDrawable) {
            NinePatchDrawable nd = (NinePatchDrawable) insets;
            nd.getPadding(rect);
        }

        ImageButton confirmButton = new ImageButton(ctx);
        ImageButton cancelButton = new ImageButton(ctx);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                cfg.getScreenWidthPixals() - rect.left - rect.right,
                (cfg.getAppUsableAreaHeight() - toolbarHeight
                        - rect.bottom - rect.top));
        signView = new PadInputDialog(this, CommentInputType.Scrollable, ctx, lp,config, this.attribute, massWordLayout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                buttonImageWidth, buttonImageHeight);

        confirmButton.setLayoutParams(params);
        cancelButton.setLayoutParams(params);

        confirmButton.setBackgroundDrawable(cfg.getOK());
        cancelButton.setBackgroundDrawable(cfg.getCancel());

        LinearLayout rlayout = new LinearLayout(ctx);
        rlayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        rlayout.setGravity(Gravity.CENTER);

        LinearLayout singlelayout = new LinearLayout(ctx);
        int occupiedSize = buttonImageWidth << 1;
        // The spacer shrinks so that two buttons and the spacer fit the board width. With a 600 px
        // board, 150 px buttons and a 400 px spacer: 300 + 400 > 600, so the spacer becomes 300.
        // It never goes below 0.
        if (occupiedSize+minPanelWidth > lp.width) {
            minPanelWidth = Math.max((lp.width - occupiedSize), 0);
        }
        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
                minPanelWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        singlelayout.setLayoutParams(llp2);

        rlayout.addView(confirmButton);
        rlayout.addView(singlelayout);
        rlayout.addView(cancelButton);
        mainLayout.addView(signView);
        mainLayout.addView(rlayout, ViewGroup.LayoutParams.MATCH_PARENT,
                toolbarHeight);

        PadButtonTouchListener btnListener = new PadButtonTouchListener(
                this, confirmButton, cfg,cancelButton);
        confirmButton.setOnTouchListener(btnListener);
        cancelButton.setOnTouchListener(btnListener);
        if (dialogTheme != 0) {
            dialog = new Dialog(ctx, dialogTheme);
        }else{
            dialog = new Dialog(ctx);
        }
        this.dialog.setOnDismissListener(new DismissRelay(SignCommentDialog.this));
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        this.dialog.show();
        this.dialog.getWindow().setContentView(mainLayout);
    }
	/**
	 * Stacks, top to bottom: blank padding, the prompt text, the glyph input row with its delete
	 * button, a hidden focus field, the writing board over the guide character, and the
	 * confirm/cancel row.
	 */
	private void buildNormalLayout() {
		int editBarTextSize = this.config.getFitPxSize(30);
		int commentTextSize = this.config.getFitPxSize(20);
		// Computed in int before widening to float. initSizes gives both widths the same value, so
		// this is 0 unless those fields change.
		float commentPadding = (viewWidth - contentWidth) / 2;
		// Zero or negative sizes are normalised to the -1 sentinel that later checks read as "use
		// the default". For example, 0 becomes -1, so commentView uses commentTextSize and the
		// highlight span uses 1.8.
		if (commentObj.editBarTextSize <= 0) {
			commentObj.editBarTextSize = -1;
		}

		if (commentObj.currentEditBarTextSize <= 0.0F) {
			commentObj.currentEditBarTextSize = -1.0F;
		}

		// The scale is 0.9 of the screen width over 600. A 720 px screen gives 648/600 = 1.08, so
		// a 50 px button becomes 54. Each build scales the fields from their unscaled size, so
		// repeated builds give the same size.
		if (this.config.isBelow7InchDevice()) {
			float scale = (float) (this.config.getScreenWidthPixals() * 0.9D / 600.0D);
			this.deleteButtonHeight = (int) (this.config.getFitPxSize(50) * scale);
			this.deleteButtonWidth = (int) (this.config.getFitPxSize(50) * scale);
		}

		LinearLayout mainLayout = new LinearLayout(context);

		mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setBackgroundDrawable(this.config.getMultipleBackground());

		// The FrameLayout draws children in insertion order, so the guide character sits behind
		// the pen canvas, which is added second.
		FrameLayout flayout = new FrameLayout(context);
		flayout.setLayoutParams(new LinearLayout.LayoutParams(
				(int) (viewWidth * 0.9D), this.bgHeight));
        RelativeLayout relativeLayout;
        relativeLayout = new RelativeLayout(context);
		relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		relativeLayout.setGravity(Gravity.RIGHT);

		// A 1x10 field that can take focus but has a null input type, so focusing it opens no
		// editor.
		EditText taddForLostFocus = new EditText(context);
		taddForLostFocus.setFocusable(true);
		taddForLostFocus.setFocusableInTouchMode(true);

		taddForLostFocus.setLayoutParams(new LinearLayout.LayoutParams(1, 10));
		taddForLostFocus.setInputType(InputType.TYPE_NULL); ///hide all editor inputing edit box;
		RelativeLayout bglayout = null;
        bglayout = new RelativeLayout(context);
		bglayout.setLayoutParams(new ViewGroup.LayoutParams(bgWidth,
				this.bgHeight));
		bglayout.setBackgroundDrawable(this.config.getDoodleFrameWork());

		// Shows the character currently being written, large and translucent, as a tracing guide;
		// updateEditBar and updateCurrentChar change its text.
		bgTextView = new TextView(context);
		bgTextView.setLayoutParams(new ViewGroup.LayoutParams(bgWidth,
				this.bgHeight));
		bgTextView.setBackgroundDrawable(this.config.getDoodleFrameWork());
		bgTextView.setTextSize(75F);
		bgTextView.setGravity(Gravity.CENTER);
		bgTextView.setTextColor(Color.parseColor("#5b7b7e80"));
		// A failure is only printed. On a first show penCanvas is then still null, so setPenColor
		// throws and show() prints that too; no dialog is shown.
		try {
				this.penCanvas = new SignatureView(this.context, this.config,
                        this.viewWidth, this.bgHeight, false, 2, this.attribute.antialias,true);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		this.penCanvas.setPenColor(this.attribute.penColor);
		// The guide character is attached only when the comment object asks for it, but bgTextView
		// is still created and updated either way.
		if (commentObj.isShowBgText) {
			bglayout.addView(this.bgTextView);
		}
		relativeLayout.addView(bglayout);

		flayout.addView(relativeLayout);
		flayout.addView(penCanvas);

		RelativeLayout inputLayout = new RelativeLayout(this.context);
		inputLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		inputLayout.setPadding((int) commentPadding, 0, 0, 0);
		ImageButton deleteButton = new ImageButton(this.context);

		RelativeLayout.LayoutParams paramsBuilder = new RelativeLayout.LayoutParams(
				this.deleteButtonWidth, this.deleteButtonHeight);
        paramsBuilder.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsBuilder.addRule(RelativeLayout.CENTER_VERTICAL);
		deleteButton.setLayoutParams(paramsBuilder);
		deleteButton.setBackgroundDrawable(this.config.getDelete());

		this.inputField = new PinEditText(context);

		// Words per line is the input width divided by the comment object's cell width. For
		// example, 864 / 50 gives 17 glyphs per line.
		this.inputField.setMaxWordsPerLine(this.inputWidth / this.commentObj.mass_word_width);
		// Below API 14 the input type is set to null. Otherwise setShowSoftInputOnFocus(false) is
		// called by reflection, so focus does not raise the soft keyboard. If that lookup fails,
		// the error is printed and the keyboard behaviour is left unchanged.
		if (Build.VERSION.SDK_INT < 14) {
			this.inputField.setInputType(InputType.TYPE_NULL); ///hide the system predefined input box
		}
		else {
			try
			{
				Method setShowSoftInputOnFocus = (EditText.class).getMethod("setShowSoftInputOnFocus",
                        Boolean.TYPE);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(this.inputField, false);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		this.inputField.setBackgroundDrawable(this.config.getTextBackground());
		this.inputField.setLayoutParams(new ViewGroup.LayoutParams(
				this.inputWidth, this.editBarHeight));
		this.inputField.setSingleLine(false);
		this.inputField.setTextSize(editBarTextSize);
		this.inputField.setHorizontallyScrolling(false);
		this.inputField.setLongClickable(false);
		this.inputField.setTextIsSelectable(false);
		
		this.inputField.setFocusable(true);
		this.inputField.requestFocus();

		this.inputField.setChangeListener(new InputPanelCallbackAdapter(this));

		this.inputField.setOnClickListener(new InputCountClickListener(this));
		inputLayout.addView(inputField);
		inputLayout.addView(deleteButton);

		InputMethodManager inputManger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManger.hideSoftInputFromWindow(inputField.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		this.commentView = new TextView(this.context);

		this.commentView.setLayoutParams(new ViewGroup.LayoutParams(
				contentWidth, contentHeight));
		this.commentView.setText(this.attribute.commitment);
		this.commentView.setLineSpacing(this.config.getFitPxSize(16), 1.0F);

		if (commentObj.editBarTextSize != -1) {
			this.commentView.setTextSize(commentObj.editBarTextSize);
		} else {
			this.commentView.setTextSize(commentTextSize);
		}

		if (this.commentObj.editBarTextColor != -1) {
			this.commentView.setTextColor(this.commentObj.editBarTextColor);
		} else {
			this.commentView.setTextColor(Color.parseColor("#7b7e80"));
		}

		this.commentView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		// Rows that fit are the content height divided by line height times the size factor. With
		// the -1 sentinel the quotient is negative, hence the absolute value below. Example: 384 /
		// (48 * -1) = -8, which becomes 8.
		int maxRows = (int) (this.contentHeight / (this.commentView.getLineHeight() * this.commentObj.currentEditBarTextSize));
		maxRows = maxRows < 0 ? -maxRows : maxRows;
		this.commentView.setLines(maxRows);

	    // Reads the text back as set and replaces the default length of 40 with the real prompt
	    // length.
	    this.commentText = this.commentView.getText();
	    this.textLength = this.commentText.length();
		
		// The first character is enlarged, and recoloured if a colour is set, to mark it as the
		// next one to write. An empty commitment makes this span and subSequence(0, 1) below
		// throw; show() catches and prints the error.
		SpannableString ss = new SpannableString(this.commentText);

		if (this.commentObj.currentEditBarTextSize == -1.0F) {
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8F);
			ss.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(this.commentObj.currentEditBarTextSize);
			ss.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		if (this.commentObj.currentEditBarTextColor != -1) {
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					this.commentObj.currentEditBarTextColor);
			ss.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		this.commentView.setText(ss);
		this.bgTextView.setText(this.commentText.subSequence(0, 1));
		// Each finished stroke batch on the pen canvas is reported to a RecognizeStarter that
		// holds this dialog.
		penCanvas.setSignListener(new RecognizeStarter(this));
		ImageButton confirmButton = new ImageButton(this.context);
		ImageButton cancelButton = new ImageButton(context);

		LinearLayout.LayoutParams row3_bp = new LinearLayout.LayoutParams(
				buttonImageWidth, this.buttonImageHeight);
		confirmButton.setLayoutParams(row3_bp);
		cancelButton.setLayoutParams(row3_bp);

		confirmButton.setBackgroundDrawable(this.config.getOK());
		cancelButton.setBackgroundDrawable(config.getCancel());

		LinearLayout row3_layout = new LinearLayout(context);

		row3_layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		row3_layout.setGravity(Gravity.CENTER);

		LinearLayout layout2 = new LinearLayout(context);

		int cpadding = this.config.getFitPxSize(100);
		layout2.setLayoutParams(new LinearLayout.LayoutParams(cpadding,
				LinearLayout.LayoutParams.MATCH_PARENT));

		row3_layout.addView(confirmButton);
		row3_layout.addView(layout2);
		row3_layout.addView(cancelButton);

		// An empty TextView sized paddingPx tall acts as top padding in the vertical layout.
		TextView paddingTop = new TextView(this.context);
		mainLayout.addView(paddingTop, this.viewWidth, this.paddingPx);

		mainLayout.addView(this.commentView, this.contentWidth,
				this.contentHeight);

        mainLayout.addView(inputLayout, this.viewWidth, this.editBarHeight);
		mainLayout.addView(taddForLostFocus);
		mainLayout.addView(flayout, this.viewWidth, bgHeight);

        mainLayout.addView(row3_layout, this.viewWidth, this.bgBoardHeight);

		// A single listener handles confirm, cancel and delete, distinguished by the button
		// references it holds.
		ActionButtonTouchListener btnListener = new ActionButtonTouchListener(
				this, confirmButton, cancelButton, deleteButton);

		confirmButton.setOnTouchListener(btnListener);
		cancelButton.setOnTouchListener(btnListener);
		deleteButton.setOnTouchListener(btnListener);

		if (this.dialogTheme != 0) {
			this.dialog = new Dialog(this.context, this.dialogTheme);
		} else {
			this.dialog = new Dialog(this.context);
		}
		this.dialog.setOnDismissListener(new SignDismissListener(this));
		// Runs after the input field, prompt and guide views all exist, because it writes into
		// each of them, and before the dialog is shown.
		updateEditBar();
		this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.setCancelable(false);
		this.dialog.show();
		final Window win = dialog.getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		win.setGravity(Gravity.CENTER);
		this.dialog.getWindow().setContentView(mainLayout);
		// The window is stretched to fill the screen only after the content is set, with the decor
		// padding cleared first so the layout reaches the edges.
		WindowManager.LayoutParams wl = win.getAttributes();
		wl.width =  LinearLayout.LayoutParams.MATCH_PARENT; 
		wl.height = LinearLayout.LayoutParams.MATCH_PARENT; 
		win.setAttributes(wl);
		// let the dialog take focus and interact with the input method
		this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

	}

	/**
	 * Replays preset glyph spans into the input field, then highlights the prompt character at
	 * index spans.length. For example, 3 preset spans highlight the fourth prompt character and
	 * show it as the guide. When there are as many spans as prompt characters or more, commentView
	 * shows a fixed completion message and the guide is cleared.
	 */
	private void updateEditBar() {  ///type show into edit bar
		if (this.faceSpans == null) {
			return;
		}
		int spanSize = this.faceSpans.length;
		for (int i = 0; i < spanSize; i++) {
			SpannableString spanString = new SpannableString("face"); ///default sequence filed
			ElementGroup faceSpanTmp = this.faceSpans[i];
			// Each glyph occupies the four placeholder characters of its own string. Flag 33 is
			// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
			spanString.setSpan(faceSpanTmp, 0, 4, 33);
            inputField.appendText(spanString);
		}

        // spanSize is an array length, so only the upper bound can fail here.
        boolean flag  = spanSize >= 0 && spanSize < this.commentText.length();
		if (flag) {
            SpannableString ss = new SpannableString(this.commentText);
            if (this.commentObj.currentEditBarTextSize == -1.0F) {
				RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8F);

				ss.setSpan(sizeSpan, spanSize, spanSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
					RelativeSizeSpan sizeSpan = new RelativeSizeSpan(this.commentObj.currentEditBarTextSize);
					ss.setSpan(sizeSpan, spanSize, spanSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			if (this.commentObj.currentEditBarTextColor != -1) {
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(
						this.commentObj.currentEditBarTextColor);
                ss.setSpan(colorSpan, spanSize, spanSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			this.bgTextView.setText(this.commentText.subSequence(spanSize, spanSize + 1));
			this.commentView.setText(ss);
		} else {

			this.commentView.setText("\u60a8\u5df2\u8f93\u5165\u5b8c\u6bd5\uff01");
			this.bgTextView.setText("");
		}
	}

	private DialogEventListener massWordLayout;
	private SignDialogAttribute attribute;
	Timer timer;

	/**
	 * Moves the highlight to the glyph at the cursor. Each glyph takes four characters in the
	 * input field, so the cursor divided by 4 is the prompt index; a cursor of 8 highlights the
	 * third character. Content length / 4 equal to the prompt length means all characters are
	 * written. A cursor index outside the prompt leaves both views unchanged.
	 */
	final void updateCurrentChar() {
        SpannableString ss = new SpannableString(this.commentText);
        int spanSize = this.inputField.getAlignedCursor() / 4;
		if (this.inputField.getContent().length() / 4 == this.commentText
                .length()) {
			this.commentView.setText("\u60a8\u5df2\u8f93\u5165\u5b8c\u6bd5\uff01");
			this.bgTextView.setText("");
			return;
		}
		if (spanSize >= 0 && spanSize < this.commentText.length()) {

			if (this.commentObj.currentEditBarTextSize == -1.0F) {
				RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8F);
				ss.setSpan(sizeSpan, spanSize, spanSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				RelativeSizeSpan sizeSpan = new RelativeSizeSpan(this.commentObj.currentEditBarTextSize);
				ss.setSpan(sizeSpan, spanSize, spanSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			if (this.commentObj.currentEditBarTextColor != -1) {
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.commentObj.currentEditBarTextColor);
				ss.setSpan(colorSpan, spanSize, spanSize + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			this.bgTextView.setText(this.commentText.subSequence(spanSize,spanSize + 1));
			this.commentView.setText(ss);
		}
	}

  	/**
  	 * Exports the strokes and scales them to fit the word cell while keeping their aspect ratio.
  	 * Bitmaps already smaller than the cell on the limiting side are returned unscaled. Returns
  	 * null if the export throws or yields nothing.
  	 */
  	final Bitmap captureScaledBitmap() {
  		DialogEventListener listener = this.massWordLayout;

        Bitmap source = null;
		try {
            source = this.penCanvas.exportBitmap();
		} catch (Throwable e) {
			return null;
		}
        // Reached even when the export returns null, but skipped when the export throws.
        this.penCanvas.resetDirtyBounds();
		if (source == null) {
			return null;
		}
  		float srcWidth = source.getWidth();
  		float srcHeight = source.getHeight();
		// Compares aspect ratios to pick the limiting side. With a 50x75 cell (0.667) and a
		// 300x600 stroke image (0.5), the cell is relatively wider, so height limits: the width
		// becomes 75 / 600 * 300 = 37, giving a 37x75 output.
		boolean bottomCondition = (float) listener.wordWidth / listener.wordHeight >= (srcWidth / srcHeight);
		Rect srcRect = null;
		Rect dstRect = null;
		Bitmap output = null;
		Canvas canvas = null;
		if (bottomCondition) {
			if (srcHeight < listener.wordHeight) {
				return source;
			}
			srcRect = new Rect(0, 0, source.getWidth(), source.getHeight());
			int dstWidth = (int) ((float) listener.wordHeight
					/ (float) srcHeight * srcWidth);
			dstRect = new Rect(0, 0, dstWidth, listener.wordHeight);
			output = Bitmap.createBitmap(dstRect.width(),
					dstRect.height(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(output);
			// Flags 3 are ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, for smooth downscaling.
			Paint paint = new Paint(3);
			canvas.drawBitmap(source, srcRect, dstRect, paint);
			// The source is recycled only after it is drawn into the new bitmap; the caller
			// receives only the scaled copy.
			source.recycle();
		} else {
			if (srcWidth < listener.wordWidth) {
				return source;
			}
			srcRect = new Rect(0, 0, source.getWidth(), source.getHeight());
			int dstHeight = (int) ((float) listener.wordWidth
					/ (float) srcWidth * srcHeight);
			dstRect = new Rect(0, 0, listener.wordWidth, dstHeight);
			output = Bitmap.createBitmap(dstRect.width(),
					dstRect.height(), Bitmap.Config.ARGB_8888);
			canvas = new Canvas(output);
			Paint paint = new Paint(3);
			canvas.drawBitmap(source, srcRect, dstRect, paint);
			source.recycle();
		}
		return output;
	}

	
	/**
	 * Closes the board view, dismisses the window, then frees the pen canvas. In the board modes
	 * penCanvas is never created, so the release does nothing.
	 */
	final void closeDialog() {
		if (this.signView != null) this.signView.close();
		this.dialog.dismiss();
		releaseCanvas();
	}
	

	/**
	 * Scales the bitmaps of the neighbouring glyph spans to the pen canvas size and hands them to
	 * the canvas; a null span passes null. Each span's drawable must be a BitmapDrawable, or the
	 * cast throws.
	 */
	final void applySpanBitmaps(ElementGroup spanLast, ElementGroup spanNext) {
		final Bitmap bkLast = spanLast == null ? null : ((BitmapDrawable) spanLast.getDrawable()).getBitmap();
        Bitmap bkLastScaled = spanLast == null ? null : Bitmap.createScaledBitmap(bkLast, this.penCanvas.viewWidth, this.penCanvas.viewHeight, true);
        Bitmap bkNextScaled = null;
		if(spanNext != null){
            final Bitmap bkNext = ((BitmapDrawable) spanNext.getDrawable()).getBitmap();
            bkNextScaled = Bitmap.createScaledBitmap(bkNext, this.penCanvas.viewWidth, this.penCanvas.viewHeight, true);
		}
		this.penCanvas.drawBitmaps(bkLastScaled,bkNextScaled);
	}

    /**
     * Posts message code 7 to uiHandler; what that code triggers is decided by
     * SignCommentMessageHandler.
     */
    protected void notifyUpdate()
    {
        Message msg = new Message();
        msg.what = 7;
        this.uiHandler.sendMessage(msg);
    }

	boolean penMode = false;

    boolean isProcessing = false;

    Thread workerThread;
	
	Handler uiHandler = new SignCommentMessageHandler(this);

	Handler messageHandler = new DistinguishResultHandler(this);
	
	/**
	 * Takes effect only on the next show(), since the Dialog is created inside the layout
	 * builders.
	 */
	public void setDialogTheme(int theme){
		this.dialogTheme = theme;
	}
	
	public void setOnConfirmListener(OnConfirmListener listener) {
		this.confirmListener = listener;
	}
	
	/**
	 * Each call builds a new layout and Dialog for the current mode. Any Throwable is printed
	 * rather than thrown, so a failed build leaves the caller with no dialog and no error.
	 */
	public void show() {
		CommentInputType tmpType = this.inputType;
		try {
			if (tmpType == CommentInputType.Normal) {
				buildNormalLayout();
			} else if(tmpType == CommentInputType.WhiteBoard){
				buildWhiteBoardLayout();
			}else if(tmpType == CommentInputType.Scrollable){
                buildScrollableLayout();
            }
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

    /**
     * Valid only after show() has built the Scrollable layout, because signView is assigned only
     * there.
     */
    public Bitmap getBoardBitmap(){
        if(this.inputType == CommentInputType.Scrollable){
            return this.signView.getScrollBitmap();
        }else{
            return null;
        }
    }

    /**
     * In Normal mode, stitches the glyph span bitmaps, in index order, into one grid bitmap. In
     * the board modes the board view supplies the image.
     */
    public Bitmap getSignBitmap(){
        if(this.inputType == CommentInputType.Normal){
            Editable edit = this.inputField.getEditableText();
            ElementGroup[] spanBea = edit.getSpans(0, edit.length(), ElementGroup.class); ///every span element group

            ElementGroup tmpSpan;

            // order the spans by their index
            for (int i = 0; i < spanBea.length; i++) {
                // Swap sort: each pass moves the smallest remaining index into position i.
                for (int j = i; j < spanBea.length; j++) {
                    if (spanBea[j].index < spanBea[i].index) {
                        tmpSpan = spanBea[i];
                        spanBea[i] = spanBea[j];
                        spanBea[j] = tmpSpan;
                    }
                }
            }

            Bitmap bitmap1 = null;
            Bitmap bitmap2 = null;
            int  bitmapWidth = 0;
            int bitmapHeight = 0;
            int lineHeight = 0;
            Paint paint = new Paint(Paint.DITHER_FLAG);
            // Glyphs per row, taken from the configured words per single line.
            short bitmapDotWidth = (short)this.attribute.mass_words_in_single_line;

            for(int i = 0; i < spanBea.length; i ++){
                // The first glyph seeds the image, and its height becomes the height of every
                // later row. A null first bitmap makes the whole result null.
                if (bitmap1 == null){  ///only once
                    bitmap1 = ((BitmapDrawable) spanBea[i].getDrawable()).getBitmap();
                    if(bitmap1 == null){
                        return null;
                    }
                    lineHeight = bitmap1.getHeight();

                    continue;
                }

                bitmap2 = ((BitmapDrawable) spanBea[i].getDrawable()).getBitmap();

                // Every multiple of the per-line count starts a new row. For example, with 10 per
                // line, glyph 10 grows the image by one row height and is drawn at its left edge;
                // bitmapWidth restarts at that glyph's width.
                if(i % bitmapDotWidth == 0){
                	Bitmap newBitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight() + lineHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(newBitmap);
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight() + 0 , paint);

                    bitmapHeight = bitmapHeight + lineHeight;

                    bitmap1 = newBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    bitmapWidth = bitmap2.getWidth();
                    continue;
                }

                // bitmapHeight is still 0 only in the first row, where the image widens by each
                // glyph, so the first row sets the width of the grid.
                if(bitmapHeight == 0){
                	Bitmap newBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(newBitmap);
                    canvas.drawBitmap(bitmap1, 0, 0, paint);
                    canvas.drawBitmap(bitmap2, bitmap1.getWidth() + 0 , bitmapHeight, paint);

                    bitmapWidth = bitmapWidth + bitmap2.getWidth();
                    bitmap1 = newBitmap.copy(Bitmap.Config.ARGB_8888, false);

                }else{
                    Bitmap newBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(newBitmap);
                    canvas.drawBitmap(bitmap2, bitmapWidth, bitmapHeight, paint);

                    bitmapWidth = bitmapWidth + bitmap2.getWidth();
                    bitmap1 = newBitmap.copy(Bitmap.Config.ARGB_8888, false);

                }

            }
            // Stores the sorted spans, so getFaceSpans returns them in order and a later
            // Normal-mode show() replays them.
            this.faceSpans = spanBea;
            return bitmap1;
        }else if(this.inputType == CommentInputType.Scrollable || this.inputType==CommentInputType.WhiteBoard){
            return this.signView.getSignatureBitmap();
        }else{
            return null;
        }
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public ElementGroup[] getFaceSpans(){
        return this.faceSpans;
    }

    /**
     * Clearing the field after release makes repeated calls, including the one made by
     * closeDialog, do nothing.
     */
    public void releaseCanvas() {
        if(this.penCanvas != null){
            penCanvas.release();
            this.penCanvas = null;
        }
    }
    /**
     * Converts ASCII to full-width forms. A space becomes U+3000, and characters 33 to 126 are
     * shifted by 65248 (0xFEE0); for example, 'A' (65) becomes 65313. All other characters are
     * kept.
     */
    public String toFullWidth(CharSequence inputStr) {
        char c[] = inputStr.toString().toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177' && c[i]>' ') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

}

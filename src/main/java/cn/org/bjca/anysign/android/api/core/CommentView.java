/*
 * Builds and runs the comment-signing screen in one of three modes. In the Normal mode, a prompt
 * text sits above an input field and a handwriting canvas. The WhiteBoard and Scrollable modes
 * wrap an input panel between a background and a button bar. The constructor copies the payload
 * into a SignDialogAttribute, checks the grid cell size and works out sizes from the screen;
 * build() must then run to create the layout, which is kept in static fields that getLayout()
 * reads. In Normal mode, updateProgress() marks the next prompt character, captureScaledBitmap()
 * shrinks the canvas drawing to the grid cell, and getBitmap2() joins the field's span bitmaps
 * into one image. finishActivity() closes the activity and clears the static layouts and the
 * canvas.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import cn.org.bjca.anysign.core.UI.PinEditText;
import cn.org.bjca.anysign.android.api.core.UI.CommentInputBase;
import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.android.api.core.UI.Interface.layout.DialogEventListener;
import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import java.lang.reflect.Method;

/**
 * The activity and both layouts are static, so building a second instance replaces the layouts
 * that getLayout() hands out for every instance.
 */
public class CommentView {

	Context context;
	/**
	 * Must be set through setActivity() before finishActivity() runs, which calls finish() on it
	 * and then clears it.
	 */
	private static Activity activity;
	/**
	 * Both layouts are static, so the most recently built view of each kind is returned. Each
	 * is null until build() has created it, and again once finishActivity() has run.
	 */
	public static View getLayout(CommentInputType inputType) {
		if (CommentInputType.Normal == inputType)
			return sealLayout;
		return  scrollLayout;
	}

	public static void setActivity(Activity activity2) {
		activity = activity2;
	}

	private int bgWidth;
	private CommentInputType inputType = CommentInputType.Scrollable;
	/**
	 * Starts in design units and is turned into pixels once in measureSizes(); it is then the
	 * preferred gap between bottom-bar buttons.
	 */
	private int lineGap = 200;
	private int inputWidth, inputHeight;
	ConfigManager config;
	private int contentWidth, textWidth, textHeight;
	TextView commitmentView;
	PinEditText inputField;
	
	TextView backgroundText;
	private    int canvasHeight;
	/**
	 * sealLayout holds the Normal layout; scrollLayout holds whichever of the WhiteBoard or
	 * Scrollable layouts was built last.
	 */
	private static LinearLayout sealLayout,scrollLayout;
	public static LinearLayout currentLayout ;
	SignatureView canvas;
	private int buttonHeight, buttonWidth;

	CommentInputBase panel;

	Handler uiHandler = new InputMessageHandler(this),
			timerHandler = new DistinguishHandler(this);

	private int iconWidth, iconHeight;

	String label;
	
	CommentObj commentObj;
	private DialogEventListener gridSize;
	/**
	 * Starts as the array passed to the constructor; getBitmap2() replaces it with the field's
	 * spans sorted by index.
	 */
	private ElementGroup[] spans;

	/**
	 * The prompt text and its length, cached by buildNormalLayout() so that updateProgress() can
	 * rebuild the highlight spans; textLength stays 40 until then.
	 */
	CharSequence text;
	int textLength = 40;
	public boolean ready ;
	boolean inputLocked;
	boolean penMode;
	private int bottomBarHeight;
	private int toolbarHeight;
	private int topSpacing;

	OnConfirmListener confirmListener;
	private SignDialogAttribute attribute;

	public CommentView(CommentInputType inputType, Context ctx, Object payload, ElementGroup[] data) {
		// Any other input type keeps the Scrollable default.
		if (inputType == CommentInputType.Scrollable || inputType == CommentInputType.WhiteBoard || inputType==CommentInputType.Normal)
			this.inputType = inputType;

		context = ctx;
		this.spans = data;

		config = ConfigManager.getInstance(ctx);

		// Must run before the size check below, because this is where attribute is created.
		bindAttribute(payload);

		config.checkNeedReConfig();

		iconWidth = config.getFlexablePxSize(164);
		iconHeight = config.getFlexablePxSize(41);
		
		// If any one of the three values is zero or negative, all three are reset together to 50,
		// 75 and 10. From here on mass_words_in_single_line is above zero, so getBitmap2() can
		// divide by it.
		if (attribute.mass_word_width <= 0 || attribute.mass_word_height <= 0 || attribute.mass_words_in_single_line <= 0) {
			AnySignLogger.w_full("mass_word_width, mass_word_height, mass_words_in_single_line must be > 0, ignoring your value");
			attribute.mass_word_width = 50;
			attribute.mass_word_height = 75;
			attribute.mass_words_in_single_line= 10;
		}
		// The grid cell size that captureScaledBitmap() scales strokes down to.
		gridSize = new DialogEventListener(attribute.mass_word_width, attribute.mass_word_height, attribute.mass_words_in_single_line);

		// Runs last because it needs config after checkNeedReConfig().
		measureSizes();

	}

  final void drawSpanBitmaps(ElementGroup span, ElementGroup span0) {
    // Each non-null span bitmap is stretched to the canvas view size, and a null span is passed on
    // as null. This needs the canvas, which only the Normal layout creates, and each span drawable
    // must be a BitmapDrawable.
    Bitmap bitmap = span == null ? null : Bitmap.createScaledBitmap(((BitmapDrawable) span.getDrawable()).getBitmap(), canvas.viewWidth, canvas.viewHeight, true);

    Bitmap bitmap1 = span0 == null ? null : Bitmap.createScaledBitmap(((BitmapDrawable) span0.getDrawable()).getBitmap(), canvas.viewWidth, canvas.viewHeight, true);
    canvas.drawBitmaps(bitmap, bitmap1);
  }

  
  private void bindAttribute(Object payload) {
	this.attribute = new SignDialogAttribute();
	if (payload instanceof CommentObj) {
      this.commentObj = (CommentObj) payload;
      attribute.antialias = commentObj.antialias;
      attribute.penColor = commentObj.penColor;
      attribute.Cid = commentObj.Cid;
      attribute.commitment = commentObj.commitment;
      attribute.mass_word_width = commentObj.mass_word_width;
      attribute.mass_word_height = commentObj.mass_word_height;
      attribute.mass_words_in_single_line = commentObj.mass_words_in_single_line;
      // Recognition is turned on only when both the payload and the OCR singleton's PAD_DIS flag
      // allow it.
      attribute.isdistinguish = commentObj.isdistinguish && BJCAAnySignOCRObj.getSingleton().PAD_DIS;
	} else if (payload instanceof SealCommentObj) {
      SealCommentObj cmtObj = (SealCommentObj) payload;
      attribute.penColor = cmtObj.penColor;
      attribute.Cid = cmtObj.commentIndex;
      attribute.lines = cmtObj.lines;
      attribute.mass_dlg_type = cmtObj.mass_dlg_type;
    }
    
  }
  /**
   * Sizes are fractions of the default display. On a 1080×1920 screen: contentWidth and textWidth
   * are 972, textHeight and bottomBarHeight are 384, inputHeight and canvasHeight are 576, bgWidth
   * is 486 and inputWidth is 864.
   */
  private void measureSizes() {
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = wm.getDefaultDisplay().getHeight() ;
		
		int screenWidth = wm.getDefaultDisplay().getWidth();

    topSpacing = config.getFitPxSize(15);

		contentWidth = textWidth = (int) ( 0.9 * screenWidth);

		textHeight = (int) (0.2* screenHeight);

		inputHeight = canvasHeight  = (int) ( 0.3* screenHeight);

		bgWidth =  (int) (0.45 * screenWidth);

		inputWidth =    (int) (0.8* screenWidth );

		toolbarHeight = config.getFitPxSize(55);

		bottomBarHeight = 	textHeight ;

		buttonWidth = config.getFitPxSize(50);
		buttonHeight = config.getFitPxSize(50);

		// The field is changed in place, so running this a second time would scale it twice; the
		// constructor is the only caller.
		lineGap = config.getFitPxSize(lineGap);
	
}

	  // 绘制白板布局
	private void buildWhiteBoardLayout()
	{

		Drawable drawable = config.getMultiBackgroundScroll();

		Rect padding = new Rect(); //int left, top, right, bottom;

		int gap = lineGap;
		scrollLayout = new LinearLayout(context);
		scrollLayout
				.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		scrollLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		scrollLayout.setOrientation(LinearLayout.VERTICAL);

        scrollLayout.setBackgroundDrawable(drawable);

        // Only a nine-patch background gives padding; for other drawables the Rect stays all zero.
        if (drawable!=null && drawable instanceof NinePatchDrawable)
		  ((NinePatchDrawable) drawable).getPadding(padding);

		// 总高度（可用高度） - toolbar高度

		ImageButton confirm = new ImageButton(context);
		ImageButton penButton = new ImageButton(context);
		ImageButton cancel = new ImageButton(context);

		// The panel is the screen width minus the horizontal padding, and the usable height minus
		// the toolbar and the vertical padding, with the vertical padding passed through
		// dipToPixel.
		ViewGroup.LayoutParams layoutParams
        = new ViewGroup.LayoutParams(
        config.getScreenWidthPixals() - padding.left - padding.right,

        config.getAppUsableAreaHeight() - toolbarHeight
        - config.dipToPixel(padding.bottom) - config.dipToPixel(padding.top));


		// The panel is added above the button bar and is closed by finishActivity().
		panel = new SignCommentInputDialog(this, CommentInputType.WhiteBoard, context, layoutParams, config, attribute, gridSize);
		LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(iconWidth, iconHeight);

		confirm.setLayoutParams(tlp);
		penButton.setLayoutParams(tlp);
		cancel.setLayoutParams(tlp);

		confirm.setBackgroundDrawable(config.getOK());
		penButton.setBackgroundDrawable(config.getEraser());
		cancel.setBackgroundDrawable(config.getCancel());

		LinearLayout bottomBar = new LinearLayout(context) ;
		bottomBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		bottomBar.setGravity(Gravity.CENTER);

		LinearLayout spacer1 = new LinearLayout(context) ,
				spacer2 = new LinearLayout(context) ;

		// The three icons plus two gaps must fit the panel width. For example, with width 1000,
		// icon 164 and gap 300: 492 + 600 > 1000, so gap becomes (1000 − 492) / 2 = 254. The gap
		// is never negative.
		int spacer_width = 3 * tlp.width ;
		int spacer_height = layoutParams.width ;
		if ( 2 * gap + spacer_width > spacer_height)
			gap = Math.max( ( spacer_height - spacer_width)/2, 0);
		LinearLayout.LayoutParams spacerlp = new LinearLayout.LayoutParams(gap, ViewGroup.LayoutParams.MATCH_PARENT) ;

		spacer1.setLayoutParams(spacerlp);
		spacer2.setLayoutParams(spacerlp);

		bottomBar.addView(confirm);
		bottomBar.addView(spacer1);
		bottomBar.addView(penButton);
		bottomBar.addView(spacer2);
		bottomBar.addView(cancel);

		scrollLayout.addView(panel);
		scrollLayout.addView(bottomBar,ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);

		// One listener serves all three buttons and tells them apart by the views passed in.
		CommentWhiteBoardTouchListener listener = new CommentWhiteBoardTouchListener(this,confirm, config, penButton, cancel);

		confirm.setOnTouchListener(listener);
		cancel.setOnTouchListener(listener);
		penButton.setOnTouchListener(listener);

	}
	  // 绘制内容可滚动布局
	private void buildScrollableLayout()
	{
		Drawable sealDrawable = config.getMultiBackgroundScroll();

    int gap = lineGap;

    Rect padding = new Rect(); //int left, top, right, bottom;

    scrollLayout = new LinearLayout(context);
    scrollLayout.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    scrollLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    scrollLayout.setOrientation(LinearLayout.VERTICAL);

    scrollLayout.setBackgroundDrawable(sealDrawable);
    if (sealDrawable instanceof NinePatchDrawable)
      ((NinePatchDrawable) sealDrawable).getPadding(padding);

    // 总高度（可用高度） - toolbar高度

    ImageButton confirm = new ImageButton(context);
    ImageButton cancel = new ImageButton(context);

    ViewGroup.LayoutParams layoutParams
        = new ViewGroup.LayoutParams(
        config.getScreenWidthPixals() - padding.left - padding.right,
        config.getAppUsableAreaHeight() - toolbarHeight
        - config.dipToPixel(padding.bottom) - config.dipToPixel(padding.top));


    // Same sizing as the WhiteBoard panel, but with two buttons and a single gap.
    panel = new SealCommentInputDialog(this, CommentInputType.Scrollable,
        context,
        layoutParams,
        config, attribute, gridSize);

    LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(iconWidth, iconHeight);

    confirm.setLayoutParams(tlp);

    cancel.setLayoutParams(tlp);

    confirm.setBackgroundDrawable(config.getOK());
    cancel.setBackgroundDrawable(config.getCancel());

    LinearLayout bottomBar = new LinearLayout(context);
    bottomBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    bottomBar.setGravity(Gravity.CENTER);

    LinearLayout spacer1 = new LinearLayout(context);

    // Here one gap sits between two icons. For example, with width 1000, icon 164 and gap 700: 328
    // + 700 > 1000, so gap becomes 672.
    int spacer_width = 2 * tlp.width;
    int spacer_height = layoutParams.width;
    if (gap + spacer_width > spacer_height)
      gap = Math.max(spacer_height - spacer_width, 0);
    LinearLayout.LayoutParams spacerlp = new LinearLayout.LayoutParams(gap, ViewGroup.LayoutParams.MATCH_PARENT);

    spacer1.setLayoutParams(spacerlp);

    bottomBar.addView(confirm);
    bottomBar.addView(spacer1);

    bottomBar.addView(cancel);

    scrollLayout.addView(panel);
    scrollLayout.addView(bottomBar, ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);

    OkCancelTouchListener listener = new OkCancelTouchListener(this,confirm, config,  cancel);

    confirm.setOnTouchListener(listener);
    cancel.setOnTouchListener(listener);
  }


  // 绘制默认布局
  private void buildNormalLayout() {

    int titleHeight = (int)config.getFitPxSize(30);

    float ltrRLeftPadding = config.getFitPxSize(20),
    rtlRLeftPadding = (contentWidth - textWidth) / 2;

    // Zero or negative sizes become the sentinel −1, which later code reads as "use the default
    // size".
    if (commentObj.editBarTextSize <= 0)
      commentObj.editBarTextSize =  -1;

    if (commentObj.currentEditBarTextSize <= 0 )
      commentObj.currentEditBarTextSize = -1;
    
    // 适配手持小机

    if (config.isBelow7InchDevice()) {
      // Button sizes are scaled against a 600-pixel reference. For example, a 720-pixel-wide
      // screen gives 720 × 0.9 / 600 = 1.08.
      float ratio = (float) (config.getScreenWidthPixals() * 0.9 / 600.0);
      buttonHeight = (int) (buttonHeight * ratio);
      buttonWidth = (int) (buttonWidth * ratio);
    }

    sealLayout = new LinearLayout(context);
    sealLayout.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    sealLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    sealLayout.setOrientation(LinearLayout.VERTICAL);

    Drawable sealDrawable = config.getMultipleBackground();
    sealLayout.setBackgroundDrawable(sealDrawable);

    FrameLayout canvasContainer = new FrameLayout(context);
    LinearLayout.LayoutParams canvasContainerlp = new LinearLayout.LayoutParams(contentWidth, canvasHeight);
    canvasContainerlp.topMargin = 15;
    canvasContainer.setLayoutParams(canvasContainerlp);

    RelativeLayout rl = new RelativeLayout(context);
    rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT));
    rl.setGravity(Gravity.RIGHT);

    // A 1×10 field with no input type that asks for focus when the layout is built.
    final EditText testkeyboard = new EditText(context);
    testkeyboard.setFocusable(true);
    testkeyboard.setFocusableInTouchMode(true);
    testkeyboard.setLayoutParams(new LinearLayout.LayoutParams(
        1, 10));
    testkeyboard.setInputType(InputType.TYPE_NULL);
    testkeyboard.requestFocus();

    RelativeLayout bgx = new RelativeLayout(context);

    bgx.setLayoutParams(new ViewGroup.LayoutParams(bgWidth, canvasHeight));
    bgx.setBackgroundDrawable(config.getDoodleFrameWork());


    backgroundText = new TextView(context);
    backgroundText.setLayoutParams(new ViewGroup.LayoutParams(bgWidth, canvasHeight));

    backgroundText.setBackgroundDrawable(config.getDoodleFrameWork());
    backgroundText.setTextSize(75);
    backgroundText.setGravity(Gravity.CENTER);
    backgroundText.setTextColor(Color.parseColor("#5b7b7e80"));


    // Any failure here is only printed. The calls below then use canvas, so they depend on this
    // succeeding.
    try {
      canvas = new SignatureView(
          context,
          config,
          contentWidth,
          canvasHeight,
          false,
          2,
          attribute.antialias,
          true);

    } catch (Throwable t) {
      t.printStackTrace();
    }

    canvas.setPenColor(attribute.penColor);

    // The large faint guide character behind the canvas is shown only when isShowBgText is set.
    if (commentObj.isShowBgText)
      bgx.addView(backgroundText);

    rl.addView(bgx);

    canvasContainer.addView(rl);
    canvasContainer.addView(canvas);

    RelativeLayout commitmentContainer = new RelativeLayout(context);
    commitmentContainer
        .setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    // contentWidth and textWidth are set to the same value in measureSizes(), so this left padding
    // works out to 0.
    commitmentContainer.setPadding((int) rtlRLeftPadding, 0, 0, 0);

    ImageButton delete = new ImageButton(context);
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);

    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

    lp.addRule(RelativeLayout.CENTER_VERTICAL);


    delete.setLayoutParams(lp);
    delete.setBackgroundDrawable(config.getDelete());
    
		/* create input obj */
    inputField = new PinEditText(context);
    // For example, an inputWidth of 864 with a cell width of 50 gives 17 words per line.
    inputField.setMaxWordsPerLine(inputWidth / attribute.mass_word_width);
    inputField.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE |
        InputType.TYPE_CLASS_TEXT);
    inputField.setBackgroundDrawable(config.getTextBackground());
    inputField.setLayoutParams(new ViewGroup.LayoutParams(inputWidth, inputHeight));

    // Below API 14 the field gets no input type. On newer levels the method is called by
    // reflection, and a failure is only printed, which leaves the default focus behaviour.
    if(Build.VERSION.SDK_INT<14){
      inputField.setInputType(InputType.TYPE_NULL);
    }else{
      // 获得焦点时不弹出系统软键盘
      Class<EditText> cls = EditText.class;
      Method setShowSoftInputOnFocus;
      try {
        setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
        setShowSoftInputOnFocus.setAccessible(true);
        setShowSoftInputOnFocus.invoke(inputField, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    inputField.setSingleLine(false);

    inputField.setTextSize(titleHeight);
    inputField.setLines(3);
    inputField.setHorizontallyScrolling(false);
    inputField.setLongClickable(false);

    // Text changes and clicks in the field go to adapters holding this view.
    inputField.setChangeListener(new ConfirmCallbackAdapter(CommentView.this));

    inputField.setOnClickListener(new ClearClickListener(CommentView.this));
    commitmentContainer.addView(inputField);
    commitmentContainer.addView(delete);
    InputMethodManager imm = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // The field is not attached yet at this point, so the token comes from an unattached view.
    imm.hideSoftInputFromWindow(inputField.getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);

    commitmentView = new TextView(context);
    commitmentView.setLayoutParams(new ViewGroup.LayoutParams(textWidth, textHeight));

    commitmentView.setText(attribute.commitment);
    commitmentView.setLineSpacing(config.getFitPxSize(16), 1f);
      if (commentObj.editBarTextSize != -1){
          commitmentView.setTextSize(commentObj.editBarTextSize);
      }else{
          commitmentView.setTextSize(ltrRLeftPadding);
      }
      // When currentEditBarTextSize is the −1 sentinel, the product is negative, so the sign is
      // dropped. For example, 384 / (40 × −1) = −9, which gives 9 lines.
      int lines = (int) (textHeight / (commitmentView.getLineHeight() * commentObj.currentEditBarTextSize));
      commitmentView.setLines(lines < 0 ? -lines : lines);
      if (commentObj.editBarTextColor != -1){
          commitmentView.setTextColor(commentObj.editBarTextColor);
      }else{
          commitmentView.setTextColor(Color.parseColor("#7b7e80"));
      }
      commitmentView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));


    // The commitment must have at least one character, because the first character is styled and
    // copied into backgroundText below.
    text = commitmentView.getText();
    textLength = text.length();
    SpannableString msp = new SpannableString(text);

      // The first character is enlarged to mark the starting point: by the configured factor, or
      // by 1.8 when the sentinel is set.
      if (commentObj.currentEditBarTextSize != -1.0){
          msp.setSpan(new RelativeSizeSpan(
                  commentObj.currentEditBarTextSize), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }else{
          msp.setSpan(new RelativeSizeSpan(1.8f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }


    commitmentView.setText(msp);
    backgroundText.setText(text.subSequence(0, 1));

    // The canvas reports strokes through this callback.
    canvas.setSignListener(new OcrTriggerCallback(CommentView.this));


    ImageButton confirm = new ImageButton(context), cancel = new ImageButton(
        context);

    LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(iconWidth, iconHeight);

    confirm.setLayoutParams(tlp);
    cancel.setLayoutParams(tlp);

    confirm.setBackgroundDrawable( config.getOK());
    cancel.setBackgroundDrawable(config.getCancel());

    LinearLayout bottomBar = new LinearLayout(context);
    bottomBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    bottomBar.setGravity(Gravity.CENTER);
    LinearLayout spacer1 = new LinearLayout(context);
    LinearLayout.LayoutParams spacerlp = new LinearLayout.LayoutParams(config.getFitPxSize(100)
        ,
        ViewGroup.LayoutParams.MATCH_PARENT);

    spacer1.setLayoutParams(spacerlp);

    bottomBar.addView(confirm);
    bottomBar.addView(spacer1);
    bottomBar.addView(cancel);


    // Top to bottom: a blank TextView as a spacer of topSpacing height, the prompt, the input row,
    // the focus field, the canvas and the button bar.
    sealLayout.addView(new TextView(context), contentWidth, topSpacing);
    sealLayout.addView(commitmentView, textWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    sealLayout.addView(commitmentContainer, contentWidth, inputHeight);
    sealLayout.addView(testkeyboard);
    sealLayout.addView(canvasContainer, canvasContainerlp);
    sealLayout.addView(bottomBar, contentWidth, bottomBarHeight);

    // One listener covers confirm, cancel and delete.
    CommentInputTouchListener listener = new CommentInputTouchListener(CommentView.this, confirm, cancel, delete);

    confirm.setOnTouchListener(listener);
    cancel.setOnTouchListener(listener);
    delete.setOnTouchListener(listener);

  }

  /**
   * The prompt position is the field's aligned cursor divided by 4. For example, a cursor of 8
   * gives p = 2, so the third character is enlarged, coloured red and shown as the background
   * guide.
   */
  final void updateProgress() {
    SpannableString msp0 = new SpannableString(text);

    // 获取当前进度
    int p = inputField.getAlignedCursor() / 4;

    // Completion is checked first: a content length of 4 × text.length() replaces the prompt with
    // a finished message and clears the guide.
    if (inputField.getContent().length() / 4 == text.length()) {
      commitmentView.setText("您已输入完毕！");

      backgroundText.setText("");
      return;
    }
    // A cursor outside the text leaves both views unchanged.
    if (p >= 0 && p < text.length()) {

      msp0.setSpan(
          new RelativeSizeSpan(commentObj.currentEditBarTextSize == -1.0 ? 1.8f
              : commentObj.currentEditBarTextSize), p, p + 1,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);

      msp0.setSpan(redSpan, p, p + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      backgroundText.setText(text.subSequence(p, p + 1));
      commitmentView.setText(msp0);
    }
  }


  /**
   * 捕获图片
   */

  final Bitmap captureScaledBitmap() {
    boolean wider;

    DialogEventListener gridSize = this.gridSize;

    Bitmap origin;
    // An export that throws, or returns null, gives a null result.
    try {
      origin = canvas.exportBitmap();
    } catch (Throwable e) {
      return null;
    }
    // Runs right after the export, so the next capture starts from fresh bounds.
    canvas.resetDirtyBounds();
    if (null == origin)
      return null;
    int imWidth = origin.getWidth(), imHeight = origin.getHeight();

    float targetRatio = (float) gridSize.wordWidth / (float) gridSize.wordHeight,
        sourceRatio = (float)imWidth / (float)imHeight;
    // Compares aspect ratios. With the default 50×75 cell, the target is 0.667; a 300×600 drawing
    // has a ratio of 0.5 ≤ 0.667, so the height branch is taken.
    wider = sourceRatio <= targetRatio;

    Bitmap result = null;

    if (wider) {
      // A drawing already smaller than the cell is returned unscaled, and the original is not
      // recycled.
      if( imHeight < gridSize.wordHeight  )
        return origin ;
      else
      {
        Rect src = new Rect( 0, 0, origin.getWidth(), origin.getHeight()) ;
        // Height is set to the cell height and width keeps the ratio. For example, 300×600 becomes
        // (int)(75 / 600 × 300) = 37 by 75.
        Rect dst = new Rect( 0, 0, (int)((float) gridSize.wordHeight / imHeight * imWidth),   gridSize.wordHeight) ;
        result = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas( result) ;

        canvas.drawBitmap(origin, src, dst, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The original is recycled only after it has been drawn into the new bitmap.
        origin.recycle() ;
      }
    } else {
      if( imWidth < gridSize.wordWidth)
        return origin ;
      else {
        Rect src = new Rect(0, 0, origin.getWidth(), origin.getHeight()) ;
        Rect dst = new Rect(0, 0, gridSize.wordWidth, (int)((float) gridSize.wordWidth / imWidth * imHeight)) ;
        result = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas( result) ;
        canvas.drawBitmap(origin, src, dst, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        origin.recycle() ;
      }
    }

    return result;

  }

  // 关闭界面
  final void finishActivity() {
    // The panel is closed before the activity finishes. The static layouts are then cleared, so
    // getLayout() returns null afterwards.
    if (panel != null)
      panel.close();
    activity.finish();
    activity = null;
    sealLayout = null;
    scrollLayout = null;
    releaseCanvas();

  }
  // 半角字符转换为全角字符
  public String toFullWidth(CharSequence label) {
    // A space (32) becomes U+3000 and printable ASCII from 33 to 126 moves by 65248 into the
    // fullwidth block. For example, 'A' (65) becomes 'Ａ' (65313). Other characters are left as
    // they are.
    String labelString = label.toString();
    char[] tmp = labelString.toCharArray();
    for (int i = 0; i < tmp.length; i++) {
      if (tmp[i] == 32) {
        tmp[i] = 12288;
      } else if (tmp[i] < 127 && tmp[i] > 32) {
        tmp[i] += 65248;
      }
    }
    return new String(tmp);
  }

	public void build(){
    try {
      // Any failure is only printed, and the matching static layout then stays as it was, possibly
      // null.
      if (inputType == CommentInputType.Normal) buildNormalLayout();
      else if (inputType == CommentInputType.WhiteBoard) buildWhiteBoardLayout();
      else if (inputType == CommentInputType.Scrollable) buildScrollableLayout();
    }
    catch (Throwable t) { t.printStackTrace(); }
	}
	
	public void onProgress(int progress){

	}
	public void setOnConfirmListener(OnConfirmListener cl){
		this.confirmListener = cl;
	}

  public Bitmap getScrollableBitmap(){
    // Only the Scrollable panel is asked; other modes return null.
    if (inputType != CommentInputType.Scrollable) return null;
    return  panel.getScrollBitmap();
  }

	public Bitmap  getBitmap2(){

    // The Normal mode builds its image from the ElementGroup spans in the input field's text.
    if (inputType == CommentInputType.Normal) {
      Bitmap resultBitmap = null;
		  Editable editable = inputField.getEditableText();
		  ElementGroup[] spans = editable.getSpans(0, editable.length(), ElementGroup.class);
      // Sorts the spans by their index field by swapping pairs, so the image follows the index
      // order and not the span order.
      for (int i = 0; i < spans.length; i++) {
			for (int j = i; j < spans.length; j++) {
				if (spans[j].index < spans[i].index) {
					ElementGroup temp = spans[i];
					spans[i] = spans[j];
					spans[j] = temp;
				}
			}
		}

		int x = 0;//存储接下来一个汉字出现的x坐标
		int y = 0;//存储接下来一个汉字出现的y坐标
		Paint paint = new Paint(Paint.DITHER_FLAG);
		int rowHeight = 0;//每行的高度，即字的高度

		// This is always above zero after the constructor's check.
		int wordNumPerLine = (short) attribute.mass_words_in_single_line;//每行的字数

		for (int i = 0; i < spans.length ; i++) {
			/*
			 * 一个个汉字的位图
			 */
			Bitmap tempBitmap = ((BitmapDrawable)spans[i].getDrawable()).getBitmap();//得到位图
			/*
			 * 初始化了结果位图
			 */
			if (resultBitmap == null) {
				// The first span's bitmap is used directly as the starting image, and its height
				// becomes the row height.
				resultBitmap = tempBitmap;//把第一个汉字位图作为结果位图
				if(resultBitmap==null){
					return null;
				}
				rowHeight += resultBitmap.getHeight();//行高
				continue;
			}
			/*
			 * 每行满了应另起一行
			 */
			if (i % wordNumPerLine == 0) {
				// Every wordNumPerLine-th span starts a new row: the image grows by one row height
				// and the span is drawn at the left of the new row. With 10 per line, spans 10, 20
				// and so on start rows.
				Bitmap buffer = Bitmap.createBitmap(
											resultBitmap.getWidth(),
											resultBitmap.getHeight()+rowHeight,
											Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas();
				canvas.setBitmap(buffer);
				canvas.drawBitmap(resultBitmap, 0, 0, paint);//还是以resultBitmap为坐标
				canvas.drawBitmap(tempBitmap, 0, resultBitmap.getHeight()+0, paint);
				x = tempBitmap.getWidth();//代表下一个字写在这一行的横坐标
				y += rowHeight;//代表下一个字写在这一行的纵坐标

				resultBitmap = buffer.copy(Bitmap.Config.ARGB_8888, true);
			} else {
				/*
				 * 如果是第一行，不需要换行什么的，按以前的加
				 */
				if (y == 0) {
					/*
					 * 把结果位图的宽度换成新宽度（之前宽度+以后的汉字）
					 */
					Bitmap buffer = Bitmap.createBitmap(
													resultBitmap.getWidth()+tempBitmap.getWidth(),
													resultBitmap.getHeight(),
													Bitmap.Config.ARGB_8888);
					// While y is 0 (the first row), each span widens the image and is appended at
					// its right edge.
					Canvas canvas = new Canvas();
					canvas.setBitmap(buffer);
					canvas.drawBitmap(resultBitmap, 0, 0, paint);//还是以resultBitmap为坐标
					canvas.drawBitmap(tempBitmap, resultBitmap.getWidth()+0, y, paint);
					x = resultBitmap.getWidth()+tempBitmap.getWidth() + 0;
					resultBitmap = buffer.copy(Bitmap.Config.ARGB_8888, false);
				} else {//第2，3，4...行，在当前行的x,y处继续绘制
					// On later rows, the span is drawn at (x, y) inside a copy of the current
					// image, and x moves right by its width.
					Bitmap buffer = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
					Canvas canvas = new Canvas();
					canvas.setBitmap(buffer);
					canvas.drawBitmap(tempBitmap, x, y, paint);
					x = x + tempBitmap.getWidth();
					resultBitmap = buffer.copy(Bitmap.Config.ARGB_8888, false);
				}
			}
		}
		
		// Keeps the sorted array, so getSpans() returns the spans in this order afterwards.
		this.spans = spans;
		return resultBitmap;
		}else if(inputType == CommentInputType.Scrollable || inputType == CommentInputType.WhiteBoard){
			// The WhiteBoard and Scrollable modes take the image from their panel.
			return panel.getSignatureBitmap();
		}
		else{
      return null;
    }
	}

  public ElementGroup[] getSpans() {
    return spans;
  }

	public void releaseCanvas(){
		// Clearing the field after release makes later calls do nothing.
		if(canvas!=null){
			canvas.release();
			canvas=null;
		}
	}

}

/*
 * Drives a home-screen fragment that loads account figures from a back end and shows them in a
 * three-page income pager and a grid of payment ways. It also opens a full-screen popup for taking
 * a payment. getHomeIfo sends an encrypted request, and homeInfoHandler uses the reply to fill the
 * balances, the unread badge, payWays and incomeList. Tapping a grid item calls showPayPopup,
 * which binds the popup views through initKeyBand and selects a way with initanimation. The popup
 * keypad feeds inputNum, and its confirm key checks the amount before calling getQrlink, whose
 * reply opens the next screen. Child screens start with request code 11, so onActivityResult
 * reloads home data when any of them returns.
 */
package com.minotec.buybalpay.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.activity.BillCenterActivity;
import com.minotec.buybalpay.activity.HomeActivity;
import com.minotec.buybalpay.activity.MessageCenterActivity;
import com.minotec.buybalpay.activity.MessageCenterdetail;
import com.minotec.buybalpay.activity.PerfectInfoActivity;
import com.minotec.buybalpay.activity.RegisterActivity;
import com.minotec.buybalpay.adapter.CrashViewPagerAdapter;
import com.minotec.buybalpay.adapter.PaywayGridviewAdapter;
import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsGetPayQR;
import com.minotec.buybalpay.bean.ResponseParamsHomeInfo;
import com.minotec.buybalpay.bean.ResponseparamsQrlink;
import com.minotec.buybalpay.model.PayWayDao;
import com.minotec.buybalpay.model.ShouyiDao;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.AppUtil;
import com.minotec.buybalpay.util.MessageUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.weight.CakeView;
import com.minotec.buybalpay.weight.CrashViewPager;
import com.minotec.buybalpay.weight.GuideView;
import com.minotec.buybalpay.weight.GuideView.Direction;
import com.minotec.buybalpay.weight.IBindFragmentCallback;
import com.minotec.buybalpay.weight.MyDialog;
import com.minotec.buybalpay.weight.MyGridView;
import com.minotec.buybalpay.weight.MyMarqueenTextView;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.ChannalUtil;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.InterfaceUtil;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zxing.encoding.EncodingHandler;

import java.util.ArrayList;
import java.util.List;

public class ReciveCrashFragment extends BaseViewPagerFragment implements View.OnClickListener,
		OnRefreshListener2<ScrollView>, MyDialog.CallBack {
	private ImageView userHeadImg;
	private ImageView msgHeadImg;
	/**
	 * Set only in onAttach, and only when the host is a HomeActivity; the account row and the
	 * avatar forward their taps to it.
	 */
	private IBindFragmentCallback hostCallback;
	private PullToRefreshScrollView refreshScroll;
	private MyGridView payWayGrid;
	private LinearLayout toMessageCenterLayout;
	private TextView messageTypeTv, messageDetailTv, unreadTv;
	private TextView balanceTv, totalProfitTv, pendingProfitTv;
	private LinearLayout accountLayout,alipayLayout;
	private LinearLayout systemMessageLayout, reciveRootLayout;
	private CrashViewPager crashPager;
	private TextView billTv;
	/**
	 * Arrow position that the next initanimation starts its slide from; showPayPopup resets it to
	 * the centre of wxLayout each time the popup opens.
	 */
	private float lastX = 0;
	/**
	 * Income summaries from the last home-info reply; setpagerviewData routes each entry to a
	 * pager page by its inType.
	 */
	private List<ShouyiDao> incomeList;
	
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	/**
	 * Payment ways from the last home-info reply, backing the grid; the grid click handler and
	 * initanimation both read it, and the grid only has items once a reply has set it.
	 */
	private List<PayWayDao> payWays;
	private PaywayGridviewAdapter payWayAdapter;
	/**
	 * Reassigned from app.getAdapter before each pay-code or QR-link request; qrLinkHandler
	 * verifies its reply with whichever instance is held here at that moment.
	 */
	private EncryptManager encryptManager;
	/**
	 * Created once, on the first getHomeIfo, and kept so its pingKey matches the key used to
	 * decrypt the home-info amounts.
	 */
	private EncryptManager homeEncryptManager;
	private GuideView guideView;

	private PopupWindow payPopup;
	private LinearLayout gumaLayout, t1PayLayout, t0PayLayout;
	private LinearLayout wxLayout, unionLayout, confirmLayout;
	private LinearLayout codeLayout, keyboardLayout;
	private TextView payTitleTv;
	private ImageView payTypeImg;
	/**
	 * Pay type of the grid item last tapped; showPayPopup opens the popup on this type.
	 */
	private String payTypeCode;
	/**
	 * Pay type chosen inside the popup by initanimation; sent as source with the QR-link request
	 * and passed on as the source extra.
	 */
	private String payWayType;
	private ImageView arrowImg, keyCloseImg;
	private TextView oneKeyTv, twoKeyTv, threeKeyTv, fourKeyTv, fiveKeyTv,
	sixKeyTv, sevenKeyTv, eightKeyTv, nineKeyTv, zeroKeyTv,
	doubleZeroKeyTv, deleteKeyTv,pointKeyTv;
	private TextView cardLimitTv;
	private EditText amountEdit;
	/**
	 * Raw typed amount without the currency sign or padding zeros, for example "12.3";
	 * showPayPopup renews it, so inputNum must not run before a popup exists.
	 */
	private StringBuffer amountBuffer ;
	/**
	 * Single-payment cap of the selected way, parsed from its card limit; it starts at 0, so
	 * confirm rejects every positive amount until initanimation copies a limit in.
	 */
	private double cardLimitValue = 0;
	
	private MyMarqueenTextView  accountTimeTv;
	
	/**
	 * Left edge of the option just selected; this is the arrow's translation target.
	 */
	private float selectedX;
	/**
	 * Confirmed amount as Double text, e.g. 12.30 typed becomes "12.3"; qrLinkHandler puts it in
	 * the outgoing intent.
	 */
	private String amount;
	private String nextWorkdayText="下一工作日到账";
	
	private CakeView cakeOne,cakeTwo,cakeThree;
	
	/**
	 * Dismisses the popup and drops the reference, so the next showPayPopup inflates and binds a
	 * fresh one; does nothing when no popup is showing.
	 */
	public void dissPop() {
		if (payPopup != null && payPopup.isShowing()) {
			payPopup.dismiss();
			payPopup = null;
		}

	}

	
	@Override
	protected View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frgment_recivecrash, container, false);
		reciveRootLayout = (LinearLayout) view.findViewById(R.id.recive_ll);
		refreshScroll = (PullToRefreshScrollView) view.findViewById(R.id.pullto_scrool);
		// Only the pull-down gesture refreshes, so onPullUpToRefresh is never reached in this
		// mode.
		refreshScroll.setMode(Mode.PULL_DOWN_TO_REFRESH);
		refreshScroll.setOnRefreshListener(this);
		payWayGrid = (MyGridView) view.findViewById(R.id.payway_gv);
		systemMessageLayout = (LinearLayout) view.findViewById(R.id.system_message_ll);
		toMessageCenterLayout = (LinearLayout) view.findViewById(R.id.tomessgecenter_ll);
		billTv = (TextView) view.findViewById(R.id.zhangdan_tv);
		accountLayout = (LinearLayout) view.findViewById(R.id.account_ll);

		userHeadImg = (ImageView) view.findViewById(R.id.userhead_iv);
		msgHeadImg = (ImageView) view.findViewById(R.id.msghead_iv);
		messageTypeTv = (TextView) view.findViewById(R.id.messgetype_tv);
		messageDetailTv = (TextView) view.findViewById(R.id.messgedetail_tv);
		unreadTv = (TextView) view.findViewById(R.id.weidu_tv);
		balanceTv = (TextView) view.findViewById(R.id.mybalance_tv);
		totalProfitTv = (TextView) view.findViewById(R.id.mytotalprofit_tv);
		pendingProfitTv = (TextView) view.findViewById(R.id.mydaiprofit_tv);
		// Both label setters read refreshScroll, so they must follow its lookup; the (false, true)
		// arguments make the proxy address only the bottom, pull-up loading layout of the
		// pull-to-refresh library.
		setPullDownLabels();
		setPullUpLabels(false, true);

		crashPager = (CrashViewPager) view.findViewById(R.id.crash_viewpager);

		return view;
	}

	@Override
	protected void initData() {
		imageLoader = ImageLoader.getInstance();
		// imageLoader and these options serve every avatar load in the class: results are cached
		// in memory and on disk, and the head drawable stands in for empty or failed URLs.
		options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .showImageForEmptyUri(R.drawable.head)
		.showImageOnFail(R.drawable.head)
		 //设置圆形图片
        .displayer(new RoundedBitmapDisplayer(360))
        .imageScaleType(ImageScaleType.EXACTLY)
        .build();
	}
	@Override
	protected void initWidgetActions() {
		// setpagerView runs here, before the first home-info request is sent, because the reply
		// reaches setpagerviewData, which reads pageOne to pageThree.
		initState();
		userHeadImg.setOnClickListener(this);
		setpagerView();
		setListener();
		imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), userHeadImg, options);
		imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), msgHeadImg, options);
		getHomeIfo(true);
		// payLabelPadding pads the fee line of the popup marquee; the number of spaces depends on
		// whether the first value from ViewUtil.getScreenWidthAndheigh is under 1080 and, if it is
		// not, on whether the OS string contains m1note.
		if(ViewUtil.getScreenWidthAndheigh(getActivity())[0]<1080){
			payLabelPadding="                当日到账                 ";
		}else {
			if(InterfaceUtil.getAppOs().contains("m1note")){
				payLabelPadding="           当日到账              ";
			}else {
				payLabelPadding="             当日到账              ";
			}
		}
	}


	/**
	 * Applies only on API 21 and later; any exception is printed and otherwise ignored, so a
	 * failure here does not stop the screen from opening.
	 */
	private void initState() {
		try {
			// 状态栏设置
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getActivity().getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(getActivity().getResources().getColor(R.color.titlecolor));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void showPayPopup() {

		// Returns early while a popup is already up, so rapid grid taps do not stack popups.
		if (payPopup != null && payPopup.isShowing()) {
			return;
		}
		// Each popup starts with an empty amount, so the keypad begins at zero.
		amountBuffer = null;
		amountBuffer = new StringBuffer();

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// 引入窗口配置文件
		View view = inflater.inflate(R.layout.fragment_collection, null);
		// Binding must come before the popup is shown, because the later initanimation call reads
		// the bound views and fields.
		initKeyBand(view);
		// 创建PopupWindow对象
		// 需要设置一个焦点，不然pop中所有的View不能操作和动画效果
		payPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		payPopup.setFocusable(true);
		// ARGB colour with partial alpha, dimming the fragment behind the full-screen popup.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		payPopup.setBackgroundDrawable(dw);
		payPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
		// 计算尺寸
		view.measure(0, 0);
		int pop_width = view.getMeasuredWidth();
		int pop_height = view.getMeasuredHeight();
		// With MATCH_PARENT size and bottom gravity the popup fills the screen, so the root layout
		// only supplies the window to attach to.
		payPopup.showAtLocation(reciveRootLayout, Gravity.BOTTOM, 0, 0);
		payPopup.setOnDismissListener(new OnDismissListener() {
	
			@Override
			public void onDismiss() {
				System.out.println("popWindow消失");
			}
		});
		// runOnUiThread called from this worker thread queues the runnable on the main thread
		// instead of running it at once, so wxLayout's position is read after showPayPopup has
		// returned and the popup is attached; lastX then starts at that option's centre before
		// initanimation slides the arrow.
		new Thread() {
			public void run() {
				super.run();
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						lastX = wxLayout.getLeft()+wxLayout.getWidth()/2;
						initanimation(payTypeCode);
					}
				});
			};
		}.start();
	}

	/**
	 * Rebinds every popup view into fields and routes all their clicks to onClick(View); because
	 * the fields are overwritten, only the most recently built popup is reachable from the rest of
	 * the class.
	 */
	public void initKeyBand(View view) {
		t0PayLayout = (LinearLayout)view.findViewById(R.id.t0_pay_ll);
		t1PayLayout = (LinearLayout)view.findViewById(R.id.t1_pay_ll);
		accountTimeTv = (MyMarqueenTextView)view.findViewById(R.id.pop_accouttime_tv);
		cardLimitTv = (TextView)view.findViewById(R.id.pop_cardlimit);
		qrCodeImg = (ImageView)view.findViewById(R.id.bitmap_code_);
		codeLogoImg = (ImageView)view.findViewById(R.id.code_logo);
		ChannalUtil.setImgViewBackGroundImg(codeLogoImg, "icon", getActivity());
		codeLayout = (LinearLayout)view.findViewById(R.id.code_ll);
		keyboardLayout = (LinearLayout)view.findViewById(R.id.keybord_ll);
		payTitleTv = (TextView) view.findViewById(R.id.pay_title);
		payTypeImg = (ImageView)view.findViewById(R.id.type_img);
		arrowImg = (ImageView)view.findViewById(R.id.select_jiantou_iv);
		alipayLayout = (LinearLayout)view.findViewById(R.id.select_alipay_ll);
		gumaLayout = (LinearLayout)view.findViewById(R.id.select_guma_ll);
		wxLayout = (LinearLayout)view.findViewById(R.id.select_wx_ll);
		unionLayout = (LinearLayout)view.findViewById(R.id.select_union_ll);
		keyCloseImg = (ImageView)view.findViewById(R.id.key_close);
		amountEdit = (EditText)view.findViewById(R.id.amt_edit);
		oneKeyTv = (TextView) view.findViewById(R.id.edtext_on);
		twoKeyTv = (TextView) view.findViewById(R.id.edtext_two);
		threeKeyTv = (TextView) view.findViewById(R.id.edtext_three);
		fourKeyTv = (TextView) view.findViewById(R.id.edtext_four);
		fiveKeyTv = (TextView) view.findViewById(R.id.edtext_five);
		sixKeyTv = (TextView) view.findViewById(R.id.edtext_six);
		sevenKeyTv = (TextView) view.findViewById(R.id.edtext_seven);
		eightKeyTv = (TextView) view.findViewById(R.id.edtext_eight);
		nineKeyTv = (TextView) view.findViewById(R.id.edtext_nine);
		zeroKeyTv = (TextView) view.findViewById(R.id.edtext_zero);
		doubleZeroKeyTv = (TextView) view.findViewById(R.id.edtext_doublezero);
		pointKeyTv = (TextView) view.findViewById(R.id.edtext_point);
		deleteKeyTv = (TextView) view.findViewById(R.id.edtext_delete);
		confirmLayout = (LinearLayout) view.findViewById(R.id.edtext_confirm);
		payTitleTv = (TextView) view.findViewById(R.id.pay_title); 
		oneKeyTv.setOnClickListener(this);
		twoKeyTv.setOnClickListener(this);
		threeKeyTv.setOnClickListener(this);
		fourKeyTv.setOnClickListener(this);
		fiveKeyTv.setOnClickListener(this);
		sixKeyTv.setOnClickListener(this);
		sevenKeyTv.setOnClickListener(this);
		eightKeyTv.setOnClickListener(this);
		nineKeyTv.setOnClickListener(this);
		zeroKeyTv.setOnClickListener(this);
		doubleZeroKeyTv.setOnClickListener(this);
		deleteKeyTv.setOnClickListener(this);
		pointKeyTv.setOnClickListener(this);
		confirmLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		gumaLayout.setOnClickListener(this);
		unionLayout.setOnClickListener(this);
		wxLayout.setOnClickListener(this);
		keyCloseImg.setOnClickListener(this);
		t1PayLayout.setOnClickListener(this);
		t0PayLayout.setOnClickListener(this);
	}
	
	/**
	 * Applies one keypad token to amountBuffer, then redraws amountEdit as ¥ plus the buffer
	 * padded to two decimals. "point" adds a dot only once. "delete" removes the last character,
	 * or just shows ¥0.00 when the buffer is empty. Digits are appended freely before the dot, and
	 * after it only while fewer than two decimals exist.
	 */
	public void inputNum(String num){
		if(TextUtils.equals("point", num)){
			if(!amountBuffer.toString().contains(".")){
				amountBuffer.append(".");
			}
		}else{			
			if(TextUtils.equals("delete", num)){
				if(amountBuffer.toString().length()==0){
					amountEdit.setText("¥0.00");
				}else {
					amountBuffer.deleteCharAt(amountBuffer.toString().length()-1);
				}
			}else{
				if(!amountBuffer.toString().contains(".")){
					amountBuffer.append(num);
				}else{
					if(amountBuffer.substring(amountBuffer.toString().indexOf(".")+1).length()<2){
						amountBuffer.append(num);
						// The "00" key appends both zeros and, once a dot is present, trims one,
						// so it adds a single decimal: "12.3" becomes "12.300" and then "12.30",
						// and "12." becomes "12.0".
						if(num.length()==2){
							amountBuffer.deleteCharAt(amountBuffer.toString().length()-1);
						}
					}
				}
			}
		}
		// Display padding: "" shows ¥0.00, "12" shows ¥12.00, "12." shows ¥12.00, "12.3" shows
		// ¥12.30 and "12.34" is shown unchanged; the confirm key later strips the leading ¥ from
		// this text to parse it.
		if(!amountBuffer.toString().contains(".")){
			if(amountBuffer.toString().length()==0){
				amountEdit.setText("¥0.00");
			}else{
				amountEdit.setText("¥"+amountBuffer.toString()+".00");
			}
		}else{
			if(amountBuffer.substring(amountBuffer.toString().indexOf(".")+1).length()==0){
				amountEdit.setText("¥"+amountBuffer.toString()+"00");
			}else if(amountBuffer.substring(amountBuffer.toString().indexOf(".")+1).length()==1){
				amountEdit.setText("¥"+amountBuffer.toString()+"0");
			}else if(amountBuffer.substring(amountBuffer.toString().indexOf(".")+1).length()==2){
				amountEdit.setText("¥"+amountBuffer.toString());
			}
		}
	}
	
	/**
	 * Switches the popup to a pay type: it sets the title, the icon and whether the keypad or the
	 * QR area shows, records payWayType, copies the matching way's card limit into cardLimitValue,
	 * and slides the arrow from lastX to the option's left edge over 500 ms. A type other than "0"
	 * to "3" changes none of the view state and animates toward the previous selectedX.
	 */
	public void initanimation(String type) {
		int wh[] = ViewUtil.getScreenWidthAndheigh(getActivity());
		if (TextUtils.equals("0", type)) {
			selectedX = wxLayout.getLeft();
			payTitleTv.setText("确定微信支付");
			payTypeImg.setImageResource(R.drawable.wx_icon);
			for(PayWayDao payWay :payWays){
				if (TextUtils.equals("0", payWay.getPayType())) {
					// Double.parseDouble throws on a null or non-numeric card limit; if several
					// ways share this type, the last one wins.
					cardLimitValue = Double.parseDouble(payWay.getCardLimit());
				}
			}
			payWayType = "0";
			codeLayout.setVisibility(View.GONE);
			keyboardLayout.setVisibility(View.VISIBLE);
		} else if (TextUtils.equals("1", type)) {
			selectedX = alipayLayout.getLeft();
			payTitleTv.setText("确定支付宝支付");
			codeLayout.setVisibility(View.GONE);
			keyboardLayout.setVisibility(View.VISIBLE);
			payTypeImg.setImageResource(R.drawable.zfb_icon);
			 payWayType = "1";
			 for(PayWayDao payWay :payWays){
					if (TextUtils.equals("1", payWay.getPayType())) {
						cardLimitValue = Double.parseDouble(payWay.getCardLimit());
					}
			 }
		} else if (TextUtils.equals("3", type)) {
			selectedX = unionLayout.getLeft();
			payTitleTv.setText("确定云闪付支付");
			codeLayout.setVisibility(View.GONE);
			keyboardLayout.setVisibility(View.VISIBLE);
			payTypeImg.setImageResource(R.drawable.union_icon);
			for(PayWayDao payWay :payWays){
				if (TextUtils.equals("3", payWay.getPayType())) {
					cardLimitValue = Double.parseDouble(payWay.getCardLimit());
				}
			 }
			 payWayType = "3";
		} else if (TextUtils.equals("2", type)) {
			// The fixed-code branch hides the keypad and leaves payWayType and cardLimitValue as
			// they were; its image comes from the cached qrBitmap, else from the cached payUrl,
			// else from a new loadPayQr request.
			selectedX = gumaLayout.getLeft();
			payTitleTv.setText("确定固码支付");
			payTypeImg.setImageResource(R.drawable.guma_icon);
			codeLayout.setVisibility(View.VISIBLE);
			keyboardLayout.setVisibility(View.GONE);
			if(qrBitmap!=null){
				qrCodeImg.setImageBitmap(qrBitmap);
				codeLogoImg.setVisibility(View.VISIBLE);
			}else{
				if(StringUtil.isEmpty(payUrl)){
					loadPayQr();
				}else {
					showQrCode(payUrl);
				}
			}
			 for(PayWayDao payWay :payWays){
				if (TextUtils.equals("2", payWay.getPayType())) {
				}
			 }
		}
		ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImg, "translationX", lastX, selectedX);
		animator.setDuration(500);
		animator.start();
		// Remembered so the next selection animates from here.
		lastX = selectedX;
		// The fee rate is read from the app's base bean each time; payLabelPadding must already be
		// set by initWidgetActions.
		accountTimeTv.setText(payLabelPadding+"手续费："+app.getBaseBean().getCurrentFee()+"%附加0.5元/笔代付费");
		cardLimitTv.setText(nextWorkdayText);
		// Every selection resets the settlement choice to the t0 option.
		setpayBg("t0");
		//先去掉动画，等1.5秒重新设置滚动
		accountTimeTv.setEllipsize(null);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				//开启跑马灯效果
				accountTimeTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				
			}
		}, 1500);
	}
	
	
	/**
	 * Requests the fixed pay code for the stored phone number; payQrHandler caches the returned
	 * URL in payUrl and renders it. A failure in initEncrypt is only printed, and the request is
	 * still sent.
	 */
	private void loadPayQr(){
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String payCodeInfo = RequestUtils.getMyPayCode(app, encryptManager,app.getBaseBean().getPhoneNum());
		payQrHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT,
				payCodeInfo, false);
	}
	

	
	/**
	 * Shows a GuideView overlay on targetview, with centred welcome text placed by
	 * Direction.BOTTOM; tapping the overlay hides it, so the callback needs guideView kept in a
	 * field.
	 */
	public void setGudiView(View targetview) {
		LinearLayout toplayout = new LinearLayout(getActivity());
		toplayout.setOrientation(LinearLayout.VERTICAL);
		TextView textView = new TextView(getActivity());
		textView.setText("欢迎使用");
		textView.setTextColor(getResources().getColor(R.color.white));
		textView.setTextSize(30);
		textView.setGravity(Gravity.CENTER);
		ImageView imageView = new ImageView(getActivity());
		imageView.setImageResource(com.pribevan.chpaysdk.R.dimen.bd_wallet_scancode_br_width);
		toplayout.addView(textView);
		toplayout.addView(imageView);
		guideView = GuideView.Builder.newInstance(getActivity())
				.setTargetView(targetview).setCustomGuideView(textView)
				.setDirction(Direction.BOTTOM).setShape(GuideView.MyShape.RECTANGULAR)
				.setBgColor(getResources().getColor(R.color.shadow))
				.setOnclickListener(new GuideView.OnClickCallback() {
					@Override
					public void onClickedGuideView() {
						guideView.hide();
					}
				}).build();
		guideView.show();
	}
	/**
	 * @方法名称:setpagerView|描述:设置翻页视图
	 * @返回值:void
	 */
	public void setpagerView() {
		// Inflates three pages from the same layout; setpagerviewData later fills them, so this
		// must run first, and calling it again replaces the pages and the adapter, dropping
		// whatever they showed.
		pageViews = new ArrayList<View>();
		pageOne = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_crashviewday, null);
		pageTwo = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_crashviewday, null);
		pageThree = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_crashviewday, null);
		pageViews.add(pageOne);
		pageViews.add(pageTwo);
		pageViews.add(pageThree);
		pagerAdapter = new CrashViewPagerAdapter(pageViews);
		crashPager.setAdapter(pagerAdapter);
		
	}
	private List<View> pageViews;
	private View pageOne, pageTwo, pageThree;
	private CrashViewPagerAdapter pagerAdapter;
	private ImageView qrCodeImg,codeLogoImg;
	/**
	 * Cached fixed-code bitmap, already scaled by showQrCode; initanimation reuses it instead of
	 * encoding again.
	 */
	private Bitmap qrBitmap;
	/**
	 * DES key from homeEncryptManager, used to decrypt the balance, total and in-transit amounts;
	 * it stays null if initEncrypt threw.
	 */
	private String pingKey;
	/**
	 * Space-padded prefix for the popup's fee marquee, chosen in initWidgetActions.
	 */
	private String payLabelPadding;
	
	/**
	 * Sends the encrypted home-info request to Constant.MOBILE_FRONT, and homeInfoHandler applies
	 * the reply. isstart selects the overload with an extra true argument, which is used on the
	 * first load and after child screens return; pull-down refresh and refreshData use the
	 * three-argument form.
	 */
	public void getHomeIfo( boolean isstart) {
		// Lazy creation fixes the key and pingKey for the fragment's life; a failed initEncrypt is
		// printed and never retried, because homeEncryptManager is already non-null by then.
		if(homeEncryptManager==null){
			homeEncryptManager = new EncryptManager();
			try {
				homeEncryptManager.initEncrypt();
				pingKey = homeEncryptManager.getPingKey();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String myPayCode = RequestUtils.getHomeInfo(app, homeEncryptManager);
		if(isstart){
		   homeInfoHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, myPayCode,true);
		}else {
			homeInfoHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT, myPayCode);
		}
	}
	/**
	 * URL of the fixed pay code from the last payQrHandler reply, kept so reopening the fixed-code
	 * view needs no new request.
	 */
	private String payUrl;
	
	/**
	 * Encodes url at size 350, scales by 3/2 so a 350-pixel code becomes 525 pixels, and shows it
	 * with the logo overlay. An empty url toasts and skips encoding; a WriterException is printed;
	 * if no bitmap exists afterwards, the error toast is shown.
	 */
	private void showQrCode(String url) {
		try {
			if(url!=null&&url.trim().length()>0){
				qrBitmap = EncodingHandler.createQRCode(url, 350);
			}else{
				Toast.makeText(getActivity(), "合成错误", Toast.LENGTH_SHORT)
				.show();
			}
		} catch (WriterException e) {
			e.printStackTrace();
		}
		if(qrBitmap!=null){
			Matrix m = new Matrix();   
		      float sx = (float) 3/2;  
		      float sy = (float) 3/2;  
		      m.postScale(sx,sy);//长和宽放大缩小的比例  
	    	 // With the matrix and filtering, createBitmap returns the scaled copy, which replaces
	    	 // the cached qrBitmap.
	    	 qrBitmap = Bitmap.createBitmap(qrBitmap, 0, 0,qrBitmap.getWidth(),qrBitmap.getHeight(),m,true);  
	    	qrCodeImg.setImageBitmap(qrBitmap);
	    	codeLogoImg.setVisibility(View.VISIBLE);
		}else{
			 Toast.makeText(getActivity(), "合成错误", Toast.LENGTH_SHORT)
			.show();
		}
	}
	
	/**
	 * Requests a payment link for amt and the source pay type; encryptManager is replaced here,
	 * and qrLinkHandler later checks the reply with the instance held in that field.
	 */
	public void getQrlink(String amt,String source ) {
		encryptManager = app.getAdapter(EncryptManager.class);
		try {
			encryptManager.initEncrypt();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String payCodeInfo = RequestUtils.getReciveAmt(app, encryptManager,amt,source);
		qrLinkHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT,
			payCodeInfo, false);
	}
	
	/**
	 * Sets the pull, refreshing and release texts of the top loading layout only.
	 */
	public void setPullDownLabels(){
		/* 下拉约束 */
		ILoadingLayout startLabel = refreshScroll.getLoadingLayoutProxy(true, false);// 手指拉动时的展示视图 固定属性
		startLabel.setPullLabel("下拉刷新");// 下拉准备状态下的显示内容
		startLabel.setRefreshingLabel("正在刷新…");// 刷新时的显示内容
		startLabel.setReleaseLabel("松开即可刷新");// 松开刷新这个松开准备的显示视图
	}
	
	/**
	 * Labels the loading layouts chosen by the two flags, which getLoadingLayoutProxy takes as
	 * include-start and include-end; initViews passes (false, true), which selects the bottom
	 * layout.
	 */
	public void setPullUpLabels(boolean isAuto, boolean isAutoStartPull){
		/* 上拉约束 */
		ILoadingLayout endLabels = refreshScroll.getLoadingLayoutProxy(isAuto, isAutoStartPull);
		endLabels.setPullLabel("上拉可以加载更多");// 上拉准备状态下的显示内容
		endLabels.setLastUpdatedLabel("正在刷新");
		endLabels.setRefreshingLabel("加载…");
		endLabels.setReleaseLabel("松开后刷新");
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// homeInfoHandler stops the spinner when the reply arrives, fails or errors.
		getHomeIfo( false);
		imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), userHeadImg, options);
		imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), msgHeadImg, options);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
	}
	
	
	//是否显示未读消息
		public void setWeiduNum(String weiduNum) {
			// An empty value leaves the badge as it is, and non-numeric text makes parseInt throw.
			// A count above zero shows the badge, but the count shown is read from the base bean
			// rather than from weiduNum; both callers pass that same value.
			if(StringUtil.isEmpty(weiduNum))return;
			int num = Integer.parseInt(weiduNum);
			if (num > 0) {
				toMessageCenterLayout.setVisibility(View.VISIBLE);
				unreadTv.setText(""+app.getBaseBean().getUnReadNum());
			} else {
				toMessageCenterLayout.setVisibility(View.GONE);
			}
		}

	@Override
	public void onClick(int index) {
		Intent intent = new Intent();
		switch (index) {
		case 0:
			if (TextUtils.equals("0", app.getBaseBean().getIsBinder())) {
				//判断是否注册
				if(StringUtil.isEmpty(app.getBaseBean().getOpenId())){
					intent.setClass(getActivity(),PerfectInfoActivity.class);
				}else{
					intent.setClass(getActivity(), RegisterActivity.class);
				}
			}
			 else {
				 intent.setClass(getActivity(), PerfectInfoActivity.class);
			}
			startActivityForResult(intent, 11);
			break;
		case 4:
			intent.setClass(getActivity(), PerfectInfoActivity.class);
			startActivityForResult(intent, 11);
			break;
		}
	}

	/**
	 * Handles the payment-link reply. The amt and qrlink fields must pass SignUtil.verfyParams
	 * with encryptManager, or a verification-failure toast is shown. On success it stores the
	 * returned user name and starts for result an intent carrying the link, the confirmed amount
	 * and payWayType.
	 */
	private NetHandler qrLinkHandler = new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			Gson gson = new Gson();
			// msg.obj is parsed as JSON text, so a malformed reply makes Gson throw here.
			ResponseparamsQrlink responseparamsQrlink = gson.fromJson(msg.obj.toString(), ResponseparamsQrlink.class);
			String[] str = { "amt", "qrlink" };
			if (SignUtil.verfyParams(encryptManager, responseparamsQrlink, str)) {
				Intent intent = new Intent();
				intent.putExtra("qrlink", responseparamsQrlink.getQrlink());
				intent.putExtra("amt", amount);
				intent.putExtra("source", payWayType);
				app.getBaseBean().setUserName(responseparamsQrlink.getUserName());
				startActivityForResult(intent, 11);
			} else
				Toast.makeText(getActivity(), "响应验签失败", Toast.LENGTH_SHORT)
						.show();
		}
	};


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// hostCallback stays null under any host that is not a HomeActivity.
		if(activity instanceof HomeActivity){
			hostCallback = (IBindFragmentCallback)activity;
		}
	}
	
	private NetHandler payQrHandler = new NetHandler() {
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			com.google.gson.Gson gson=new com.google.gson.Gson();
			ResponseParamsGetPayQR responseParamsGetPayQR = gson.fromJson(msg.obj.toString().trim(), ResponseParamsGetPayQR.class);
			// payUrl is stored before rendering, so later fixed-code selections can draw from the
			// cache without a request.
			payUrl = responseParamsGetPayQR.getFkUrl();
			showQrCode(responseParamsGetPayQR.getFkUrl());
			  	
		}
	};
	
	private NetHandler homeInfoHandler = new NetHandler() {
		@Override
		public void onHttpError(Message arg0) {
			super.onHttpError(arg0);
			// Ending the refresh on error and on failure keeps the pull-down spinner from staying
			// up.
			refreshScroll.onRefreshComplete();
		}

		@Override
		public void onHttpFailure(Message msg) {
			super.onHttpFailure(msg);
			refreshScroll.onRefreshComplete();
		}
		
		@Override
		public void onHttpStart(Message msg) {
			super.onHttpStart(msg);
		}

		@Override
		public void onHttpSuccess(Message msg) {
			super.onHttpSuccess(msg);
			// A reply that arrives after the host has gone, or while it is finishing, is dropped
			// before any view is touched; in that case the spinner is not stopped.
			if(getActivity()==null||getActivity().isFinishing())return;
			refreshScroll.onRefreshComplete();
			Gson gson = new Gson();
			ResponseParamsHomeInfo homeInfo = gson.fromJson(msg.obj.toString()
					.trim(), ResponseParamsHomeInfo.class);
			// newNum must be numeric text, or parseInt throws; the count goes to the base bean and
			// the badge helper before setWeiduNum reads it back.
			app.getBaseBean().setUnReadNum(Integer.parseInt(homeInfo.getNewNum()));
			MessageUtil.refreshMsgCount(getActivity(), Integer.parseInt(homeInfo.getNewNum()));
			messageTypeTv.setText(homeInfo.getNewTitle());
			messageDetailTv.setText(homeInfo.getNewText());
			setWeiduNum(""+app.getBaseBean().getUnReadNum());
			// The three amounts arrive DES-encrypted and are decrypted with the pingKey taken when
			// homeEncryptManager was created.
			String balance = homeEncryptManager.getDecryptDES(homeInfo.getBalance(), pingKey);
			String totalCollection = homeEncryptManager.getDecryptDES(homeInfo.getTotalCollectAmt(), pingKey);
			String zaituAmt = homeEncryptManager.getDecryptDES(homeInfo.getZaituAmt(), pingKey);
			balanceTv.setText(balance);
			totalProfitTv.setText(totalCollection);
			pendingProfitTv.setText(zaituAmt);
			payWays = homeInfo.getPayList();
			incomeList = homeInfo.getInList();
			// A new adapter is built for each reply, so the grid reflects the latest payList.
			payWayAdapter = new PaywayGridviewAdapter(getActivity(), payWays);
			payWayGrid.setAdapter(payWayAdapter);
			payWayGrid.setVerticalSpacing(CakeView.dip2px(getActivity(), 5));
			payWayGrid.setHorizontalSpacing(CakeView.dip2px(getActivity(), 5));
			// The pager is refilled only when incomeList has entries; an empty or missing list
			// leaves the earlier pages and titles untouched.
			if(incomeList==null||incomeList.size()==0){
			}else {
				setpagerviewData(AppUtil.getCurrentDate());	
			}
		}
	};
	
	@Override
	protected void refreshData() {
		// Re-applies the cached unread count and the avatars at once, then reloads home info with
		// the three-argument request form.
		setWeiduNum(""+app.getBaseBean().getUnReadNum());
		imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), userHeadImg, options);
		imageLoader.displayImage(app.getBaseBean().getHeadImgUrl(), msgHeadImg, options);
		getHomeIfo( false);
	}
	/** 
	* @方法名称:setpagerviewData|描述:首页数据解析
	* @返回值:void
	*/ 
	public void setpagerviewData(String time) {
		// Page mapping: pageOne holds inType "0", pageTwo holds inType "1" and pageThree holds
		// inType "2". Local names ending in Two read pageThree, and those ending in Three read
		// pageTwo, so check the page rather than the name when editing.
		TextView titleOne = (TextView)pageOne.findViewById(R.id.viewpage_title);
		TextView titleTwo = (TextView)pageThree.findViewById(R.id.viewpage_title);
		TextView titleThree = (TextView)pageTwo.findViewById(R.id.viewpage_title);
		TextView buttonDayOne = (TextView)pageOne.findViewById(R.id.day_tv);
		TextView buttonWeekOne = (TextView)pageOne.findViewById(R.id.week_tv);
		TextView buttonMonthOne = (TextView)pageOne.findViewById(R.id.month_tv);
		TextView buttonDayThree = (TextView)pageTwo.findViewById(R.id.day_tv);
		TextView buttonWeekThree = (TextView)pageTwo.findViewById(R.id.week_tv);
		TextView buttonMonthThree = (TextView)pageTwo.findViewById(R.id.month_tv);
		TextView buttonDayTwo = (TextView)pageThree.findViewById(R.id.day_tv);
		TextView buttonWeekTwo = (TextView)pageThree.findViewById(R.id.week_tv);
		TextView buttonMonthTwo = (TextView)pageThree.findViewById(R.id.month_tv);
		TextView redTv,yellowTv,blueTv,purpleTv;
		redTv = (TextView) pageOne.findViewById(R.id.wx_profit);
		yellowTv = (TextView) pageOne.findViewById(R.id.ali_profit);
		blueTv = (TextView) pageOne.findViewById(R.id.guma_profit);
		purpleTv = (TextView) pageOne.findViewById(R.id.union_profit);
		
		
		TextView redTvTwo = (TextView) pageThree.findViewById(R.id.wx_profit);
		TextView yellowTvTwo = (TextView) pageThree.findViewById(R.id.ali_profit);
		TextView blueTvTwo = (TextView) pageThree.findViewById(R.id.guma_profit);
		TextView purpleTvTwo = (TextView) pageThree.findViewById(R.id.union_profit);
		
		TextView redTvThree = (TextView) pageTwo.findViewById(R.id.wx_profit);
		TextView yellowTvThree = (TextView) pageTwo.findViewById(R.id.ali_profit);
		TextView blueTvThree = (TextView) pageTwo.findViewById(R.id.guma_profit);
		TextView purpleTvThree = (TextView) pageTwo.findViewById(R.id.union_profit);
		// On each page, the two buttons for the other slots switch the pager: pageOne goes to 1 or
		// 2, pageTwo to 0 or 2, pageThree to 0 or 1. setOnClickListener replaces any earlier
		// listener, so repeated calls do not stack handlers.
		buttonWeekOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				crashPager.setCurrentItem(1);

			}
		});
		buttonMonthOne.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				crashPager.setCurrentItem(2);

			}
		});
		buttonDayThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				crashPager.setCurrentItem(0);

			}
		});
		buttonMonthThree.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				crashPager.setCurrentItem(2);

			}
		});
		buttonDayTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				crashPager.setCurrentItem(0);

			}
		});
		buttonWeekTwo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				crashPager.setCurrentItem(1);

			}
		});
		// Each page highlights its own button: day on pageOne, week on pageTwo, month on
		// pageThree. setFlags replaces all paint flags with the underline flag, which is why
		// anti-aliasing is switched back on right after.
		buttonDayOne.setTextColor(getResources().getColor(R.color.titlecolor));
		buttonDayOne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		buttonDayOne.getPaint().setAntiAlias(true);
		
		buttonWeekThree.setTextColor(getResources().getColor(R.color.titlecolor));
		buttonWeekThree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		buttonWeekThree.getPaint().setAntiAlias(true);
		
		buttonMonthTwo.setTextColor(getResources().getColor(R.color.titlecolor));
		buttonMonthTwo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		buttonMonthTwo.getPaint().setAntiAlias(true);
		// All three titles show the same text, which is the current date passed in by
		// homeInfoHandler.
		titleOne.setText(time);
		titleTwo.setText(time);
		titleThree.setText(time);
		cakeOne = (CakeView)pageOne.findViewById(R.id.mycake_view);
		cakeTwo = (CakeView)pageTwo.findViewById(R.id.mycake_view);
		cakeThree = (CakeView)pageThree.findViewById(R.id.mycake_view);
		// Guards direct calls, since homeInfoHandler only calls with a non-empty list; entries
		// with any other inType are skipped, and a repeated inType overwrites the earlier one.
		if(incomeList==null)return;
		for(int i = 0;i< incomeList.size();i++)
		{
			if(TextUtils.equals(incomeList.get(i).getInType(), "0")){
				cakeOne.setdata(incomeList.get(i));
				redTv.setText(incomeList.get(i).getWxTotal());
				yellowTv.setText(incomeList.get(i).getAliTotal());
				blueTv.setText(incomeList.get(i).getFixTotal());
				purpleTv.setText(incomeList.get(i).getUnTotal());
			}else if(TextUtils.equals(incomeList.get(i).getInType(), "1")){
				cakeTwo.setdata(incomeList.get(i));
				redTvThree.setText(incomeList.get(i).getWxTotal());
				yellowTvThree.setText(incomeList.get(i).getAliTotal());
				blueTvThree.setText(incomeList.get(i).getFixTotal());
				purpleTvThree.setText(incomeList.get(i).getUnTotal());
			}else if(TextUtils.equals(incomeList.get(i).getInType(), "2")){
				cakeThree.setdata(incomeList.get(i));
				redTvTwo.setText(incomeList.get(i).getWxTotal());
				yellowTvTwo.setText(incomeList.get(i).getAliTotal());
				blueTvTwo.setText(incomeList.get(i).getFixTotal());
				purpleTvTwo.setText(incomeList.get(i).getUnTotal());
			}
		}

	}
	
	/**
	 * Highlights the t0 option for "t0" and the t1 option for any other value; both layouts belong
	 * to the popup, so initKeyBand must have run first.
	 */
	public void setpayBg(String type){
		if (TextUtils.equals("t0", type)) {
			t0PayLayout.setBackgroundResource(R.drawable.kuaisu_bg_on);
			t1PayLayout.setBackgroundResource(R.drawable.putong_bg_off);
		}else {
			t0PayLayout.setBackgroundResource(R.drawable.kuaisu_bg_off);
			t1PayLayout.setBackgroundResource(R.drawable.putong_bg_on);
		}
	}
	
	public void setListener() {
		// Message, account and bill taps go to onClick(View); grid taps go to the popup.
		systemMessageLayout.setOnClickListener(this);
		accountLayout.setOnClickListener(this);
		toMessageCenterLayout.setOnClickListener(this);
		billTv.setOnClickListener(this);
		payWayGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The type is stored before the judgePro gate, so payTypeCode changes even when
				// the gate fails; type "3" shows a stay-tuned toast and opens no popup.
				payTypeCode = payWays.get(position).getPayType();
				if (judgePro(ReciveCrashFragment.this)) {
					if (TextUtils.equals("3", payTypeCode)) {
						Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
						return;
					}
					showPayPopup();
					
				}
				
			}
		});
		
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		switch (arg0.getId()) {
		case R.id.tomessgecenter_ll:
			if (judgePro(ReciveCrashFragment.this)) {
				//消息中心
				intent.setClass(getActivity(), MessageCenterActivity.class);
				startActivityForResult(intent, 11);
			}
			break;
		case R.id.system_message_ll:
			if (judgePro(ReciveCrashFragment.this)) {
				//系统消息详情
				intent.setClass(getActivity(), MessageCenterdetail.class);
				intent.putExtra("messageId", "1");
				intent.putExtra("isRead", false);
				startActivityForResult(intent, 11);
			}
			break; 
		case R.id.zhangdan_tv:
			// 账单明细
			intent.setClass(getActivity(), BillCenterActivity.class);
			startActivityForResult(intent, 11);
			break;
		case R.id.account_ll:
				// hostCallback is assigned only when the host is a HomeActivity.
				hostCallback.invalldate("1");
			break;
		case R.id.t1_pay_ll:
			Toast.makeText(getActivity(), "即将开放", Toast.LENGTH_SHORT).show();
			break;
		case R.id.t0_pay_ll:
			setpayBg("t0");
			break;
		case R.id.userhead_iv://点击头像
			hostCallback.invalldate("3");
			break;
		case R.id.key_close:
			dissPop();
			break;
		case R.id.select_wx_ll:
			initanimation("0");
			break;
		case R.id.select_alipay_ll:
			initanimation("1");
			break;
		case R.id.select_guma_ll:
			initanimation("2");
			break;
		case R.id.select_union_ll:
			Toast.makeText(getActivity(), "即将开放", Toast.LENGTH_SHORT).show();
			break;
		// Digit keys pass their digit, the double-zero key passes "00", and delete and point pass
		// the word tokens that inputNum checks for.
		case R.id.edtext_on:
			inputNum("1");
			break;
		case R.id.edtext_two:
			inputNum("2");
			break;
		case R.id.edtext_three:
			inputNum("3");
			break;
		case R.id.edtext_four:
			inputNum("4");
			break;
		case R.id.edtext_five:
			inputNum("5");
			break;
		case R.id.edtext_six:
			inputNum("6");
			break;
		case R.id.edtext_seven:
			inputNum("7");
			break;
		case R.id.edtext_eight:
			inputNum("8");
			break;
		case R.id.edtext_nine:
			inputNum("9");
			break;
		case R.id.edtext_zero:
			inputNum("0");
			break;
		case R.id.edtext_doublezero:
			inputNum("00");
			break;
		case R.id.edtext_delete:
			inputNum("delete");
			break;
		case R.id.edtext_point:
			inputNum("point");
			break;
		case R.id.edtext_confirm:
			// isFastClick drops rapid repeat taps before any parsing.
			if(ViewUtil.isFastClick())return;
			// Every text inputNum writes starts with ¥, so substring(1) leaves text such as
			// "12.30", which parses to 12.3.
			String sum = amountEdit.getText().toString().substring(1);
			double value = Double.parseDouble(sum);
			
			// Rejects zero or less, then anything above cardLimitValue; an amount equal to the
			// limit passes, so with a limit of 5000.0, 5000 is accepted and 5000.01 shows the
			// limit toast.
			if (value<=0) {
				Toast.makeText(getActivity(), "请输入大于0的金额", Toast.LENGTH_SHORT).show();
				return;
			}else if(cardLimitValue<value){
				Toast.makeText(getActivity(), "不能超过单卡单笔限额"+cardLimitValue+"元", Toast.LENGTH_SHORT).show();
				return;
			}
			// Double text, so 12.30 is sent as "12.3" and 100 as "100.0".
			amount =value+"";
			if (judgePro(ReciveCrashFragment.this)) {// 去请求验证
				// Type "3" is refused with a toast; any other payWayType requests a payment link.
				if (TextUtils.equals(payWayType, "3")) {
					Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
					return;
				}else {
					getQrlink(amount, payWayType);
				}
			}
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==11){
			getHomeIfo( true);
		}
	}

}

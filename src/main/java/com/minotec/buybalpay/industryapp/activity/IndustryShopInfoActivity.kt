/*
 * Shows one shop's details, passed in through the launching intent, and lets the user act on its
 * industry status. actionstart packs the title, systype, platcode, shop and menuId into extras and
 * starts this screen for a result. initData reads them back, and initWidgetAciotns needs that to
 * have run first because it reads the lateinit fields to fill the views and choose the button
 * label. onClick then opens a device screen, asks the view model to apply, or searches merchants.
 * The view model's live data either finishes with RESULT_OK or opens ApplyIndustryActivity, while
 * the request hooks show progress and failure dialogs.
 */
package com.minotec.buybalpay.industryapp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.bean.ResponseparamsMymechen
import com.minotec.buybalpay.industry.activity.ApplyIndustryActivity
import com.minotec.buybalpay.industry.activity.DevicesManagerActivity
import com.minotec.buybalpay.industry.activity.StoreAddCashDeviceActivity
import com.minotec.buybalpay.industryapp.bean.ShopListDao
import com.minotec.buybalpay.industryapp.viewmodle.IndustryShopInfoViewmodle
import com.minotec.buybalpay.util.TextSpanUtil
import com.minotec.buybalpay.xiaoer.R
import com.minotec.buybalpay.xiaoer.databinding.ActivityIndustryshopinfoBinding
import com.elmezo.common.dialog.dudialog.IDialog
import com.elmezo.common.util.ToastUtils

class IndustryShopInfoActivity: NewBaseActivity<IndustryShopInfoViewmodle, ActivityIndustryshopinfoBinding>(), View.OnClickListener {


    /**
     * Set from intent extras in initData; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shopdao: ShopListDao

    lateinit var bartitle: String
    lateinit var systype:String
    lateinit var platcode:String

    companion object {

        /**
         * fromcontext is cast to Activity, so passing a context that is not an Activity throws
         * ClassCastException. shopdao travels as a Serializable extra, matching
         * getSerializableExtra in initData.
         */
        fun actionstart(fromcontext: Context, bartitle:String, systype:String, platcode:String,shopdao: ShopListDao, menuId:String) {
            val intent = Intent(fromcontext, IndustryShopInfoActivity::class.java)
            intent.putExtra("title", bartitle)
            intent.putExtra("systype",systype)
            intent.putExtra("platcode", platcode)
            intent.putExtra("shopdao", shopdao)
            intent.putExtra("menuId", menuId)
            var activity = (fromcontext as Activity)
            // Request code 10 lets the caller recognise this screen's result, which is RESULT_OK
            // only after a successful apply.
            activity.startActivityForResult(intent, 10)
        }
    }

    override fun endRquestOpration() {
        stopProgress()
    }

    override fun getViewBindind(): ActivityIndustryshopinfoBinding {

        return ActivityIndustryshopinfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The !! makes a missing title, systype or platcode extra crash the screen at start;
        // menuId is not read here but later, when needed.
        bartitle = intent.getStringExtra("title")!!
        systype = intent.getStringExtra("systype")!!
        platcode = intent.getStringExtra("platcode")!!
        shopdao = intent.getSerializableExtra("shopdao") as ShopListDao
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        bindinglayout.includeTitlebar.actionBarLeft.setOnClickListener(this)

        bindinglayout.openIndustryBtn.setOnClickListener(this)
        bindinglayout.otherShopTv.setOnClickListener(this)

        bindinglayout.includeTitlebar.actionBarTitle.setText(bartitle)

        bindinglayout.shopnameTv.setText(shopdao.shopName)

        bindinglayout.shopidTv.setText(shopdao.shopId)
        bindinglayout.shopbusiareaTv.setText(shopdao.shopBusinessArea)
        bindinglayout.shopbusaddresTv.setText(shopdao.shopBusinessAddress)
        // Status codes map to labels: "0" not opened, "1" opened, "2" applying, "3" rejected; any
        // other value shows empty text.
        bindinglayout.openstateTv.setText(when(shopdao.applyStatus) {
            "0" -> "未开通"
            "1" -> "已开通"
            "2" -> "申请中"
            "3" -> "审核拒绝"
            else -> ""
        })
        bindinglayout.mernameTv.setText(shopdao.mchntName)
        bindinglayout.meridTv.setText(shopdao.mchntId)

        // The label depends on both status and systype. For example, status "1" with systype "7"
        // shows device management, while status "1" with systype "9" matches no branch and keeps
        // the layout's text. Every status other than "1" and "2" only makes the button visible.
        when(shopdao.applyStatus) {
            "1"-> {

                when(systype) {
                    "11","2","3","4","5","6","8"-> bindinglayout.openIndustryBtn.setText("已开通")

                    "7","10" ->  bindinglayout.openIndustryBtn.setText("设备管理")

                    "1" ->  bindinglayout.openIndustryBtn.setText("添加收银设备")

                }

            }
            "2"->{
                bindinglayout.openIndustryBtn.setText("待审核")
            }
            else -> bindinglayout.openIndustryBtn.visibility = View.VISIBLE
        }



        // Any emitted value, even null, is treated as a successful apply, so the caller receives
        // RESULT_OK.
        thisviewModel.openLivedata.observe(this, object : Observer<String?> {

            override fun onChanged(t: String?) {
                showToast("申请开通成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })


        thisviewModel.searchmchntLivedata.observe(this, object : Observer<ResponseparamsMymechen> {

            override fun onChanged(t: ResponseparamsMymechen?) {


                // Only the first merchant of a non-empty list is forwarded; a null or empty list
                // does nothing. The menuId extra must be present here or !! throws.
                if (t?.mchntList != null) {
                    if (t.mchntList.size > 0) {
                        ApplyIndustryActivity.actionstart(this@IndustryShopInfoActivity, bartitle, systype,
                            intent.getStringExtra("menuId")!!, t.mchntList[0])

                    }
                }
            }
        })

    }

    override fun onClick(v: View?) {


        when(v?.id) {

            R.id.open_industry_btn-> {

                // This mirrors the label choice above. Status "1" opens a device screen only for
                // systype "1", "7" or "10" and ignores the others, and status "2" ignores the tap.
                when(shopdao.applyStatus) {

                    "1"-> {

                        when(systype) {
                            "1" -> {

                                var intent = Intent(this@IndustryShopInfoActivity, StoreAddCashDeviceActivity::class.java)
                                intent.putExtra("mchntId", shopdao.mchntId)
                                intent.putExtra("mchntName", shopdao.mchntName)
                                intent.putExtra("platCode", platcode)
                                intent.putExtra("shopId", shopdao.shopId)
                                intent.putExtra("toType", 1)

                                startActivity(intent)
                            }
                            "10", "7" -> {

                                // Unlike the merchant-search path, menuId is read with a safe call
                                // here and may be passed on as null.
                                DevicesManagerActivity.open(
                                    this,
                                    bartitle + "设备管理",
                                    shopdao.mchntId,
                                    shopdao.mchntName,
                                    bartitle,
                                    intent?.getStringExtra("menuId"),
                                    1,
                                    shopdao.shopId,
                                    systype,
                                    null,null
                                )
                            }
                        }
                    }
                    "2"-> {

                        return
                    }
                    else-> {

                        // The highlight starts after the three-character prefix "确认为" and spans
                        // shopName.length characters, so only the shop name is coloured.
                        showHtmlDUDialog("", TextSpanUtil.setForeGroundColor("确认为"
                                +shopdao.shopName+"开通"+bartitle
                            , 3, 3+shopdao.shopName.length, "#2196f3"),"取消", "确定", object : IDialog.OnClickListener {
                            override fun onClick(dialog: IDialog?, text: String?) {
                                dialog?.dismiss()

                                // The apply request is sent only after the user confirms, and its
                                // success comes back through openLivedata.
                                thisviewModel.requestOpenOrderIndu(shopdao.mchntId, shopdao.mchntName,
                                    systype, platcode, shopdao.shopId)

                            }
                        }, object : IDialog.OnClickListener {
                            override fun onClick(dialog: IDialog?, text: String?) {
                                dialog?.dismiss()
                            }
                        })
                    }
                }

            }

            R.id.action_bar_left->  {

                finish()
            }

            R.id.other_shop_tv-> {

                // The result comes back through the searchmchntLivedata observer, which then opens
                // ApplyIndustryActivity.
                thisviewModel.requestSearchMchnt(shopdao.mchntId)
            }
        }
    }

    /**
     * A failed request shows its message in a dialog whose single button only dismisses it, so the
     * screen stays open.
     */
    override fun requestFail(message: String?) {
        showDUDialog("", message, "确定", object : IDialog.OnClickListener {
            override fun onClick(dialog: IDialog?, text: String?) {
                dialog?.dismiss()
            }
        })
    }

    override fun showToast(message: String?) {
        ToastUtils.getInstance(this).showShortToast(message)
    }

    /**
     * This is paired with endRquestOpration, which hides the same progress indicator when the
     * request ends.
     */
    override fun startRquestOpration(message: String?) {
        showProgress(message, true)

    }
}

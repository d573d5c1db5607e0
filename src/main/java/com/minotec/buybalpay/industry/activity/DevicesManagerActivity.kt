/*
 * Lists the device types of a merchant menu and opens a binding screen for the type the user taps.
 * The open overloads pack title, merchant, menu, org and systype values into the intent, and
 * initWidgetAciotns reads them back by the same keys, so a key renamed on one side must change on
 * the other. Loading is driven by getDevicesType, whose reply arrives through devicesTypeLiveData
 * and fills the adapter. The request uses encryptManager, so initData must have run first or the
 * lateinit access throws.
 */
package com.minotec.buybalpay.industry.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.minotec.buybalpay.base.BaseApplaction
import com.minotec.buybalpay.base.newframe.NewBaseActivity
import com.minotec.buybalpay.bean.DevicesManagerResponse
import com.minotec.buybalpay.bean.Type
import com.minotec.buybalpay.bindfacedevice.activty.BindFaceDeviceActivity
import com.minotec.buybalpay.industry.industryadapter.DevicesManagerAdapter
import com.minotec.buybalpay.industry.industrymodel.DevicesManagerViewModel
import com.minotec.buybalpay.widget.recyclerview.BaseQuickAdapter
import com.minotec.buybalpay.xiaoer.databinding.ActivityDevicesManagerBinding
import com.minotec.framework.utils.EncryptManager

class DevicesManagerActivity : NewBaseActivity<DevicesManagerViewModel, ActivityDevicesManagerBinding>() {
    private lateinit var devicesManagerAdapter: DevicesManagerAdapter
    private lateinit var encryptManager: EncryptManager
    /**
     * Set from the "systype" extra and only compared with "99" when a device list arrives.
     */
    private lateinit var systype: String

    override fun getViewBindind(): ActivityDevicesManagerBinding {
        return ActivityDevicesManagerBinding.inflate(layoutInflater)!!
    }

    override fun initData() {
        var applicationContext = getApplicationContext() as BaseApplaction
        // The encryptor comes from the application object and is initialized here, before
        // getDevicesType passes it into the request parameters.
        encryptManager = applicationContext.getAdapter(EncryptManager::class.java) as EncryptManager
        encryptManager!!.initEncrypt()
    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        var intent = getIntent();
        if (intent != null) {
            // Both open overloads take systype as a non-null String, so the extra is present when
            // launched through them; otherwise the !! throws.
            systype = intent.getStringExtra("systype")!!
        }

        bindinglayout.rlDevicesManagerTitle.actionBarTitle.text = getIntent().getStringExtra("title")
        bindinglayout.rlDevicesManagerTitle.actionBarLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        devicesManagerAdapter = DevicesManagerAdapter()
        bindinglayout.rvDevicesManagerContainer.adapter = devicesManagerAdapter
        thisviewModel.devicesTypeLiveData.observe(this, object : Observer<DevicesManagerResponse> {
             override fun onChanged(t: DevicesManagerResponse) {
                 // update is given the reply's typeList first, and the trim below uses the
                 // resulting itemCount, e.g. three types with systype "99" gives remove(2).
                 devicesManagerAdapter.update(t.typeList)
                 // systype "99" drops the last device type from the list
                 if (TextUtils.equals("99", systype)) {
                     devicesManagerAdapter.remove(devicesManagerAdapter.itemCount - 1)
                 }
             }
         })
        // The literal "1" is passed as the way argument. menuId is nullable in open, yet it must
        // be non-null here or the !! throws.
        thisviewModel.getDevicesType(encryptManager!!, "1", getIntent().getStringExtra("menuId")!!);
        // Taps are routed on the exact, case-sensitive deviceType "face"; any other type opens the
        // generic binding screen.
        devicesManagerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Type> {
            override fun onItemClick(v: View?, t: Type?, position: Int) {
                if (TextUtils.equals(t!!.deviceType, "face")) {
                    // Merchant and org extras are copied from this activity's own intent, so they
                    // reach BindFaceDeviceActivity as the caller passed them; a missing toType
                    // becomes 0.
                    var intent = getIntent()
                    var intent2 = Intent(this@DevicesManagerActivity, BindFaceDeviceActivity::class.java)
                    intent2.putExtra("mchntId", intent.getStringExtra("mchntId"))
                    intent2.putExtra("mchntName", intent.getStringExtra("mchntName"))
                    intent2.putExtra("orgId", intent.getStringExtra("orgId"))
                    intent2.putExtra("orgName", intent.getStringExtra("orgName"))
                    intent2.putExtra("toType", intent.getIntExtra("toType", 0));
                    intent2.putExtra("bindname", t.name)
                    intent2.putExtra("bindType", t.deviceType)
                    startActivity(intent2)
                } else {
                    val menuName = getIntent().getStringExtra("menuName") ?: ""
                    // The title is menuName + name + "管理", e.g. "门店" + "POS" gives "门店POS管理". A
                    // null menuName is treated as empty. The launching intent is passed on as
                    // well.
                    NewBingDingDeviceActivity.open(this@DevicesManagerActivity, menuName + (t.name + "管理"), t.bindType, t.deviceType, true, getIntent())

                }
            }
        })
    }

    companion object {
        /**
         * Starts the screen for a result under the given request code, so the caller receives it
         * in onActivityResult; the extras match the Context overload below.
         */
        fun open(
                activity: Activity,
                code: Int,
                title: String,
                mchntId: String,
                mchntName: String?,
                menuName: String?,
                menuId: String?,
                toType: Int,
                shopId: String?,
                systype: String,
                orgId: String?,
                orgName: String?
        ) {
            val i = Intent(activity, DevicesManagerActivity::class.java)
            i.putExtra("title", title)
            i.putExtra("mchntId", mchntId)
            i.putExtra("mchntName", mchntName)
            i.putExtra("menuName", menuName)
            i.putExtra("menuId", menuId)
            i.putExtra("toType", toType)
            i.putExtra("shopId", shopId)
            i.putExtra("systype", systype)
            i.putExtra("orgId", orgId)
            i.putExtra("orgName", orgName)
            activity.startActivityForResult(i, code)
        }

        /**
         * Takes the same extras as the Activity overload, but starts the screen without requesting
         * a result.
         */
        fun open(
                context: Context,
                title: String,
                mchntId: String,
                mchntName: String?,
                menuName: String?,
                menuId: String?,
                toType: Int,
                shopId: String?,
                systype: String,
                orgId: String?,
                orgName: String?
        ) {
            val i = Intent(context, DevicesManagerActivity::class.java)
            i.putExtra("title", title)
            i.putExtra("mchntId", mchntId)
            i.putExtra("mchntName", mchntName)
            i.putExtra("menuName", menuName)
            i.putExtra("menuId", menuId)
            i.putExtra("toType", toType)
            i.putExtra("shopId", shopId)
            i.putExtra("systype", systype)
            i.putExtra("orgId", orgId)
            i.putExtra("orgName", orgName)
            context.startActivity(i)
        }
    }
}

/*
 * Drives the merchant onboarding screens end to end under Robolectric through OnboardDriver
 * helpers, checking toast messages, the local draft database and the fake backend's store. Most
 * tests open a merchant file under their own login phone and fill sections in the order the file
 * unlocks them, with basic info first because the other sections refuse to open before it is
 * saved. They then assert either what the backend received or which validation message stopped the
 * flow. The logged-in user's id, read from the application, keys both the local drafts and the
 * merchants stored by the backend.
 */
package com.minotec.buybalpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.dbdao.DBManager;
import com.minotec.buybalpay.dbdao.User;
import com.minotec.buybalpay.industry.activity.DevicesManagerActivity;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnboardJobsTest {

    /** An enterprise merchant's file, section by section, photos from the gallery, submitted. */
    @Test
    public void onboardsMerchantAndOpensDeviceBinding() throws Exception {
        JoinNetModleActivity file = OnboardDriver.openFile("13800008001", "企业");
        OnboardDriver.basicInfo(file, "广州味道餐饮有限公司", "13912340001");
        // The promoter id is the logged-in user's id held by the application; drafts and stored
        // merchants are both looked up by it.
        String promoter = ((BaseApplaction) RuntimeEnvironment.getApplication()).getBaseBean().getUserId();
        // Saving basic info alone already leaves exactly one local draft for this promoter; the
        // end of the test checks that submitting removes it.
        assertEquals(1, DBManager.searchAlluser(BaseApplaction.getDaoInstant(), promoter).size());

        OnboardDriver.qualification(file);
        OnboardDriver.settlement(file);
        File photo = OnboardDriver.photoFile();
        // The same gallery file fills all four photo slots, so the backend is later expected to
        // hold four photos.
        OnboardDriver.photos(file, photo, R.id.id_card_posite_rl, R.id.id_card_opposite_rl, R.id.bank_card_rl,
                R.id.with_idcard_rl);
        OnboardDriver.rates(file);

        // Next submits the file once every section is filled, and the app then moves on to the
        // device binding screen.
        file.findViewById(R.id.next_bt).performClick();
        DevicesManagerActivity devices = AppDriver.follow(DevicesManagerActivity.class);
        assertNotNull(devices);

        // Takes the first merchant the backend holds for this promoter; this test submits only
        // one.
        backend.Store.Merchant m = backend.Backend.store().merchantsOf(promoter).get(0);
        assertEquals("广州味道餐饮有限公司", m.fields.get("mchntName"));
        assertEquals("13912340001", m.fields.get("contPhone"));
        assertEquals("5812", m.fields.get("businessDesc"));
        assertEquals("440106", m.fields.get("countyCd"));
        assertEquals("10000101", m.fields.get("merOwnOrgId"));
        assertEquals("6222020200112233445", m.fields.get("cardNo"));
        assertEquals("0.005", m.fields.get("unionDebitFeeRate"));
        assertEquals("08:00:00", m.fields.get("alipayStartTime"));
        assertEquals("22:00:00", m.fields.get("wechatEndTime"));
        assertEquals("0", m.status);
        assertEquals(4, m.photos.size());
        // The photo is fetched from the store by the file id recorded under the certCorrect key.
        byte[] stored = backend.Backend.store().file(m.photos.get("certCorrect")).bytes;
        // Passes only if the stored photo is non-empty yet smaller than the picked file, so the
        // image was not uploaded byte for byte.
        assertTrue(stored.length > 0 && stored.length < photo.length());
        assertTrue(DBManager.searchAlluser(BaseApplaction.getDaoInstant(), promoter).isEmpty());
    }

    /** Validation: locked sections, basic-info, qualification and rate messages (a time left unset), Next gated by type. */
    @Test
    public void sectionsShowTheirValidationMessages() {
        JoinNetModleActivity file = OnboardDriver.openFile("13800008002", "企业");
        // Qualification stays locked until basic info is saved: tapping it only shows a toast and
        // starts no activity.
        file.findViewById(R.id.merchen_zizhi_rl).performClick();
        assertEquals("请先补充基本信息内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        BasicInfoActivity basic = OnboardDriver.tap(file, R.id.jibeninfo_rl, BasicInfoActivity.class);
        // An empty form reports the first missing field, which is the account manager's name.
        basic.findViewById(R.id.next_bt).performClick();
        assertEquals("请填写客户经理姓名", ShadowToast.getTextOfLatestToast());
        OnboardDriver.type(basic, R.id.kehujingli_edt, "王经理");
        OnboardDriver.type(basic, R.id.mername_edt, "校验餐饮");
        OnboardDriver.type(basic, R.id.mersamplename_edt, "校验");
        OnboardDriver.type(basic, R.id.merconnectname_edt, "李四");
        OnboardDriver.type(basic, R.id.constact_idcard_num_et, "110101199003074514");
        OnboardDriver.type(basic, R.id.merconnectaddress_edt, "广州");
        // With every text field filled, the unchosen merchant-nature picker is the next complaint,
        // and the screen stays open.
        basic.findViewById(R.id.next_bt).performClick();
        assertEquals("请选择商户性质", ShadowToast.getTextOfLatestToast());
        assertFalse(basic.isFinishing());

        // basicInfo fills and saves the section in one go, so the file marks it as supplied.
        OnboardDriver.basicInfo(file, "校验餐饮", "13912340003");
        assertEquals("已补充", ((TextView) file.findViewById(R.id.baseinfo_state_tv)).getText().toString());
        // Next stays unclickable while the other sections are still empty.
        assertFalse(file.findViewById(R.id.next_bt).isClickable());

        MerchenQuaInfoActivity qua = OnboardDriver.tap(file, R.id.merchen_zizhi_rl, MerchenQuaInfoActivity.class);
        OnboardDriver.type(qua, R.id.legal_name_et, "李四");
        // This ID differs from the accepted one only in its last character, the check digit of an
        // 18-digit national ID, so the format check fails.
        OnboardDriver.type(qua, R.id.legal_idcard_et, "110101199003074515");
        qua.findViewById(R.id.next_bt).performClick();
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        OnboardDriver.type(qua, R.id.legal_idcard_et, "110101199003074514");
        OnboardDriver.date(qua, R.id.idcard_start_time_rl, 2015, 3, 1);
        OnboardDriver.forever(qua, R.id.idcard_end_time_rl);
        OnboardDriver.date(qua, R.id.start_time_rl, 2020, 1, 1);
        // The end date lies before the start date, so the date-order check fires once every other
        // field passes.
        OnboardDriver.date(qua, R.id.end_time_rl, 2019, 1, 1);
        OnboardDriver.type(qua, R.id.yy_code_edt, "91440101MA59XXXX0A");
        OnboardDriver.type(qua, R.id.register_captal_et, "100");
        qua.findViewById(R.id.next_bt).performClick();
        assertEquals("注册日期不能大于等于截止日期", ShadowToast.getTextOfLatestToast());
        assertFalse(qua.isFinishing());

        RateSettingActivity rates = OnboardDriver.tap(file, R.id.feilv_rl, RateSettingActivity.class);
        // A rate of 100 is refused; the rate must be strictly below 100%.
        OnboardDriver.type(rates, R.id.alipayfeerate_et, "100");
        rates.findViewById(R.id.finish_bt).performClick();
        assertEquals("支付宝费率必须小于100%", ShadowToast.getTextOfLatestToast());
        OnboardDriver.type(rates, R.id.alipayfeerate_et, "0.38");
        OnboardDriver.type(rates, R.id.wxfeerate_et, "0.38");
        rates.findViewById(R.id.ali_select_rl).performClick();
        // Alipay is switched to the other settlement option while WeChat keeps its own, so
        // finishing reports that the two differ.
        rates.findViewById(R.id.ali_to_gb).performClick();
        OnboardDriver.type(rates, R.id.alipaypayfee_et, "1");
        rates.findViewById(R.id.finish_bt).performClick();
        assertEquals("支付宝和微信结算方式必须一致", ShadowToast.getTextOfLatestToast());
        // Toggling away and back keeps the fee already typed in its field instead of clearing it.
        rates.findViewById(R.id.ali_t1_gb).performClick();
        rates.findViewById(R.id.ali_to_gb).performClick();
        assertEquals("1", ((EditText) rates.findViewById(R.id.alipaypayfee_et)).getText().toString());
        // Alipay goes back to the same settlement option as WeChat, so the mismatch check passes.
        rates.findViewById(R.id.ali_t1_gb).performClick();
        OnboardDriver.type(rates, R.id.ali_signlmax_amt_et, "-1");
        OnboardDriver.type(rates, R.id.ali_trade_max_amt_et, "-1");
        // With rates and limits accepted, the first remaining complaint is the Alipay trading
        // start time, which was never set.
        rates.findViewById(R.id.finish_bt).performClick();
        assertEquals("请设置支付宝允许商户交易起始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(rates.isFinishing());
    }

    /** A basic-info form with every field but the business address is refused. */
    @Test
    public void basicInfoWithoutAddressIsRefused() {
        JoinNetModleActivity file = OnboardDriver.openFile("13800008009", "企业");
        BasicInfoActivity basic = OnboardDriver.tap(file, R.id.jibeninfo_rl, BasicInfoActivity.class);
        OnboardDriver.type(basic, R.id.kehujingli_edt, "王经理");
        OnboardDriver.type(basic, R.id.mername_edt, "无址餐饮");
        OnboardDriver.type(basic, R.id.mersamplename_edt, "无址");
        OnboardDriver.type(basic, R.id.merconnectname_edt, "张三");
        OnboardDriver.type(basic, R.id.constact_idcard_num_et, "110101199003074514");
        OnboardDriver.type(basic, R.id.merconnectaddress_edt, "广州市天河路1号");
        OnboardDriver.type(basic, R.id.detail_address_ed, "天河路1号");
        OnboardDriver.type(basic, R.id.email_address_ed, "boss@example.com");
        OnboardDriver.type(basic, R.id.login_phonenum_et, "13912340009");
        // pickChain steps through the picker screens, taking one entry per level: one level for
        // the nature and three for the business category.
        OnboardDriver.pickChain(basic, OnboardDriver.tap(basic, R.id.mer_nature_rl, SearchProviceActivity.class), "普通商户");
        OnboardDriver.pickChain(basic, OnboardDriver.tap(basic, R.id.jy_leimu_rl, SearchProviceActivity.class), "餐饮", "正餐", "中餐馆");
        // Every field is set except the business-address picker, so only its message appears and
        // the form stays open.
        basic.findViewById(R.id.next_bt).performClick();
        assertEquals("请选择营业地址", ShadowToast.getTextOfLatestToast());
        assertFalse(basic.isFinishing());
    }

    /** The branch-bank picker: typing in its filter before any branch list has arrived leaves the list empty. */
    @Test
    public void branchFilterBeforeTheListLoadsDoesNotCrash() {
        // The picker requests its branches from the backend, and the filter is typed right after
        // setup, before that list is handled.
        AppDriver.startBackend();
        Intent branches = new Intent(RuntimeEnvironment.getApplication(), SelectFourthActivity.class)
                .putExtra("type", 2).putExtra("bankId", "102").putExtra("bankName", "中国工商银行")
                .putExtra("provName", "广东省").putExtra("cityId", "440100").putExtra("cityName", "广州市");
        SelectFourthActivity picker = Robolectric.buildActivity(SelectFourthActivity.class, branches).setup().get();
        ((EditText) picker.findViewById(R.id.filter_edit)).setText("天河");
        // No rows and the screen still open: filtering while no list has arrived yields an empty
        // adapter rather than a crash.
        assertEquals(0, ((ListView) picker.findViewById(R.id.all_list)).getAdapter().getCount());
        assertFalse(picker.isFinishing());
    }

    /** Drafts: the basic info of a half-filled merchant is kept; the same merchant again is refused. */
    @Test
    public void keepsDraftAndRefusesDuplicate() {
        MerchentJoinNetActivity types = OnboardDriver.openTypes("13800008003");
        JoinNetModleActivity first = OnboardDriver.chooseType(types, "个体工商户");
        OnboardDriver.basicInfo(first, "重复小店", "13912340004");
        String promoter = ((BaseApplaction) RuntimeEnvironment.getApplication()).getBaseBean().getUserId();
        // Drafts are looked up by the merchant's login phone together with the promoter id.
        List<User> drafts = DBManager.searchWhereUser(BaseApplaction.getDaoInstant(), "13912340004", promoter);
        assertEquals(1, drafts.size());
        assertEquals("重复小店", drafts.get(0).getMchntName());
        assertEquals("5812", drafts.get(0).getBusinessDesc());
        // Leaving through the action bar's left button returns to the type list and keeps the
        // saved draft.
        first.findViewById(R.id.action_bar_left).performClick();

        JoinNetModleActivity second = OnboardDriver.chooseType(types, "个体工商户");
        BasicInfoActivity basic = OnboardDriver.tap(second, R.id.jibeninfo_rl, BasicInfoActivity.class);
        // fillBasic types the same name and phone without saving, so Next runs into the duplicate
        // check.
        OnboardDriver.fillBasic(basic, "重复小店", "13912340004");
        basic.findViewById(R.id.next_bt).performClick();
        assertEquals("该用户记录已存在,请到商户管理‘未完成’选项继续填写", ShadowToast.getTextOfLatestToast());
        assertFalse(basic.isFinishing());
        // Still one draft, so the refused form added nothing.
        assertEquals(1, DBManager.searchWhereUser(BaseApplaction.getDaoInstant(), "13912340004", promoter).size());
    }
}

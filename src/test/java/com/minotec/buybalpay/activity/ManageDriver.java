package com.minotec.buybalpay.activity;

import static com.minotec.buybalpay.AppDriver.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.minotec.buybalpay.AppDriver;
import com.minotec.buybalpay.xiaoer.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.ManageOps;
import backend.Store;

/** Helpers of the merchant-management and real-name tests: home menu, pager lists, stored merchants. */
final class ManageDriver {
    private ManageDriver() {
    }

    /** A complete merchant file of the promoter with this phone, reviewed to the given status. */
    static Store.Merchant merchant(String phone, String name, String status, String reason) {
        Map<String, String> f = new HashMap<>();
        f.put("mchntName", name);
        f.put("mchntType", "1");
        f.put("contPhone", "13700000000");
        f.put("legalPersonId", "110101199001011234");
        f.put("cardNo", "6222000000000000");
        f.put("certCorrect", Backend.store().saveFile("cert.jpg", "image/jpeg", new byte[] { (byte) 0xFF, (byte) 0xD8 }));
        f.put("businessDesc", "5812");
        f.put("provCd", "440000");
        f.put("cityCd", "440100");
        f.put("countyCd", "440106");
        f.put("merOwnOrgId", "10000101");
        f.put("nature", "1");
        f.put("alipayFeeRate", "0.38");
        Store.Merchant m = Backend.store().addMerchant(Backend.store().promoterByPhone(phone).userId, f, "0");
        ManageOps.get().review(m.mchntId, status, reason);
        return m;
    }

    /** Taps the home grid item with this title and returns the screen it opens. */
    static <T extends Activity> T openMenu(HomeActivity home, String title, Class<T> screen) {
        RecyclerView grid = home.findViewById(R.id.main_rcy);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        AppDriver.screen(home);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.icon_title_tv)).getText().toString())) {
                item.performClick();
                return AppDriver.follow(screen);
            }
        }
        throw new AssertionError("no menu " + title);
    }

    /** The list of a pager page (FragmentPagerAdapter tags its pages by position). */
    static ListView page(FragmentActivity host, int position) {
        Fragment f = host.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.manager_viewpage + ":" + position);
        return ((PullToRefreshListView) f.getView().findViewById(R.id.manager_listview)).getRefreshableView();
    }

    /** Row names of a list (without the pull-to-refresh header and footer). */
    static List<String> names(ListView list) {
        ListAdapter a = list.getAdapter();
        ListAdapter rows = a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
        List<String> out = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            View v = rows.getView(i, null, list);
            out.add(((TextView) v.findViewById(R.id.merName_tv)).getText().toString());
        }
        return out;
    }

    /** Waits until the list shows this row, then taps it. */
    static void tap(ListView list, String name) {
        waitUntil(() -> names(list).contains(name));
        int i = names(list).indexOf(name);
        int pos = list.getHeaderViewsCount() + i;
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    /** Waits for the request's progress dialog to close. */
    static void settle() {
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null || !d.isShowing() || d.findViewById(R.id.dialog_content) != null;
        });
    }

    /** Text of the failure dialog (MyDialog) on screen, or null. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.dialog_content);
        return t == null ? null : t.getText().toString();
    }
}

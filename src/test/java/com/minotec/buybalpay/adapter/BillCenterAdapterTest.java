/*
 * Renders the only row of a BillCenterAdapter built over one bill of type "1" and state "1", with
 * no recycled view and no parent. It then checks the label shown in the row's type text view and
 * that the row's type icon has a drawable set.
 */
package com.minotec.buybalpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minotec.buybalpay.model.BillListModel;
import com.minotec.buybalpay.xiaoer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillCenterAdapterTest {

    @Test
    public void alipayRowShowsItsIcon() {
        BillListModel bill = new BillListModel();
        bill.setType("1");
        bill.setState("1");
        View row = new BillCenterAdapter(Collections.singletonList(bill), RuntimeEnvironment.getApplication())
                .getView(0, null, null);
        assertEquals("支付宝收款", ((TextView) row.findViewById(R.id.type_way_tv)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.type_img)).getDrawable());
    }
}

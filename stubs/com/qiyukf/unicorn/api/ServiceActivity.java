// Stand-in for the QiYu customer-service chat screen: shows the title and user, says there is no chat.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;

public class ServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the user: the values of the items that the app set with Unicorn.setUserInfo
        StringBuilder who = new StringBuilder("用户：");
        if (Unicorn.user != null && Unicorn.user.data != null) {
            try {
                JSONArray items = new JSONArray(Unicorn.user.data);
                for (int i = 0; i < items.length(); i++) {
                    who.append(items.getJSONObject(i).optString("value")).append(' ');
                }
            } catch (JSONException e) {
                who.append(Unicorn.user.userId);
            }
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(pad, pad, pad, pad);
        for (String line : new String[] { getIntent().getStringExtra("title"), who.toString().trim(),
                "在线客服在此不可用" }) {
            TextView text = new TextView(this);
            text.setText(line);
            text.setPadding(0, pad / 2, 0, pad / 2);
            page.addView(text);
        }
        setContentView(page);
    }
}

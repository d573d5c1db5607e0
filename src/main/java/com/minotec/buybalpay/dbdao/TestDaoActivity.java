/*
 * Test screen for the local user table. initView sets the layout, initWidgetAciotns finds the
 * buttons and result text in that layout and registers the activity as their click listener.
 * onClick then acts on the pressed button through DBManager and the DaoSession from
 * BaseApplaction.getDaoInstant().
 */
package com.minotec.buybalpay.dbdao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.xiaoer.R;

public class TestDaoActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView resultTextView;
    private Button addButton, deleteButton, updateButton, searchButton, searchWhereButton;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This layout must contain every id that initWidgetAciotns looks up.
        setContentView(R.layout.activity_testdao);
    }

    @Override
    protected void initWidgetAciotns() {
        // These lookups need the layout from initView to be set already, because findViewById
        // searches only the current content view.
        EditText etName = (EditText) this.findViewById(R.id.name_et);
        EditText etPhone = (EditText) this.findViewById(R.id.phone_et);
        EditText etState = (EditText) this.findViewById(R.id.state_et);
        addButton = (Button) this.findViewById(R.id.add_bt);
        deleteButton = (Button) this.findViewById(R.id.delete_bt);
        updateButton = (Button) this.findViewById(R.id.update_bt);
        searchButton = (Button) this.findViewById(R.id.search_bt);
        searchWhereButton = (Button) this.findViewById(R.id.search_where_bt);
        resultTextView = (TextView) this.findViewById(R.id.result_tv);

        // add
        addButton.setOnClickListener(this);
        // delete
        deleteButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchWhereButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the delete, search and search-where ids have cases, and any other id passes through
        // the switch with no effect.
        int id = v.getId();
        StringBuffer resultBuffer;
        switch (id) {
            case R.id.delete_bt:
                // Deletes the row whose primary key is 3.
                DBManager.deleteUserBykey(BaseApplaction.getDaoInstant(), 3l);
                break;
            case R.id.search_bt:
                DBManager.searchAllUser(BaseApplaction.getDaoInstant());
                resultBuffer = new StringBuffer();
                resultTextView.setText(resultBuffer.toString());
                break;
            case R.id.search_where_bt:
                BaseApplaction.getDaoInstant().getUserDao().queryBuilder();
                break;
        }
    }
}

/*
 * Shows the last list in a two-step pick: counties of a city for types 1 and 2, or third-level
 * business types for type 3, based on the "type" extra passed on by SearchCityActivity. initData
 * copies the ids and names from the intent. initView shows two header names and sends one
 * encrypted request, and countyHandler or businessHandler fills the items list behind the adapter.
 * A tapped row is returned with RESULT_OK and the activity closes. For counties, the result also
 * carries the province and city chosen earlier; for business types, it carries the business id and
 * name.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsBusinessType;
import com.minotec.buybalpay.bean.ResponseParamsCountry;
import com.minotec.buybalpay.model.BusinessTypeDao;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

public class SearchCountryActivity extends BaseFragmentActivity implements View.OnClickListener {
    
    private TextView actionBarTitle, firstNameText, secondNameText;
    private LinearLayout actionBarLeft;
    /**
     * Backs the adapter and is refilled in place by both handlers, so the ListView sees every
     * change.
     */
    private LinkedList<String> items;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private String provinceId, provinceName, cityId, cityName, businessId, businessName, firstBusinessName;
    /**
     * Defaults to 0 when the extra is absent. Then no request is sent and no rows appear.
     */
    private int requestType; //1, 2 : select county; 3 : select third business type
    /**
     * Filled only from a reply whose signature verified. Row positions index into it.
     */
    private List<ResponseParamsCountry.CountyDao> counties;
    private List<BusinessTypeDao> businessTypes;
    
    private EncryptManager encryptManager;
    
    @Override
    protected void initData() {
        items = new LinkedList<String>();
        // Must run before initView, which reads requestType and these names. An absent string
        // extra leaves its field null.
        requestType = getIntent().getIntExtra("type", 0);
        provinceId = getIntent().getStringExtra("provId");
        provinceName = getIntent().getStringExtra("provName");
        cityId = getIntent().getStringExtra("cityId");
        cityName = getIntent().getStringExtra("cityName");
        businessId = getIntent().getStringExtra("businessId");
        businessName = getIntent().getStringExtra("businessName");
        firstBusinessName = getIntent().getStringExtra("firstbuname"); //first business type name
    }
    
    @Override
    protected void initView() {
        // Same layout as SearchCityActivity. Here the second header line is also made visible.
        setContentView(R.layout.activity_selectfistmenu);
        actionBarTitle = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        actionBarLeft = (LinearLayout)findViewById(R.id.action_bar_left);
        firstNameText = (TextView)findViewById(R.id.tv_firstname);
        secondNameText = (TextView)findViewById(R.id.secondName);
        firstNameText.setVisibility(View.VISIBLE);
        secondNameText.setVisibility(View.VISIBLE);
        listView = (ListView)findViewById(R.id.all_list);
        adapter = new ArrayAdapter<String>(SearchCountryActivity.this, R.layout.listview_item_textview, items);
        listView.setAdapter(adapter);
        
        switch (requestType) {
        case 1:
            actionBarTitle.setText("选择区/县");
            firstNameText.setText(provinceName);
            secondNameText.setText(cityName);
            // Types 1 and 2 load the same county list for cityId and differ only in the title
            // text.
            loadCountyList(cityId);
            break;
            
        case 2:
            actionBarTitle.setText("选择市");
            firstNameText.setText(provinceName);
            secondNameText.setText(cityName);
            loadCountyList(cityId);
            break;
            
        case 3:
            actionBarTitle.setText("三级经营类目");
            // Shows the first-level name passed as firstbuname, followed by the second-level name
            // just picked.
            firstNameText.setText(firstBusinessName);
            secondNameText.setText(businessName);
            // Asks for level "3" with the second-level id as parent.
            loadBusinessTypes("3", businessId);
            break;
            
        default:
            break;
        }
        
    }
    
    @Override
    protected void initWidgetAciotns() {
        actionBarLeft.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // An Intent with no target, used only to carry the result back to the caller.
                Intent intent = new Intent();
                intent.putExtra("type", requestType);
                
                switch (requestType) {
                case 1:
                case 2:
                    // Province and city are copied back with the county because SearchCityActivity
                    // forwards this Intent as it is, so its caller gets the whole chain in one
                    // result.
                    intent.putExtra("provId", provinceId);
                    intent.putExtra("provName", provinceName);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("cityName", cityName);
                    // position indexes counties directly because items was built from the whole
                    // list in the same order.
                    intent.putExtra("countyId", counties.get(position).getCountyId());
                    intent.putExtra("countyName", counties.get(position).getCountyName());
                    break;
                    
                case 3:
                    intent.putExtra("businessId", businessTypes.get(position).getBusinessId());
                    intent.putExtra("businessName", businessTypes.get(position).getBusinessName());
                    break;
                    
                // Any other type ends here, so its result holds only "type".
                default:
                    break;
                }
                
                // Every tap, whatever the type, ends with RESULT_OK, which also makes
                // SearchCityActivity close.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View arg0) {
        finish();
    }
    
    //get county list by city id
    private void loadCountyList(String cityId) {
        try {
            // If the encryptor cannot be set up, no request is sent, the list stays empty and a
            // message is shown.
            encryptManager = app.getAdapter(EncryptManager.class);
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(SearchCountryActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        
        String params = RequestUtils.getCountryInfo(app, encryptManager, cityId);
        countyHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, false);
    }
    
    private OkhttpNetHandler countyHandler = new OkhttpNetHandler(){
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            // Clears rows from any earlier reply so nothing outdated can be tapped.
            items.clear();
            adapter.notifyDataSetChanged();
        }
        
        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }
        
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }
        
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponseParamsCountry countyResponse = new Gson().fromJson(msg.obj.toString(), ResponseParamsCountry.class);
            // If the signature check fails, an error is shown and the reply is dropped, leaving
            // counties and items unchanged.
            if(!SignUtil.verfyParams(encryptManager, countyResponse, null)) {
                    Toast.makeText(SearchCountryActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Replaces the previous list before items is rebuilt, so positions always refer to
            // this reply.
            counties = countyResponse.getCountyList();
            items.clear();
            
            if (counties == null || counties.size() == 0) {
                // A null or empty list shows the shared empty-view text in place of rows.
                app.showListViewEmpty(SearchCountryActivity.this, listView, "暂无数据");
            } else {
                for (ResponseParamsCountry.CountyDao countryInfo : counties) {
                    items.add(countryInfo.getCountyName());
                }
                adapter.notifyDataSetChanged();
            }
            
        }
    };
    
    //get business type list by level and parent id
    private void loadBusinessTypes(String type, String businessId) {
        try {
            encryptManager = app.getAdapter(EncryptManager.class);
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(SearchCountryActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        
        String params = RequestUtils.getbigBUsinessType(app, encryptManager, type, businessId);
        businessHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, true);
    }
    
    /**
     * Only onHttpSuccess does work of its own, rebuilding items from the names in reply order.
     */
    private OkhttpNetHandler businessHandler = new OkhttpNetHandler(){
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }
        
        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }
        
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }
        
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponseParamsBusinessType businessResponse = new com.google.gson.Gson().fromJson(msg.obj.toString(), ResponseParamsBusinessType.class);
            
            // Kept for onItemClick, which returns the id and name at the tapped position.
            businessTypes = businessResponse.getBusinessList();
            items.clear();
            
            if (businessTypes == null || businessTypes.size() == 0) {
                app.showListViewEmpty(SearchCountryActivity.this, listView, "暂无数据");
            } else {
                for (BusinessTypeDao businessTypeDao : businessTypes) {
                    items.add(businessTypeDao.getBusinessName());
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
}

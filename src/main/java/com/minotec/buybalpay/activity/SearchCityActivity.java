/*
 * Shows a list of cities for a province, or of second-level business types under a first-level
 * one, based on the integer "type" extra the activity was started with. initData copies the extras
 * into fields. initView picks the title and header text and sends one encrypted request, and the
 * matching OkhttpNetHandler fills the shared items list behind the ArrayAdapter when the reply
 * arrives. A tapped row is looked up at the same position in cities or businessTypes. Type 2
 * returns the city to the caller at once, while types 1 and 3 open SearchCountryActivity for the
 * next level and pass its OK result back up unchanged.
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
import com.minotec.buybalpay.bean.BaseResponseParams;
import com.minotec.buybalpay.bean.ResponseParam4CityInfo;
import com.minotec.buybalpay.bean.ResponseParamsBusinessType;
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

public class SearchCityActivity extends BaseFragmentActivity implements View.OnClickListener {
    
    private TextView actionBarTitle, nameText;
    private LinearLayout actionBarLeft;
    /**
     * Row labels backing the adapter. Both handlers clear and refill this same list in place
     * because the ArrayAdapter reads from it, so assigning a new list here would leave the view
     * showing old rows.
     */
    private LinkedList<String> items;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    private String provinceId, provinceName, businessId, businessName;
    /**
     * Read with a default of 0. Any value other than 1 to 3 matches no case in initView, so no
     * request is sent and the list stays empty.
     */
    private int requestType; //1, 2 : select city; 3 : select second business type
    /**
     * Set only by cityHandler after a verified reply. It stays null until then, while the list has
     * no rows to tap.
     */
    private List<ResponseParam4CityInfo.CityInfo> cities;
    private List<BusinessTypeDao> businessTypes;
    private ResponseParam4CityInfo cityResponse;
    
    /**
     * Created again for each request. The same instance that builds the request is the one
     * cityHandler passes to the signature check.
     */
    private EncryptManager encryptManager;
    
    @Override
    protected void initData() {
        items = new LinkedList<String>();
        requestType = getIntent().getIntExtra("type", 0);
        provinceId = getIntent().getStringExtra("provId");
        provinceName = getIntent().getStringExtra("provName");
        businessId = getIntent().getStringExtra("businessId");
        businessName = getIntent().getStringExtra("businessName");
    }
    
    @Override
    protected void initView() {
        setContentView(R.layout.activity_selectfistmenu);
        actionBarTitle = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        actionBarLeft = (LinearLayout)findViewById(R.id.action_bar_left);
        nameText = (TextView)findViewById(R.id.tv_firstname);
        nameText.setVisibility(View.VISIBLE);
        listView = (ListView)findViewById(R.id.all_list);
        adapter = new ArrayAdapter<String>(SearchCityActivity.this, R.layout.listview_item_textview, items);
        listView.setAdapter(adapter);
        
        switch (requestType) {
        case 1:
            actionBarTitle.setText("选择市");
            nameText.setText(provinceName);
            loadCityList(provinceId, "1006");
            break;
            
        case 2:
            actionBarTitle.setText("选择市");
            nameText.setText(provinceName);
            loadCityList(provinceId, "1013");
            break;
            
        case 3:
            actionBarTitle.setText("二级经营类目");
            nameText.setText(businessName);
            loadBusinessTypes("2", businessId);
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
                
                // The position indexes cities or businessTypes directly. This holds because items
                // is built from the whole list in the same order.
                Intent intent = new Intent(SearchCityActivity.this, SearchCountryActivity.class);
                // Forwarded so SearchCountryActivity takes the same branch in its own switches.
                intent.putExtra("type", requestType);
                
                switch (requestType) {
                case 1:
                    intent.putExtra("provId", provinceId);
                    intent.putExtra("provName", provinceName);
                    intent.putExtra("cityId", cities.get(position).getCityId());
                    intent.putExtra("cityName", cities.get(position).getCityName());
                    break;
                    
                case 2:
                    intent.putExtra("provId", provinceId);
                    intent.putExtra("provName", provinceName);
                    intent.putExtra("cityId", cities.get(position).getCityId());
                    intent.putExtra("cityName", cities.get(position).getCityName());
                    // Type 2 stops at city level: the result goes straight to whoever started this
                    // activity, and no county screen opens.
                    setResult(RESULT_OK, intent);
                    finish();

                    return;
                    
                case 3:
                    intent.putExtra("businessId", businessTypes.get(position).getBusinessId());
                    intent.putExtra("businessName", businessTypes.get(position).getBusinessName());
                    intent.putExtra("firstbuname", businessName); //first business type name
                    break;
                    
                default:
                    return;
                }
                
                // onActivityResult does not check this request code, so any OK result from the
                // child is handled the same way.
                startActivityForResult(intent, 2);
            }
        });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View arg0) {
        finish();
    }
    
    //get city list by using province id
    private void loadCityList(String provinceId, String tag) {
        try {
            // If the encryptor cannot be set up, no request is sent, the list stays empty and a
            // message is shown.
            encryptManager = app.getAdapter(EncryptManager.class);
            encryptManager.initEncrypt();
        } catch (Exception e) {
            Toast.makeText(SearchCityActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        
        String params = RequestUtils.getCityInfo(app, encryptManager, provinceId, tag);
        cityHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, false);
    }
    
    private OkhttpNetHandler cityHandler = new OkhttpNetHandler(){
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
            // Drops the rows from any earlier reply so the list shows nothing rather than old
            // data.
            items.clear();
            adapter.notifyDataSetChanged();
        }
        
        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
            BaseResponseParams responseParams = new Gson().fromJson(msg.obj.toString(), BaseResponseParams.class);
        }
        
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }
        
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            cityResponse = new Gson().fromJson(msg.obj.toString(), ResponseParam4CityInfo.class);
            // If the signature does not verify, an encryption error is shown and the reply is
            // ignored, leaving cities and items as they were.
            if(!SignUtil.verfyParams(encryptManager, cityResponse, null)) {
                    Toast.makeText(SearchCityActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Replaces the previous reply's cities. items is cleared next, so the two lists never
            // mix entries from different replies.
            cities = cityResponse.getCityList();
            items.clear();
           
            if (cities == null || cities.size() == 0) {
                // A null or empty list shows the shared empty-view text instead of rows.
                app.showListViewEmpty(SearchCityActivity.this, listView, "暂无数据");
            } else {
                for (ResponseParam4CityInfo.CityInfo cityInfo : cities) {
                    items.add(cityInfo.getCityName());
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
            Toast.makeText(SearchCityActivity.this, getString(R.string.encrypt_manager_error), Toast.LENGTH_SHORT).show();
            return;
        }
        
        String params = RequestUtils.getbigBUsinessType(app, encryptManager, type, businessId);
        businessHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, params, true);
    }
    
    /**
     * Only onHttpSuccess adds work of its own: it parses the reply, stores businessTypes and
     * rebuilds items from their names in the same order.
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
            
            // Kept for onItemClick, which reads the id and name at the tapped position.
            businessTypes = businessResponse.getBusinessList();
            items.clear();
            
            if (businessTypes == null || businessTypes.size() == 0) {
                app.showListViewEmpty(SearchCityActivity.this, listView, "暂无数据");
            } else {
                for (BusinessTypeDao businessTypeDao : businessTypes) {
                    items.add(businessTypeDao.getBusinessName());
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
}

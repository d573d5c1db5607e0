/*
 * Shows a fixed list of five merchant types in a vertical RecyclerView. Tapping one records its
 * type id on the app's shared base bean and opens JoinNetModleActivity titled with that type.
 * initData fills typeModels, initView inflates the layout and finds the views, and
 * initWidgetAciotns wires the back button and attaches the adapter. The adapter reads typeModels,
 * so the list must be filled before rows are bound.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.model.InputTypeModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.ArrayList;
import java.util.List;

public class MerchentJoinNetActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView titleView;
    private LinearLayout backLayout;
    private RecyclerView typeRecycler;
    /**
     * Written only in initData and not changed afterwards, so the positions captured by the row
     * click listeners keep naming the same model.
     */
    private List<InputTypeModel> typeModels;

    @Override
    protected void initData() {
        // Ids run "0" to "4" in list order, so the row at position 2 carries id "2". That id, not
        // the position, is what a tap stores as the user type.
        typeModels = new ArrayList<InputTypeModel>();
        InputTypeModel inputTypeModel1 = new InputTypeModel("0","个体工商户");
        InputTypeModel inputTypeModel2 = new InputTypeModel("1","小微商户");
        InputTypeModel inputTypeModel3 = new InputTypeModel("2","企业");
        InputTypeModel inputTypeModel4 = new InputTypeModel("3","事业单位");
        InputTypeModel inputTypeModel5 = new InputTypeModel("4","其他组织");
        typeModels.add(inputTypeModel1);
        typeModels.add(inputTypeModel2);
        typeModels.add(inputTypeModel3);
        typeModels.add(inputTypeModel4);
        typeModels.add(inputTypeModel5);

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_merchent_joinnet);
        titleView = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        titleView.setText("商户入网");
        typeRecycler = (RecyclerView)findViewById(R.id.input_rcy);
        backLayout = (LinearLayout)findViewById(R.id.action_bar_left);
    }

    @Override
    protected void initWidgetAciotns() {
        // Uses backLayout and typeRecycler found in initView, so initView must have run before
        // this method or these calls fail on null.
        backLayout.setOnClickListener(this);
        typeRecycler.setAdapter(new TypeAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        typeRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.action_bar_left){
            finish();
        }
    }


    /**
     * Adapter over typeModels with one row layout and a single view type; each row shows the
     * model's title and is clickable.
     */
    class TypeAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

        @Override
        public int getItemCount() {
            return typeModels.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 这里加载布局
            View layout = LayoutInflater.from(MerchentJoinNetActivity.this).inflate(R.layout.recycleview_mertypeinput_item,parent,false);
            return new TypeViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TypeViewHolder typeViewHolder = (TypeViewHolder)holder;
            typeViewHolder.typeText.setText(typeModels.get(position).getTypeTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the chosen type id on the shared base bean before starting the next
                    // screen, which receives operaType 0 and the type's title as pageTitle; e.g.
                    // tapping the third row stores "2".
                    app.getBaseBean().setUserType(typeModels.get(position).getMerTypeId());
                    Intent intent = new Intent(MerchentJoinNetActivity.this,JoinNetModleActivity.class);
                    intent.putExtra("operaType",0);
                    intent.putExtra("pageTitle",typeModels.get(position).getTypeTitle());
                    startActivity(intent);
                }
            });
        }

        /**
         * Holds the row's title TextView so a rebind does not look it up again.
         */
        class TypeViewHolder extends RecyclerView.ViewHolder{
            TextView typeText;
            public TypeViewHolder(View itemView) {
                super(itemView);
                typeText = (TextView)itemView.findViewById(R.id.inputtype_tv);
            }
        }
    }
}

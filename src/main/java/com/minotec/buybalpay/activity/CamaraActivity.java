/*
 * Shows a camera preview screen whose shutter button asks CameraSurfaceView to take a picture,
 * passing the "type" extra, which defaults to 0. The back button closes the screen, and onDestroy
 * releases the camera.
 */
package com.minotec.buybalpay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.view.CameraSurfaceView;
import com.minotec.buybalpay.xiaoer.R;

public class CamaraActivity extends BaseFragmentActivity implements View.OnClickListener{

    private LinearLayout actionBarLeft;
    private CameraSurfaceView  cameraView;
    private ImageView  takeButton;

    private int cameraType;
    @Override
    protected void initData() {
        // The type is read once here and reused for every shot.
        cameraType = getIntent().getIntExtra("type", 0);
        getIntent().getStringExtra("operaType");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_camara);
        // The views are looked up right after the layout is set, because findViewById needs the
        // content view.
        cameraView = (CameraSurfaceView)findViewById(R.id.camera_surface_view);
        takeButton = (ImageView)findViewById(R.id.take_btn);
        actionBarLeft = (LinearLayout)findViewById(R.id.action_bar_left);
    }

    @Override
    protected void initWidgetAciotns() {
        takeButton.setOnClickListener(this);
        actionBarLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_btn:
                // Each tap takes a new picture with the same cameraType; what the view does with
                // the image is up to CameraSurfaceView.
                cameraView.takePicture(cameraType);
                break;
            case R.id.action_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is released after the base class's onDestroy, when the screen is torn down.
        cameraView.destoryCamara();
    }
}

/*
 * Wraps a PopupWindow that can dim the host activity while it is shown. The constructor captures
 * the activity's window and its layout attributes, which all dimming steps share.
 * initPoowindowview must run first to create the popup, because the other methods reach it only
 * through safe calls. show and showBottom write alphavalue into those attributes, and the dismiss
 * listener writes alpha 1 back.
 */
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow

import com.elmezo.common.R

class DuPopwindow(context: Activity) {
    var mypopwidow: PopupWindow? = null
     /**
      * Alpha applied to the activity window while the popup shows; at the default 1.0 nothing is
      * dimmed, so callers lower it (say to 0.5) before showing.
      */
     var alphavalue=1.0f
    var mcontext: Activity?= null
    var windowManager:WindowManager?= null
    var params: WindowManager.LayoutParams?=null
    var window:Window?=null

    init {
        this.mcontext = context
        this.windowManager = (this.mcontext as Activity).windowManager
        this.window = (this.mcontext as Activity?)!!.window
        this.params= window?.attributes;
    }
        fun disspop() {
            mypopwidow?.dismiss()

    }

    /**
     * 初始化弹窗，高度为0时自适应内容
     * [view]
     */
    fun initPoowindowview(view: View, width: Int, height: Int) {
        // A height of 0 becomes -2, the WRAP_CONTENT value; for example (view, 600, 0) gives a
        // popup 600 wide that sizes its height to the content.
        mypopwidow = PopupWindow(view, width, if (height == 0) -2 else height)
        // Runs on every dismissal, whether by disspop, the back key or an outside touch, and
        // undoes the dimming set by show or showBottom.
        mypopwidow?.setOnDismissListener(object : PopupWindow.OnDismissListener{
            override fun onDismiss() {
                params?.alpha=1f
                window?.attributes=params
            }
        })
        mypopwidow?.width = width
        mypopwidow?.height =  if (height == 0) -2 else height
        mypopwidow?.setBackgroundDrawable(BitmapDrawable())
        //点击外部消失
        //设置可以点击
        mypopwidow?.isFocusable=true
        mypopwidow?.isOutsideTouchable=true
    }

    /**
     * 设置是否可以被返回键点击
     *
     * @param canclick
     */
    fun setCanOutsideTouch(canclick: Boolean) {
        mypopwidow?.isFocusable=canclick;
        mypopwidow?.isOutsideTouchable=canclick
    }

    fun setDupopAnima(){
        mypopwidow?. animationStyle = R.style.mypopwindow_anim_style

    }

        /**
     * 按type指定的位置显示
     */
    fun show(anchor: View, type: Int) {
        when(type) {

            0-> mypopwidow?. showAsDropDown(anchor);
            1-> mypopwidow?.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            2-> mypopwidow?.showAtLocation(anchor, Gravity.RIGHT, 0, 0);
            3-> mypopwidow?.showAtLocation(anchor, Gravity.TOP, 0, 0);
            4->{
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                // Puts the popup's top-left corner 300 pixels above the anchor's screen position;
                // an anchor at (40, 900) gives (40, 600).
                mypopwidow?.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - 300);
            }
            5 -> mypopwidow?.showAtLocation(anchor, Gravity.CENTER, 0, 0)

        }

        params?.alpha=alphavalue
        window?.attributes=params
    }
    /**
     * 显示在底部/下面
     */
    fun showBottom(anchor: View,offy:Int){
        //设置窗口的透明度
        params?.alpha=alphavalue
        window?.attributes=params
        mypopwidow?.showAtLocation(anchor, Gravity.BOTTOM, 0, offy);

    }
    /**
     * 显示在上面,相对与anchor一个偏移量
     */
    fun showonTop(anchor: View,height: Int) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        mypopwidow?.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - height)
    }

    /**
     * 是否显示
     *
     *
     * @return
     */
    fun isshow(): Boolean {
       // Returns false while the popup has not been created.
       return  mypopwidow?.isShowing()?:false

    }
}

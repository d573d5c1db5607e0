// Stand-in for the JPush push SDK rich-push full-screen container view.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Plain container: it is only the root of the jpush_webview_layout layout. */
public class FullScreenView extends RelativeLayout {
    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

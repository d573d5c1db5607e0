/*
 * Declares an abstract Android View for freehand drawing that also implements SignInputCallbacks,
 * leaving subclasses to supply pen and eraser modes, clearing, undo, saving, the paints used, and
 * bitmap snapshots in current, scaled and original forms.
 */
package cn.org.bjca.anysign.core.UI.Interface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;

public abstract class DoodleView extends View implements SignInputCallbacks {
    /**
     * The two values that getDrawMode can return.
     */
    public enum DrawMode {
        MODE_PEN,
        MODE_ERASER
    }

    public DoodleView(Context context) {
        super(context);
    }

    public abstract DrawMode getDrawMode();
    public abstract void setPenMode();
    public abstract void setEraserMode();
    public abstract void clear();
    public abstract void undo();
    public abstract void save();
    public abstract Paint getPaint();
    public abstract Paint getEraserPaint();
    public abstract void refresh();
    public abstract Bitmap getBitmap();
    public abstract Bitmap getScaledBitmap();
    public abstract Bitmap getOriginalBitmap();
    public abstract void release();
}

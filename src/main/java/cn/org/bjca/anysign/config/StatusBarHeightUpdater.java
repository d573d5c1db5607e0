/*
 * Runnable that, once posted to a window's view and run, stores the top of that window's visible
 * display frame as the manager's status bar height.
 */
package cn.org.bjca.anysign.config;

import android.graphics.Rect;
import android.view.Window;

final class StatusBarHeightUpdater implements Runnable {
    private final Window window;

    private BJCAAnySignConfigManager manager;

    StatusBarHeightUpdater(BJCAAnySignConfigManager manager , final Window window) {
        this.manager = manager;
        this.window = window;
    }

    @Override
    public final void run() {
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        manager.statusBarHeight = r.top;
    }
}

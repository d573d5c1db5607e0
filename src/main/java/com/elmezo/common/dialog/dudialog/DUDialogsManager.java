/*
 * Shows queued dialog builders one at a time through a single process-wide instance. requestShow
 * enqueues a wrapper and shows it at once when nothing is showing. Otherwise the wrapper waits
 * until over() is called, which clears the flag and shows the next one. Every method that touches
 * the flag is synchronized.
 */
package com.elmezo.common.dialog.dudialog;

import java.util.concurrent.ConcurrentLinkedQueue;

public class DUDialogsManager {
    /**
     * True from a builder's show() until over() is called; while it is true, new requests only
     * join the queue.
     */
    private volatile boolean showing = false;
    private ConcurrentLinkedQueue<DialogWrapper> pendingDialogs = new ConcurrentLinkedQueue<>();

    private DUDialogsManager() {

    }


    //尝试出队时
    private synchronized void tryShowNext() {
        if (!showing) {
            showNext();
        }
    }

    //出队，执行
    private synchronized void showNext() {
        DialogWrapper dialogWrapper = pendingDialogs.poll();
        if (dialogWrapper == null) {
            return;
        }
        DUDialog.Builder dialog = dialogWrapper.getDialog();
        // A null builder is dropped and the next queued dialog is tried.
        if (dialog != null) {
            showing = true;
            dialog.show();
        } else {
            showNext();
        }
    }

    private static class InstanceHolder {
        /**
         * The holder class is initialized on the first getInstance() call, and the JVM guarantees
         * that initialization happens only once.
         */
        private static DUDialogsManager instance = new DUDialogsManager();
    }

    public static DUDialogsManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 消耗完成，准备取下一个
     */
    public synchronized void over() {
        showing = false;
        showNext();
    }

    public synchronized boolean requestShow(DialogWrapper dialog) {
        // The queue is unbounded, so offer returns true; a null wrapper makes it throw instead.
        boolean isAdded = pendingDialogs.offer(dialog);
        tryShowNext();
        return isAdded;
    }
}

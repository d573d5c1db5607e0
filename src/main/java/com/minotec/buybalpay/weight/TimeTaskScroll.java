/*
 * Timer task that slowly scrolls a list. The constructor attaches a ListAdapter over the given
 * strings, and each run posts a message whose handler moves the list by one pixel, so the scroll
 * speed depends on the period the timer schedules it with.
 */
package com.minotec.buybalpay.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.minotec.buybalpay.adapter.ListAdapter;

import java.util.List;
import java.util.TimerTask;

public class TimeTaskScroll extends TimerTask {
    private ListView listView;

    public TimeTaskScroll(Context context, ListView listView, List<String> arrayList) {
        this.listView = listView;
        ListAdapter listAdapter = new ListAdapter(context, arrayList);
        listView.setAdapter(listAdapter);
    }

    @Override
    public void run() {
        Message message = scrollHandler.obtainMessage();
        scrollHandler.sendMessage(message);

    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that builds this task, which
     * must have one; run on the timer thread only posts, and scrolling happens on that Looper's
     * thread.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.smoothScrollBy(1, 0);
        }
    };
}

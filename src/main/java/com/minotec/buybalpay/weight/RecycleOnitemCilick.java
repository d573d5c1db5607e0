/*
 * Callback pair for item clicks and long clicks, each given the view and item position.
 */
package com.minotec.buybalpay.weight;

import android.view.View;

public interface RecycleOnitemCilick {
    public void OnItemRecycleListener(View view, int position);
    public void OnItemLongRecycleListener(View view, int position);
}

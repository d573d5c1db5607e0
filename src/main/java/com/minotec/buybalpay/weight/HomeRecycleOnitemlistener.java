/*
 * Callback for tap and long-press on a list item, with position and string.
 */
package com.minotec.buybalpay.weight;

import android.view.View;

public interface HomeRecycleOnitemlistener {

    void OnItemRecycleListener(View view, int position, String s);

    void OnItemLongRecycleListener(View view, int position, String s);
}

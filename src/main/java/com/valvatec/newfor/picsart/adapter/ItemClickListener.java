/*
 * Callback a view holder invokes with the clicked view and its position.
 */
package com.valvatec.newfor.picsart.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int pos);
}

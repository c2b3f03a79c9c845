// Stand-in for the bottomsheetbuilder library (written from com.ZalviLor.ParsBottomSheet): the item click listener.
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}

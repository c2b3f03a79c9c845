// Stand-in for the bottomsheetbuilder library (written from com.ZalviLor.ParsBottomSheet): Material's BottomSheetDialog
// listing the builder's entries (one column, or three in grid mode); a tap dismisses it and hands the item to the listener.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.GridLayout;
import android.widget.TextView;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetMenuDialog extends BottomSheetDialog {
    private BottomSheetItemClickListener listener;
    private final boolean expand;

    BottomSheetMenuDialog(Context context, int theme, BottomSheetBuilder b) {
        super(context, theme);
        expand = b.expand;
        Context ctx = getContext();
        float d = ctx.getResources().getDisplayMetrics().density;
        int cols = b.mode == BottomSheetBuilder.MODE_GRID ? 3 : 1;
        GridLayout grid = new GridLayout(ctx);
        grid.setColumnCount(cols);
        grid.setBackgroundColor(b.background);
        grid.setPadding(0, (int) (8 * d), 0, (int) (8 * d));
        for (Object e : b.entries) {
            TextView v = new TextView(ctx);
            boolean row = !(e instanceof MenuItem);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    row ? GridLayout.spec(0, cols, 1f) : GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            v.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
            if (e == null) {
                lp.height = Math.max(1, (int) d);
                v.setBackgroundColor(0x1F000000);
            } else if (row) {
                v.setText((String) e);
                v.setTextColor(b.titleColor);
                v.setMinHeight((int) (48 * d));
                v.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                final MenuItem item = (MenuItem) e;
                v.setText(item.getTitle());
                v.setTextColor(b.itemTextColor);
                v.setMinHeight((int) (cols == 1 ? 48 * d : 96 * d));
                v.setGravity(cols == 1 ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
                v.setCompoundDrawablePadding((int) (16 * d));
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon = icon.mutate();
                    if (b.iconTint != 0) icon.setTint(b.iconTint);
                    icon.setBounds(0, 0, (int) (24 * d), (int) (24 * d));
                }
                if (cols == 1) v.setCompoundDrawablesRelative(icon, null, null, null);
                else v.setCompoundDrawablesRelative(null, icon, null, null);
                v.setOnClickListener(x -> {
                    dismiss();
                    if (listener != null) listener.onBottomSheetItemClick(item);
                });
            }
            grid.addView(v, lp);
        }
        setContentView(grid);
    }

    public void setBottomSheetItemClickListener(BottomSheetItemClickListener l) { listener = l; }

    @Override
    protected void onStart() {
        super.onStart();
        if (expand) getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

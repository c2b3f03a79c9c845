// Stand-in for the bottomsheetbuilder library (written from com.ZalviLor.ParsBottomSheet): collects titles, dividers
// and menu items (AppCompat's MenuBuilder items; an icon may be null) and makes a BottomSheetMenuDialog of them.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetBuilder {
    public static final int MODE_LIST = 0, MODE_GRID = 1;
    private final Context context;
    private final int theme;
    private final MenuBuilder menu;
    /** In order: a MenuItem, a String (title row) or null (divider). */
    final List<Object> entries = new ArrayList<>();
    int mode = MODE_LIST, background = 0xFFFFFFFF, itemTextColor = 0xDE000000, iconTint, titleColor = 0x8A000000;
    boolean expand;

    public BottomSheetBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
        menu = new MenuBuilder(context);
    }

    public BottomSheetBuilder setMenu(Menu m) {
        for (int i = 0; i < m.size(); i++) entries.add(m.getItem(i));
        return this;
    }
    public BottomSheetBuilder setMode(int mode) { this.mode = mode; return this; }
    public BottomSheetBuilder addTitleItem(String title) { entries.add(title); return this; }
    public BottomSheetBuilder addDividerItem() { entries.add(null); return this; }
    public BottomSheetBuilder addItem(int id, String title, Drawable icon) { entries.add(menu.add(0, id, 0, title).setIcon(icon)); return this; }
    public BottomSheetBuilder addItem(int id, String title, int iconRes) { entries.add(menu.add(0, id, 0, title).setIcon(iconRes)); return this; }
    public BottomSheetBuilder expandOnStart(boolean expand) { this.expand = expand; return this; }
    public BottomSheetBuilder setBackgroundColor(int color) { background = color; return this; }
    public BottomSheetBuilder setItemTextColor(int color) { itemTextColor = color; return this; }
    public BottomSheetBuilder setIconTintColor(int color) { iconTint = color; return this; }
    public BottomSheetBuilder setTitleTextColor(int color) { titleColor = color; return this; }

    public BottomSheetMenuDialog createDialog() { return new BottomSheetMenuDialog(context, theme, this); }
}

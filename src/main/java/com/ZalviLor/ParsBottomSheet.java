package com.ZalviLor;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;
import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;

@BA.Author("Library Author")
@BA.Version(1.00f)
@BA.ActivityObject
@BA.ShortName("ZalviLor")
public class ParsBottomSheet extends AbsObjectWrapper<BottomSheetBuilder> {
    private BA ba;
    /**
     * Static, so every instance shares one event prefix and the most recent Initialize call sets
     * it for all of them.
     */
    private static String eventName ;
    public int MODE_LIST = 0;
    public int MODE_GRID = 1;
    private int RTL = 0;
    BottomSheetMenuDialog dialog ;

    /**
     * Initializes new {@link BottomSheetBuilder} instance.
     * @param ba
     * @param event
     */

    public void Initialize(BA ba, String event){
        this.ba = ba;
        // Lowercased so the sub-name check and event raise in show use the same lowercase prefix.
        eventName = event.toLowerCase(BA.cul);
        // getIdentifier returns 0 when the app package has no style with this name, and the
        // builder then receives 0 as its theme.
        int theme = BA.applicationContext.getResources().getIdentifier("AppTheme_BottomSheetDialog", "style",
                BA.packageName);
        setObject(new BottomSheetBuilder(ba.context,theme));
    }

    public void show (final BA ba) {
        // Each show builds a new dialog from the builder's current items and settings and replaces
        // the previous dialog in this field, so items added after a show appear on the next one.
        dialog = getObject().createDialog();
        // RTL() must be called before show, and only RTL() sets this flag, so once set it applies
        // to every later dialog.
        if ( RTL == 1) dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        dialog.setBottomSheetItemClickListener(new BottomSheetItemClickListener() {
            @Override
            public void onBottomSheetItemClick(MenuItem item) {
                // The event is raised only when the sub exists; its argument is the clicked item's
                // id as given to addItem or addItemRes.
                if (ba.subExists(eventName + "_bottomsheetitemclick")) {
                    ba.raiseEvent(getObject(), eventName + "_bottomsheetitemclick", item.getItemId());
                }
            }
        });
        dialog.show();
    }

    public void RTL(){
        RTL = 1;
    }

    /**
     * Sets the Menu to display on this dialog
     * @param menu
     */
    public void setMenu(Menu menu){
        getObject().setMenu(menu);
    }

    /**
     * Sets the Menu mode (grid or list)
     * @param mode
     */
    public void setMode(int mode){
        getObject().setMode(mode);
    }

    /**
     * Adds item with title
     * @param title
     */
    public void addTitleItem(String title){
        getObject().addTitleItem(title);
    }

    /**
     * Adds divider item
     */
    public void addDividerItem(){
        getObject().addDividerItem();
    }

    /**
     * Adds custom item in this dialog
     * @param itemid
     * @param title
     * @param icon
     */
    public void addItem(int itemid, String title, Drawable icon){
        getObject().addItem(itemid,title,icon);
    }
    public void addItemRes(int Resid, String title, int rawIcon){
        getObject().addItem(Resid,title,rawIcon);
    }

    public void createDialog(){
        getObject().createDialog();
    }

    /**
     * Sets whether the bottom sheet should open as expanded mode or not
     * @param var
     */
    public void expandOnStart(boolean var){
        getObject().expandOnStart(var);
    }

    /**
     * Sets color for background
     * @param color
     */
    public void setBackgroundColor(int color){
        getObject().setBackgroundColor(color);
    }
    /**
     * Sets color for item's text
     * @param color
     */
    public void setItemTextColor(int color){
        getObject().setItemTextColor(color);
    }

    /**
     * Sets color for item's icon
     * @param color
     */
    public void setIconTintColor(int color){
        getObject().setIconTintColor(color);
    }
    /**
     * Sets color for title
     * @param color
     */
    public void setTitleTextColor(int color){
        getObject().setTitleTextColor(color);
    }

}

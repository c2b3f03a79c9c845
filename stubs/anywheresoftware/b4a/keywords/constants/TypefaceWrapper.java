// Stand-in for B4A's TypefaceWrapper (written from this app's callers): typefaces from the app's assets.
// MATERIALICONS and FONTAWESOME are the asset fonts materialicons.ttf and fontawesome.ttf.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static Typeface materialIcons, fontAwesome;

    /** The hidden font name "" (README) gives the default typeface: Android's asset manager, and Robolectric's with
     *  native graphics, open no asset by that name (legacy graphics take it for the assets folder). */
    public static Typeface LoadFromAssets(String fileName) {
        if (fileName.isEmpty()) return Typeface.DEFAULT;
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = LoadFromAssets("materialicons.ttf");
        return materialIcons;
    }

    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = LoadFromAssets("fontawesome.ttf");
        return fontAwesome;
    }
}

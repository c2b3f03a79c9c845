/*
 * Wraps a vanniktech Emoji so B4A code can build one from code points and a drawable resource,
 * optionally with variant emojis, and then read it back. Each Initialize overload replaces the
 * wrapped object, and every other method delegates to it, so one Initialize must run before any
 * other call. getBase hands back a new wrapper instead of the library's raw Emoji.
 */
package com.sylavio.emoji;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.List;

@BA.ShortName("Amir_Emoji")
public class Amir_Emoji extends AbsObjectWrapper<Emoji> {

    public void Initialize(@NonNull final int[] unicodes, @DrawableRes final int resource) {
        setObject(new Emoji(unicodes, resource));
    }

    public void Initialize2(final int unicode, @DrawableRes final int resource) {
        setObject(new Emoji(unicode, resource));
    }

    public void Initialize3(final int unicode, @DrawableRes final int resource, final Emoji... variants) {
        setObject(new Emoji(unicode, resource, variants));
    }

    public void Initialize4(@NonNull final int[] unicodes, @DrawableRes final int resource, final Emoji... variants) {
        setObject(new Emoji(unicodes, resource, variants));
    }

    public String getUnicode() {
        return getObject().getUnicode();
    }

    @DrawableRes
    @Deprecated
    public int getResource() {
        return getObject().getResource();
    }

    public Drawable getDrawable(BA ba) {
        return getObject().getDrawable(ba.context);
    }

    public List<Emoji> getVariants() {
        return getObject().getVariants();
    }

    /**
     * Builds a new wrapper on each call, so two calls give two distinct Amir_Emoji objects around
     * the same base emoji.
     */
    public Amir_Emoji getBase() {
        Amir_Emoji result =  new Amir_Emoji();
        result.setObject(getObject().getBase());
        return result;
    }

    public int getLength() {
        return getObject().getLength();
    }

    public boolean HasVariants() {
        return getObject().hasVariants();
    }

    public boolean Equals(Object other) {
       return getObject().equals(other);
    }

}

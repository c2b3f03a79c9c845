/*
 * Lets the B4A designer place an EmojiButton. DesignerCreateView may swap in a view themed by the
 * Style property, copies the label's text, font, size, colour and gravity and the base panel's
 * visibility and enabled state onto the current view, applies ButtonColor, and puts the view in
 * place of the base panel. The other methods cast the wrapped view to EmojiButton to read or set
 * the emoji size.
 */
package com.sylavio.emoji;

import android.view.ContextThemeWrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiButton;

@BA.ShortName("Amir_EmojiButton")
@BA.ActivityObject
public class Amir_EmojiButtonWrapper extends InternalEmojiButtonWrapper {

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // A non-empty Style discards the view built at initialization, so the copying below has to
        // come after this swap to reach the view that is shown.
        if (props.Get("Style") != null && !props.Get("Style").toString().isEmpty()) {
            //Create a new view using the style
            Common.Log("Style set. Recreate object");
            ContextThemeWrapper parent = new ContextThemeWrapper(ba.context,BA.applicationContext.getResources().getIdentifier((String)props.Get("Style"), "style",
                    BA.packageName));
            setObject(new EmojiButton(parent));
        }

        setText(lw.getText());
        setTypeface(lw.getTypeface());
        setTextSize(lw.getTextSize());
        setTextColor(lw.getTextColor());
        setGravity(lw.getGravity());
        setVisible(base.getVisible());
        getObject().setEnabled(base.getEnabled());
        // ButtonColor is applied only when it is present and differs from -984833.
        if (props.Get("ButtonColor") != null && (int)props.Get("ButtonColor") != -984833)
            setButtonColor((int) props.Get("ButtonColor"));
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }
    public float getEmojiSize() {
        return ((EmojiButton) getObject()).getEmojiSize();
    }

    /**
     * Set Emoji TextView Text
     */
    public void setText2(final CharSequence text) {
        ((EmojiButton) getObject()).setText(text);
    }

    /**
     * Always passes true for the update flag; EmojiSize2 lets the caller choose it.
     */
    public final void setEmojiSize(int var) {
        ((EmojiButton) getObject()).setEmojiSize(var, true);
    }

    public final void EmojiSize2(int var, boolean needToUpdate) {
        ((EmojiButton) getObject()).setEmojiSize(var, needToUpdate);
    }
}

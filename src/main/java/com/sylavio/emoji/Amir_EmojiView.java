/*
 * Wraps an emoji picker view for B4A. Each initializer builds one picker, connects its click and
 * long-click callbacks to B4A events named from the lowercased event prefix, and then runs the
 * base wrapper initialization. Initialize uses on-device recent and variant storage. Initialize2
 * and Initialize4 can route that storage to B4A subs instead, and Initialize3 and Initialize4
 * create the view under a named style resource. The designer goes through _initialize and then
 * DesignerCreateView, which puts the built view in place of the placeholder panel. Most remaining
 * members forward to the base wrapper or expose fields and methods of the wrapped view.
 */
package com.sylavio.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiView;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.RecentEmojiManager;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.VariantEmojiManager;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import java.util.Collection;
import java.util.List;

@BA.ShortName("Amir_EmojiView")
@BA.ActivityObject
public class Amir_EmojiView extends ViewWrapper<EmojiView> implements Common.DesignerCustomView {

    /**
     * Simplest entry point: no style, and recent and variant storage stay with the default
     * on-device managers.
     */
    @Override
    public void Initialize(BA ba, String EventName) {
        innerInitialize(ba, EventName, false);
    }

    /**
     * istheme is passed as false, so the empty style name is never looked up; each flag set to
     * true hands that kind of storage to B4A subs.
     */
    public void Initialize2(final BA ba,String EventName,boolean RecentEnabled , boolean VariantEnabled)
    {
        innerInitialize3(ba, EventName, false, RecentEnabled, VariantEnabled, false, "");

    }

    /**
     * The prefix is lowercased here because innerInitialize2 uses the name exactly as it receives
     * it.
     */
    public void Initialize3(final BA ba,String EventName,String StyleName)
    {
        innerInitialize2(ba, EventName.toLowerCase(BA.cul), false, StyleName);
    }

    /**
     * Combines sub-backed storage with a style resource; istheme is true, so StyleName is resolved
     * by innerInitialize3.
     */
    public void Initialize4(final BA ba,String EventName,boolean RecentEnabled , boolean VariantEnabled,String StyleName)
    {
        innerInitialize3(ba, EventName, false, RecentEnabled, VariantEnabled, true, StyleName);
    }

    @Override
    @BA.Hide
    public void innerInitialize(final BA ba,String eventName,boolean keepOldObject)
    {
        // Event subs are matched in lowercase, so a prefix of "Emoji1" raises
        // "emoji1_onemojiclick" and "emoji1_onemojilongclick".
        final String event = eventName.toLowerCase(BA.cul);
        // The view gets new listeners, new default recent and variant managers, and this wrapper's
        // BA with the lowercased prefix as its last two arguments.
        setObject(new EmojiView(ba.context, new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji) {
                // Nothing is raised when the sub is missing; otherwise the library Emoji is
                // wrapped in a new Amir_Emoji and the tapped image view is the sender.
                if (ba.subExists(event+"_onemojiclick")) {
                    Amir_Emoji amir_em = new Amir_Emoji();
                    amir_em.setObject(emoji);
                    ba.raiseEvent(emojiImageView, event+"_onemojiclick", amir_em);
                }
            }
        }, new OnEmojiLongClickListener() {
            @Override
            public void onEmojiLongClick(EmojiImageView emojiImageView, Emoji emoji) {
                if (ba.subExists(event+"_onemojilongclick")) {
                    Amir_Emoji amir_em = new Amir_Emoji();
                    amir_em.setObject(emoji);
                    ba.raiseEvent(emojiImageView, event+"_onemojilongclick",amir_em);
                }
            }
        }, new RecentEmojiManager(ba.context), new VariantEmojiManager(ba.context) , ba , event));
        // Runs after setObject so the base initialization works on the view just created; it
        // receives the name as passed in, not the lowercased copy.
        super.innerInitialize(ba,eventName,false);
    }

    private void innerInitialize2(final  BA ba, String eventName,boolean keepOldObject,String stylename)
    {
        final String event = eventName;
        // When keepOldObject is true, the current view is kept and only the base initialization
        // runs; Initialize3 always passes false.
        if (!keepOldObject) {
            // getIdentifier looks up the style by name in the app package and returns 0 when no
            // style with that name exists.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(ba.context, BA.applicationContext.getResources().getIdentifier(stylename, "style", BA.packageName));
            setObject(new EmojiView(themedContext, new OnEmojiClickListener() {
                @Override
                public void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji) {
                    if (ba.subExists(event + "_onemojiclick")) {
                        Amir_Emoji amir_em = new Amir_Emoji();
                        amir_em.setObject(emoji);
                        ba.raiseEvent(emojiImageView, event + "_onemojiclick", amir_em);
                    }
                }
            }, new OnEmojiLongClickListener() {
                @Override
                public void onEmojiLongClick(EmojiImageView emojiImageView, Emoji emoji) {
                    if (ba.subExists(event + "_onemojilongclick")) {
                        Amir_Emoji amir_em = new Amir_Emoji();
                        amir_em.setObject(emoji);
                        ba.raiseEvent(emojiImageView, event + "_onemojilongclick", amir_em);
                    }
                }
            }, new RecentEmojiManager(ba.context), new VariantEmojiManager(ba.context), ba, event));
        }
        super.innerInitialize(ba,eventName,false);
    }

    // Recent and variant storage can be delegated to B4A subs instead of the default managers
    private void innerInitialize3(final  BA ba,String eventName,boolean keepOldObject, boolean recentenabled , boolean variantenabled,boolean istheme,String stylename)
    {
        // The same lowercased prefix builds every event and sub name below, and it is also the
        // value the view receives.
        final String event = eventName.toLowerCase(BA.cul);

        RecentEmoji recent;
        if (recentenabled) {
            // With recent storage enabled, each RecentEmoji call becomes a call to a B4A sub named
            // after the prefix, for example "emoji1_getrecentemojis".
            recent = new RecentEmoji() {
                @Override
                public Collection<Emoji> getRecentEmojis() {
                    // Returns null when the GetRecentEmojis sub is missing; any other result is
                    // cast to List<Emoji>, so the sub must return a list of library Emoji objects.
                    return (List<Emoji>) callsub(ba, event, null, "GetRecentEmojis");
                }

                @Override
                public void addEmoji(Emoji emoji) {
                    // The raw emoji goes as the sender and a wrapped copy goes as the sub's only
                    // argument.
                    if (hasSub(ba, event, "AddEmoji")) {
                        Amir_Emoji ame = new Amir_Emoji();
                        ame.setObject(emoji);
                        callsub(ba, event, emoji, "AddEmoji", ame);
                    }
                }

                @Override
                public void persist() {
                    // Recent and variant storage share one "<prefix>_persist" sub, so with both
                    // enabled that sub is called for each of them.
                    if (hasSub(ba, event, "Persist")) {
                        callsub(ba, event, null, "Persist");
                    }
                }
            };
        } else{
            recent=new RecentEmojiManager(ba.context);
        }
        VariantEmoji variant;
        if (variantenabled)
        {
            variant = new VariantEmoji() {
                @Override
                public Emoji getVariant(Emoji emoji) {
                    // The sub receives the wrapped emoji and can answer with a raw Emoji, with an
                    // Amir_Emoji (which is unwrapped), or with null.
                    Amir_Emoji ame = new  Amir_Emoji();
                    ame.setObject(emoji);
                    Object obj = callsub(ba, event, emoji, "GetVariant",ame);
                    if (obj==null)
                        return null;
                    if (obj instanceof Emoji)
                        return (Emoji)obj;
                    else if (obj instanceof Amir_Emoji)
                        return ((Amir_Emoji) obj).getObject();
                    // Any other result, including a missing sub, means no variant.
                    return null;
                }

                @Override
                public void addVariant(Emoji emoji) {
                    if (hasSub(ba, event, "AddVariant")) {
                        Amir_Emoji ame = new Amir_Emoji();
                        ame.setObject(emoji);
                        callsub(ba, event, emoji, "AddVariant",ame);
                    }
                }

                @Override
                public void persist() {
                    if (hasSub(ba, event, "Persist")) {
                        callsub(ba, event, null, "Persist");
                    }
                }
            };
        }
        else variant = new VariantEmojiManager(ba.context);

        Context context = ba.context;
        // Without a style the view uses the activity context directly.
        if(istheme)
        {
            context = new ContextThemeWrapper(ba.context, BA.applicationContext.getResources().getIdentifier(stylename, "style", BA.packageName));
        }


        // The recent and variant objects chosen above go to the view, so the sub-backed and
        // default storage share this single construction path.
        setObject(new EmojiView(context, new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiImageView emojiImageView, Emoji emoji) {
                if (ba.subExists(event+"_onemojiclick")) {
                    Amir_Emoji amir_em = new Amir_Emoji();
                    amir_em.setObject(emoji);
                    ba.raiseEvent(emojiImageView, event+"_onemojiclick", amir_em);
                }
            }
        }, new OnEmojiLongClickListener() {
            @Override
            public void onEmojiLongClick(EmojiImageView emojiImageView, Emoji emoji) {
                if (ba.subExists(event+"_onemojilongclick")) {
                    Amir_Emoji amir_em = new Amir_Emoji();
                    amir_em.setObject(emoji);
                    ba.raiseEvent(emojiImageView, event+"_onemojilongclick",amir_em);
                }
            }
        }, recent, variant , ba , event  .toLowerCase(BA.cul)));
        // Called once the view exists, as in the other initializers.
        super.innerInitialize(ba,eventName,false);
    }
    /**
     * Lowercases both parts before the lookup; event "Emoji1" with method "AddVariant" checks for
     * "emoji1_addvariant".
     */
    private boolean hasSub(BA b4a ,String event,String method)
    {
        return  b4a.subExists(event.toLowerCase(BA.cul) +"_"+method.toLowerCase(BA.cul));
    }
    /**
     * Raises the sub only when it exists and returns its result, or null when it is missing; with
     * no extra params the event gets an empty argument array.
     */
    private Object callsub(BA b4a ,String event,Object sender, String method,Object ...param )
    {
        if (hasSub(b4a,event,method))
        {
            return b4a.raiseEvent(sender,event.toLowerCase(BA.cul) +"_"+method.toLowerCase(BA.cul),param);
        }
        return null;

    }
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Copies visibility and the enabled state from the designer panel, then swaps that panel
        // for the wrapped view, which must already exist; _initialize creates it.
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());
        CustomViewWrapper.replaceBaseWithView2(base,getObject());
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object parent, String event) {
        // The designer path always uses the plain initializer, so it gets no style and uses the
        // default recent and variant managers.
        Initialize(ba,event);
    }
    /**
     * These overrides only forward to ViewWrapper and add no behavior of their own.
     */
    @Override
    public void Invalidate2(Rect rect) {
        super.Invalidate2(rect);
    }

    @Override
    public void Invalidate3(int left, int top, int right, int bottom) {
        super.Invalidate3(left, top, right, bottom);
    }

    @Override
    public void SetColorAnimated(int duration, int FromColor, int ToColor) {
        super.SetColorAnimated(duration, FromColor, ToColor);
    }

    @Override
    public void SetVisibleAnimated(int duration, boolean Visible) {
        super.SetVisibleAnimated(duration, Visible);
    }

    @Override
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        super.SetLayoutAnimated(duration, left, top, width, height);
    }

    @Override
    public void SetLayout(int left, int top, int width, int height) {
        super.SetLayout(left, top, width, height);
    }

    @Override
    public void setLeft(int left) {
        super.setLeft(left);
    }

    @Override
    public int getLeft() {
        return super.getLeft();
    }

    @Override
    public void setTop(int top) {
        super.setTop(top);
    }

    @Override
    public int getTop() {
        return super.getTop();
    }
    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }
    @Override
    public int getWidth() {
        return super.getWidth();
    }
    @Override
    public void setHeight(int height) {
        super.setHeight(height);
    }
    @Override
    public int getHeight() {
        return super.getHeight();
    }
    /**
     * The getters below return the wrapped view's own field references, so changes made through
     * them act on the live view.
     */
    public View getDividerView()
    {
        return getObject().Divider;
    }
    public ViewPager getEmojisViewPager(){
        return getObject().emojisPager;
    }

    public LinearLayout getEmojisTab()
    {
        return getObject().emojisTab;
    }
    public ImageButton[] getEmojiTabs()
    {
        return getObject().emojiTabs;
    }
    public int getThemeAccentColor()
    {
        return getObject().themeAccentColor;
    }
    /**
     * Only assigns the view's field and does not redraw anything itself.
     */
    public void setThemeAccentColor(int color)
    {
        getObject().themeAccentColor=color;
    }
    public int getThemeIconColor()
    {
        return getObject().themeIconColor;
    }
    public void setThemeIconColor(int color)
    {
        getObject().themeIconColor=color;
    }
    public int getEmojiTabLastSelectedIndex()
    {
        return getObject().emojiTabLastSelectedIndex;
    }
    /**
     * Forwards to the view's UpdateTabColors.
     */
    public void UpdateTabsColor()
    {
        getObject().UpdateTabColors();
    }
    public void NotifyDataSetChanged()
    {
        getObject().NotifyDataSetChanged();
    }
    /**
     * Passes the collection through to the view unchanged.
     */
    public void UpdateRecentEmojis(Collection<Emoji> emojis)
    {
        getObject().UpdateRecentEmojis(emojis);
    }
}

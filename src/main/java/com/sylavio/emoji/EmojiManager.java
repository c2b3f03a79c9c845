/*
 * Static B4A entry points for emoji setup and text inspection. The provider factories return
 * Object so B4A can hold the values, and InstallEmoji casts them back to EmojiProvider before
 * installing. Custom sets are built by nesting categories inside NewEmojiProvider, with their
 * emojis either fixed or fetched from B4A events. The text helpers and RecentsManager forward to
 * library utilities or to Amir_RecentEmojiManager.
 */
package com.sylavio.emoji;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.EmojiRange;
import com.vanniktech.emoji.EmojiUtils;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.vanniktech.emoji.one.EmojiOneProvider;
import com.vanniktech.emoji.twitter.TwitterEmojiProvider;

import java.util.List;

@BA.ShortName("EmojiManager")

public class EmojiManager {
    public static Object getIosEmojiProvider()
    {
        return new IosEmojiProvider();
    }

    public static Object getTwitterEmojiProvider()
    {
        return new TwitterEmojiProvider();
    }

    public  static Object getEmojiOneProvider()
    {
        return new EmojiOneProvider();
    }

    public static Object getGoogleEmojiProvider()
    {
        return new GoogleEmojiProvider();
    }
    public static void InstallEmoji(Object EmojiPro)
    {
        // An argument that is not an EmojiProvider fails here with a ClassCastException.
        com.vanniktech.emoji.EmojiManager.install((EmojiProvider) EmojiPro);
    }
    public static int GetEmojisCount(String text)
    {
        return EmojiUtils.emojisCount(text);
    }
    public static boolean IsOnlyEmojis(String Text)
    {
        return EmojiUtils.isOnlyEmojis(Text);
    }
    public static List<EmojiRange> GetEmojis(String txt)
    {
        return EmojiUtils.emojis(txt);
    }
    /**
     * Raises its events each time the library asks, so B4A can supply a different list or icon on
     * each call.
     */
    public static EmojiCategory NewEmojiCategory(final BA ba,final String EventName)
    {
        return new EmojiCategory() {
            @Override
            public Emoji[] getEmojis() {
                // The event result is cast to Emoji[]; a null result is passed through as null.
                return (Emoji[]) ba.raiseEvent(null, EventName.toLowerCase(BA.cul) + "_getemojis");
            }

            @Override
            public int getIcon() {
                // A null result gives icon 0. Any other result is cast to int, which accepts only
                // an Integer.
                Object o = ba.raiseEvent(null, EventName.toLowerCase(BA.cul) + "_geticonres");
                if (o !=null)
                    return (int) o;
                return 0;
            }
        };
    }
    /**
     * The icon and array are captured once and returned as they are on every call.
     */
    public static EmojiCategory NewEmojiCategory2(final int Icon,final Emoji[] Emojis)
    {
        return new EmojiCategory() {
            @Override
            public Emoji[] getEmojis() {
                return  Emojis;
            }

            @Override
            public int getIcon() {
               return Icon;

            }
        };
    }

    public static EmojiProvider NewEmojiProvider(final EmojiCategory[] Categories)
    {
        return new EmojiProvider() {
            @Override
            public EmojiCategory[] getCategories() {
                // Returns the array it was given, so later changes to its elements are seen by the
                // provider.
                return Categories;
            }
        };
    }
    public static Amir_RecentEmojiManager RecentsManager(BA ba)
    {
        // Initialize runs before the manager is returned, so the returned object is ready for use.
        Amir_RecentEmojiManager r = new Amir_RecentEmojiManager();
        r.Initialize(ba);
        return r;
    }


}

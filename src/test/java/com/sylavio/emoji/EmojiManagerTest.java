/*
 * Installs emoji sets through EmojiManager's static helpers and then queries text with them. Each
 * test installs its own provider first. The installed set is global, and a later install replaces
 * an earlier one, as the Twitter/iOS test shows.
 */
package com.sylavio.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import com.vanniktech.emoji.EmojiRange;
import com.vanniktech.emoji.emoji.Emoji;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A provider installed through the library, then text queried. */
@RunWith(RobolectricTestRunner.class)
public class EmojiManagerTest {
    @Before
    public void setUp() {
        // Kept for the constructor's side effects alone: it sets BA.applicationContext,
        // BA.packageName and Common.Density.
        new BA(RuntimeEnvironment.getApplication(), null, null, "", "test");
    }

    @Test
    public void installedProviderFindsItsEmojiInText() {
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        String text = "hi \uD83D\uDE0B and \uD83D\uDC4D\uD83C\uDFFB from \uD83C\uDDE6\uD83C\uDDF9!";

        // Gives three, although the second and third sequences are two code points each: each
        // sequence counts as one emoji.
        assertEquals(3, EmojiManager.GetEmojisCount(text));
        List<EmojiRange> ranges = EmojiManager.GetEmojis(text);
        // EmojiOne's art is in the app's resources
        assertNotEquals(0, ranges.get(0).emoji.getResource());
        Amir_EmojiRange thumb = new Amir_EmojiRange();
        thumb.setObject(ranges.get(1));
        // Start and end are UTF-16 indices with end exclusive. "hi " is 3 units, the first emoji 2
        // (3-4) and " and " 5 (5-9), so the toned emoji spans 10 to 14.
        assertEquals(10, thumb.getStart());
        assertEquals(14, thumb.getEnd());
        // a skin-tone emoji is a variant of its base
        assertEquals("\uD83D\uDC4D", thumb.getEmoji().getBase().getUnicode());
        assertTrue(thumb.getEmoji().getBase().HasVariants());
        assertEquals("\uD83C\uDDE6\uD83C\uDDF9", ranges.get(2).emoji.getUnicode());
    }

    @Test
    public void onlyEmojisIgnoresBlanksButNotText() {
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        assertTrue(EmojiManager.IsOnlyEmojis("\uD83D\uDE0B \uD83D\uDC4D\uD83C\uDFFB\n"));
        assertFalse(EmojiManager.IsOnlyEmojis("\uD83D\uDE0B a"));
        // Blank-only text holds no emoji, so it does not count as only emojis.
        assertFalse(EmojiManager.IsOnlyEmojis(" "));
    }

    @Test
    public void eachSetKnowsOnlyItsOwnEmoji() {
        String pizza = "\uD83C\uDF55";
        EmojiManager.InstallEmoji(EmojiManager.getTwitterEmojiProvider());
        assertEquals(1, EmojiManager.GetEmojisCount(pizza));
        EmojiManager.InstallEmoji(EmojiManager.getIosEmojiProvider());
        // Once the iOS set has replaced the Twitter one, this emoji is no longer recognised, so
        // the count is 0.
        assertEquals(0, EmojiManager.GetEmojisCount(pizza));
    }

    @Test
    public void customProviderServesItsCategory() {
        Amir_Emoji star = new Amir_Emoji();
        star.Initialize2(0x2B50, 0);
        EmojiManager.InstallEmoji(EmojiManager.NewEmojiProvider(new com.vanniktech.emoji.emoji.EmojiCategory[]{
                EmojiManager.NewEmojiCategory2(0, new Emoji[]{star.getObject()})}));

        assertTrue(EmojiManager.IsOnlyEmojis("\u2B50\u2B50"));
        // Only the custom category is installed, so an emoji from the stock sets is not found.
        assertEquals(0, EmojiManager.GetEmojisCount("\uD83D\uDE0B"));
    }
}

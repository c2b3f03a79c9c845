package com.sylavio.emoji;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: a label shows each emoji as its drawable at the emoji size. */
@RunWith(RobolectricTestRunner.class)
public class Amir_EmojiLabelWrapperTest {
    @Test
    public void emojiIsDrawnAtTheEmojiSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", "test");
        EmojiManager.InstallEmoji(EmojiManager.getEmojiOneProvider());
        Amir_EmojiLabelWrapper label = new Amir_EmojiLabelWrapper();
        label.Initialize(ba, "label");
        label.setText("ok \uD83D\uDE0B");

        Spanned text = (Spanned) label.getObject().getText();
        DynamicDrawableSpan[] spans = text.getSpans(0, text.length(), DynamicDrawableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals((int) label.getEmojiSize(), spans[0].getDrawable().getBounds().width());

        label.setEmojiSize(30);
        spans = ((Spanned) label.getObject().getText()).getSpans(0, text.length(), DynamicDrawableSpan.class);
        assertEquals(30, spans[0].getDrawable().getBounds().height());
    }
}

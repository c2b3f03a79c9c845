/* Stand-in for the emoji library's vanniktech fork (com.vanniktech.emoji), written from the callers in
   com.sylavio.emoji: one emoji, its code points, its drawable and its skin-tone variants. */
package com.vanniktech.emoji.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;

public class Emoji {
    private final String unicode;
    private final int resource;
    private final List<Emoji> variants;
    private Emoji base;

    public Emoji(int[] codePoints, int resource, Emoji... variants) {
        this.unicode = new String(codePoints, 0, codePoints.length);
        this.resource = resource;
        this.variants = Arrays.asList(variants);
        for (Emoji variant : variants) variant.base = this;
    }

    public Emoji(int codePoint, int resource, Emoji... variants) {
        this(new int[]{codePoint}, resource, variants);
    }

    public String getUnicode() { return unicode; }

    public int getResource() { return resource; }

    /** The set's art, or (resource 0: a set with no art here) the emoji drawn as text. */
    public Drawable getDrawable(Context context) {
        return resource != 0 ? context.getDrawable(resource) : new Placeholder(unicode);
    }

    public List<Emoji> getVariants() { return variants; }

    public Emoji getBase() {
        Emoji e = this;
        while (e.base != null) e = e.base;
        return e;
    }

    public int getLength() { return unicode.length(); }

    public boolean hasVariants() { return !variants.isEmpty(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emoji && resource == ((Emoji) o).resource && unicode.equals(((Emoji) o).unicode)
                && variants.equals(((Emoji) o).variants);
    }

    @Override
    public int hashCode() { return unicode.hashCode() * 31 + resource; }

    /** Plain placeholder: the emoji's own text in the system font, fitted to the bounds. */
    static final class Placeholder extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Placeholder(String text) {
            this.text = text;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            paint.setTextSize(b.height() * 0.8f);
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
        @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}

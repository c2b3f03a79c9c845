// Stand-in for B4A's CSBuilder (written from this app's callers): rich text on a SpannableStringBuilder.
// Each style call opens a span that Pop closes at the current end of the text.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.push(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }
    public CSBuilder Alignment(Layout.Alignment alignment) { return push(new AlignmentSpan.Standard(alignment)); }
    public CSBuilder Typeface(Typeface typeface) { return push(new TypefaceSpan(typeface)); }
    /** Size in dip. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }
    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Pop() {
        Object[] s = open.pop();
        int start = (Integer) s[1], end = getObject().length();
        if (end > start) getObject().setSpan(s[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }
}

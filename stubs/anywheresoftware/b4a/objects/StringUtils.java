// Stand-in for B4A's StringUtils (anywheresoftware.b4a.objects.StringUtils).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.widget.TextView;

public class StringUtils {
    public String EncodeBase64(byte[] data) { return Base64.encodeToString(data, Base64.NO_WRAP); }

    /** The height the text takes in the label's width, with the label's paint. */
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int w = Math.max(0, label.getWidth() - label.getPaddingLeft() - label.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), w).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier()).setIncludePad(label.getIncludeFontPadding())
                .build().getHeight();
    }
}

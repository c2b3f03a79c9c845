// Stand-in for B4A's Regex keyword and its Matcher (anywheresoftware.b4a.keywords.Regex) over java.util.regex.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Pattern;

public class Regex {
    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    public static String[] Split(String pattern, String text) {
        return text.length() == 0 ? new String[0] : text.split(pattern);
    }

    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() { return getObject().find(); }
        public String Group(int index) { return getObject().group(index); }
        public String getMatch() { return getObject().group(); }
    }
}

// Stand-in for B4A's DateTime keyword (anywheresoftware.b4a.keywords.DateTime).
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long getNow() { return System.currentTimeMillis(); }
}

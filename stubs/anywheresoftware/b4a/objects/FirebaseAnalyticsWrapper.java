// Plain stand-in for B4A's FirebaseAnalyticsWrapper (written from this app's callers): no analytics is sent.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {}
}

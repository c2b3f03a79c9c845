// Stand-in for B4A's B4AActivity (written from this app's callers): what every activity module offers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}

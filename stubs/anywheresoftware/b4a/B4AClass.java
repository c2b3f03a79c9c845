// Stand-in for B4A's B4AClass: the base of the project's class modules (instagramdownloader, mwfirebaseadmobnative...).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        /** The instance's own BA, made by the class's innerInitialize. */
        public BA ba;

        public BA getBA() { return ba; }
        /** The BA of the module's activity when it has one, else the class's own BA. */
        public BA getActivityBA() {
            java.lang.ref.WeakReference<BA> w = ba.sharedProcessBA.activityBA;
            BA a = w == null ? null : w.get();
            return a != null ? a : ba;
        }
    }
}

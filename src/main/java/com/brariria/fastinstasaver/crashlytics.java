/*
 * Wraps logging for the rest of the app: once _initialize binds the class to a BA context, each
 * _writelog call passes its text to the runtime log with no tag and no colour. The class keeps no
 * state beyond that context, so after initialization its calls may come in any order.
 */
package com.brariria.fastinstasaver;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The app's logger (starter._crashreporter): writes each message to the log. No crash service.
 */
public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only on the first call. The static htSubs table of reflected subs is
     * filled once and then shared by every instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brariria.fastinstasaver.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _context) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _writelog(String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("",_text,0);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

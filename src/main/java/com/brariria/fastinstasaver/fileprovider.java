/*
 * Turns a file name into a content URI that other apps can open. _initialize must run first: it
 * binds the BA context, makes sure the shared folder exists, and records that folder's path and
 * the cache path. _getfileuri then resolves the name inside the shared folder and asks
 * FileProvider for a URI under the package's authority.
 */
package com.brariria.fastinstasaver;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Shares files with other apps through androidx FileProvider (authority <package>.provider, paths
 * in res/xml/provider_paths.xml). Files to share are copied into _sharedfolder first.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brariria.fastinstasaver.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public String _cachefolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
_cachefolder = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// "shared" under the internal files folder: the <files-path> of provider_paths.xml
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
_cachefolder = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache();
return "";
}
/**
 * The name is taken relative to _sharedfolder, so a file named a.jpg must already be in that
 * folder. FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
 * every path the provider declares.
 */
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _f = null;
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _context = null;
_f = new anywheresoftware.b4j.object.JavaObject();
_f.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedfolder),(Object)(_filename)});
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
_fp = new anywheresoftware.b4j.object.JavaObject();
_fp.InitializeStatic("androidx.core.content.FileProvider");
// The authority is built as the package name plus .provider. It must match the provider's declared
// authority exactly, or the lookup fails.
return _fp.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".provider"),_f.getObject()});
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

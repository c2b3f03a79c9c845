/*
 * Shows a native ad inside a caller's panel. _initialize stores the ad unit id, the target panel,
 * its bounds, a callback and a test flag. _loadunifiednativead then runs a resumable routine that
 * builds an ad loader through reflection, waits for the loaded event, notifies the callback and
 * fills a layout whose labels and media view are bound to the ad. Label text sizes come from a
 * grow-then-bisect search in setFittedText and isTextTooLarge, capped by setFittedTextWithMaxSize.
 * The object must be initialized before loading, since the routine reads the stored fields, and
 * _removenativeadview detaches the last ad view placed.
 */
package com.brariria.fastinstasaver;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

public class mwfirebaseadmobnative extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache from sub name to reflective Method, shared by every instance; the first
     * instance to initialize fills it and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then always resets the fields through
     * class_globals, so any values set before this call are lost.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brariria.fastinstasaver.mwfirebaseadmobnative");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called by reflection; otherwise it is raised as an event
        // on the context.
        if (BA.isShellModeRuntimeCheck(ba)) 	getClass().getMethod("_class_globals", com.brariria.fastinstasaver.mwfirebaseadmobnative.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

// Loads a unified native ad, waits for its loaded event and places the ad view on the panel.
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
/**
 * Keeps the owning instance so each step can read its ad unit id, panel, bounds, labels and flags.
 */
public ResumableSub_LoadUnifiedNativeAd(com.brariria.fastinstasaver.mwfirebaseadmobnative parent) {
this.parent = parent;
}
com.brariria.fastinstasaver.mwfirebaseadmobnative parent;
/**
 * Locals are kept in fields so they survive the return at the wait and are still set when resume
 * runs again with the event's result.
 */
String _adunitid = "";
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedad = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
String _images = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into the loop; state -1 ends the routine, and
    // a step that must wait returns instead of breaking.
    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 6;
// In test mode the routine passes through state 3 to log; otherwise it goes straight to state 6.
if (parent._testmode) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.common.LogImpl("813697025", "Trying to load unified native ad", Colors.Yellow);
 if (true) break;

case 6:
this.state = 7;
_adunitid = parent._adunitid;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(_adunitid)});
// The listener proxy raises UnifiedNativeAdLoaded with the builder's object as sender, which is
// what the wait below matches on.
_onunifiedadloadedlistener = (Object)(_builder.CreateEventFromUI(ba,"com/google/android/gms/ads/formats/UnifiedNativeAd.OnUnifiedNativeAdLoadedListener".replace("/","."),"UnifiedNativeAdLoaded",parent.common.Null));
_builder.RunMethod("forUnifiedNativeAd",new Object[]{_onunifiedadloadedlistener});
_adloader = new anywheresoftware.b4j.object.JavaObject();
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _builder.RunMethod("build",(Object[])(parent.common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(parent.common.Null));
// The request is sent before the wait is registered, and the ad arrives later through the
// listener.
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.common.Null))});
// Resumes in state 31 once the listener raises the loaded event.
parent.common.WaitFor("unifiednativeadloaded_event", ba, this, _builder.getObject());
this.state = 31;
return;
case 31:
this.state = 7;
// result[1] holds the listener's call arguments; its first element is read as the loaded ad in
// state 21.
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
 if (true) break;

case 7:
this.state = 12;
// The callback is notified only if it has a sub named nativead_ReceiveAd; CallSubDelayed queues
// the call instead of running it inside this step.
if (parent.common.SubExists(ba,parent._callback,"nativead_ReceiveAd")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
parent.common.CallSubDelayed(ba,parent._callback,"nativead_ReceiveAd");
 if (true) break;

case 12:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 18;
if (parent._testmode) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent.common.LogImpl("813697061", "UnifiedNativeAdLoaded_Event", 0);
 if (true) break;

case 18:
this.state = 19;
;
if (true) break;

case 19:
this.state = 30;
// From here to state 27 catchState is 29, so a failure while reading or binding the ad is logged
// and the routine ends instead of throwing.
this.catchState = 29;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 29;
_nativeunifiedad = new anywheresoftware.b4j.object.JavaObject();
_nativeunifiedad = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _args[(int) (0)]);
// These four values are logged whether or not test mode is on.
parent.common.LogImpl("813697066", BA.ObjectToString(_nativeunifiedad.RunMethod("getHeadline",(Object[])(parent.common.Null))), 0);
parent.common.LogImpl("813697067", BA.ObjectToString(_nativeunifiedad.RunMethod("getBody",(Object[])(parent.common.Null))), 0);
parent.common.LogImpl("813697068", BA.ObjectToString(_nativeunifiedad.RunMethod("getAdvertiser",(Object[])(parent.common.Null))), 0);
parent.common.LogImpl("813697069", BA.ObjectToString(_nativeunifiedad.RunMethod("getCallToAction",(Object[])(parent.common.Null))), 0);
 if (true) break;

case 22:
this.state = 27;
if (parent._testmode) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
parent.common.LogImpl("813697071", BA.ObjectToString(_nativeunifiedad.RunMethod("getHeadline",(Object[])(parent.common.Null))), 0);
 if (true) break;

case 27:
this.state = 30;
;
_nativeunifiedadview = new anywheresoftware.b4j.object.JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/formats/UnifiedNativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
// The ad view is a ViewGroup, so wrapping it as a panel lets child views be added; it is stored in
// the owner so _removenativeadview can detach it later.
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeunifiedadview.getObject()));
parent._nativeadpanel = _pnativeadview;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel fills the ad view at the stored width and height and is added before the
// layout is loaded into it.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),parent._width,parent._height);
_content.LoadLayout("nativeunifiedad2",ba);
// Each text field is fitted to its label and capped at size 22.
parent.setNativeAdText(_nativeunifiedad,_nativeunifiedadview,"Headline",parent._headline,(int) (22));
parent.setNativeAdText(_nativeunifiedad,_nativeunifiedadview,"Body",parent._body,(int) (22));
parent.setNativeAdText(_nativeunifiedad,_nativeunifiedadview,"CallToAction",parent._calltoactionlabel,(int) (22));
parent.addMediaView(_nativeunifiedadview,parent._imageicon,_content,_ctxt);
_images = BA.ObjectToString(_nativeunifiedad.RunMethod("getImages",(Object[])(parent.common.Null)));
// The ad is attached only after every child view has been registered on the ad view.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
parent._panel.AddView((android.view.View)(_pnativeadview.getObject()),parent._left,parent._top,parent._width,parent._height);
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
// Logs the message of the caught exception; the next state, 30, ends the routine.
parent.common.LogImpl("813697114", parent.common.LastException(ba).getMessage(), 0);
 if (true) break;

case 30:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
catch (Exception e) {
// A catchState of 0 means no handler covers the current state, so the exception propagates;
// otherwise it is stored for LastException and the loop jumps to the handler state.
if (catchState == 0)
    throw e;
else {
    state = catchState;
ba.setLastException(e);}
            }
        }
    }
}
/**
 * Builds accessor names from _viewname: "Headline" calls getHeadline on the ad and setHeadlineView
 * on the ad view, so _viewname must match both names exactly.
 */
public String  setNativeAdText(anywheresoftware.b4j.object.JavaObject _nativead,anywheresoftware.b4j.object.JavaObject _nativeadview,String _viewname,anywheresoftware.b4a.objects.LabelWrapper _lb,int _maxsize) throws Exception{
_lb.setText(BA.ObjectToCharSequence(_nativead.RunMethod("get"+_viewname,(Object[])(common.Null))));
setFittedTextWithMaxSize(_lb,_lb.getText(),_maxsize);
_nativeadview.RunMethod("set"+_viewname+"View",new Object[]{_lb.getObject()});
return "";
}
public Common common = null;
public String _adunitid = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagemain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _headline = null;
public anywheresoftware.b4a.objects.LabelWrapper _body = null;
public anywheresoftware.b4a.objects.LabelWrapper _calltoactionlabel = null;
public int _left = 0;
public int _top = 0;
public int _width = 0;
public int _height = 0;
/**
 * Holds the last ad view placed; class_globals sets it to an uninitialized wrapper, so
 * _removenativeadview skips it until an ad is shown.
 */
public anywheresoftware.b4a.objects.PanelWrapper _nativeadpanel = null;
/**
 * Target for the nativead_ReceiveAd notification.
 */
public Object _callback = null;
/**
 * Enables extra logging and swaps in the test ad unit id.
 */
public boolean _testmode = false;
/**
 * Places a MediaView at _imagemain's exact position and size, then removes _imagemain so the media
 * takes its slot; the bounds must be read before the removal.
 */
public String  addMediaView(anywheresoftware.b4j.object.JavaObject _nativeadview,anywheresoftware.b4a.objects.ImageViewWrapper _imageiconinlayout,anywheresoftware.b4a.objects.PanelWrapper _content,anywheresoftware.b4j.object.JavaObject _ctxt) throws Exception{
anywheresoftware.b4j.object.JavaObject _mediaview = null;
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_content.AddView((android.view.View)(_mediaview.getObject()),_imagemain.getLeft(),_imagemain.getTop(),_imagemain.getWidth(),_imagemain.getHeight());
_imagemain.RemoveView();
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
return "";
}
/**
 * Example where sizes above 30 are too large: 2 fits, so the range becomes 2 to 102; the tests at
 * 52 (too large), 27 (fits), 39.5, 33.25 and 30.125 (too large), then 28.5625 (fits) leave both
 * gaps at 0.78, and the final size is 29.34375 minus 1, which is 28.34375. If size 2 is already
 * too large, the range stays 1 to 2 and the result is 0.5.
 */
public String  setFittedText(anywheresoftware.b4a.objects.LabelWrapper _label,String _text) throws Exception{
boolean _ismultiline = false;
float _lowerbound = 0f;
float _upperbound = 0f;
float _testsize = 0f;
_label.setText(BA.ObjectToCharSequence(_text));
// Multiline is decided once, from whether the text contains the line-break constant, and that
// choice is passed to every measurement.
_ismultiline = _label.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
_lowerbound = (float) (1);
_upperbound = (float) (2);
// Grow the upper bound until the text no longer fits, then narrow the range by bisection.
while (common.Not(isTextTooLarge(_label,_upperbound,_ismultiline))) {
_lowerbound = _upperbound;
_upperbound = (float) (_upperbound+100);
 }
;
_testsize = (float) ((_upperbound+_lowerbound)/(double)2);
// Stops only when the midpoint is within 1 of both bounds.
while ((_testsize-_lowerbound)>1 || (_upperbound-_testsize)>1) {
if (isTextTooLarge(_label,_testsize,_ismultiline)) { 
_upperbound = _testsize;
 }else {
_lowerbound = _testsize;
 };
_testsize = (float) ((_upperbound+_lowerbound)/(double)2);
 }
;
// Subtracting 1 leaves a margin below the last midpoint, which may not have been tested.
_label.setTextSize((float) (_testsize-1));
_label.Invalidate();
return "";
}
/**
 * Fits first and then lowers the size to _maxsize if the fitted size is larger; a smaller fitted
 * size is kept.
 */
public String  setFittedTextWithMaxSize(anywheresoftware.b4a.objects.LabelWrapper _label,String _text,int _maxsize) throws Exception{
setFittedText(_label,_text);
if (_label.getTextSize()>_maxsize) { 
_label.setTextSize(_maxsize);};
return "";
}
/**
 * Sets the test size on the label as a side effect, so the label keeps the last tested size until
 * the caller sets the final one. It then compares the measured text height with the label's
 * height. On the multiline path a measuring error counts as too large, which pushes the search
 * toward smaller sizes.
 */
public boolean  isTextTooLarge(anywheresoftware.b4a.objects.LabelWrapper _label,float _testsize,boolean _ismultiline) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_label.setTextSize(_testsize);
_su = new anywheresoftware.b4a.objects.StringUtils();
if (_ismultiline) { 
try {
return _su.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()))>_label.getHeight();
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
return true;
 }
 }else {
return _su.MeasureMultilineTextHeight(_label.getObject(),BA.ObjectToCharSequence(_label.getText()))>_label.getHeight();
 }
}
/**
 * Resets every field to a fresh wrapper or a default value; innerInitialize runs it before
 * _initialize stores the caller's values.
 */
public String  _class_globals() throws Exception{
_adunitid = "";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_imagemain = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_headline = new anywheresoftware.b4a.objects.LabelWrapper();
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_calltoactionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_left = 0;
_top = 0;
_width = 0;
_height = 0;
_nativeadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_testmode = false;
return "";
}
/**
 * innerInitialize runs first because class_globals would otherwise overwrite the values stored
 * below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _adunitid,int _left1,int _top1,int _width1,int _height1,anywheresoftware.b4a.objects.PanelWrapper _panel1,boolean _testads) throws Exception{
innerInitialize(_ba);
if (_testads) { 
common.LogImpl("813631490", "Native Ad initializing. This will be a test ad.", 0);};
_testmode = _testads;
this._adunitid = _adunitid;
// In test mode the caller's ad unit id is replaced with a fixed test unit id.
if (_testmode) { 
this._adunitid = "ca-app-pub-3940256099942544/2247696110";};
_panel = _panel1;
_left = _left1;
_top = _top1;
_width = _width1;
_height = _height1;
_callback = _callback1;
return "";
}
/**
 * Detaches the last ad view only if one was placed; an error is logged rather than thrown.
 */
public String  _removenativeadview() throws Exception{
try {
if (_nativeadpanel.IsInitialized()) { 
_nativeadpanel.RemoveView();
 };
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
common.LogImpl("813893636", common.LastException(ba).getMessage(), 0);
 };
return "";
}
public void  _unifiednativeadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * Starts the routine at state 0 with no result; the call returns at the first wait, and the rest
 * runs when the loaded event arrives.
 */
public void  _loadunifiednativead() throws Exception{
new ResumableSub_LoadUnifiedNativeAd(this).resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub was handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public com.sylavio.emoji.EmojiManager _emojimanager = null;
public com.brariria.fastinstasaver.main _mainmodule = null;
public com.brariria.fastinstasaver.postinfoactivity _postinfoactivitymodule = null;
public com.brariria.fastinstasaver.starter _starter = null;
public com.brariria.fastinstasaver.api _api = null;
public com.brariria.fastinstasaver.autolaunchsrv _autolaunchsrvmodule = null;
public com.brariria.fastinstasaver.firebasemessaging _firebasemessagingmodule = null;
public com.brariria.fastinstasaver.utils _utilsmodule = null;
public com.brariria.fastinstasaver.imagevieweractivity _imagevieweractivitymodule = null;
public com.brariria.fastinstasaver.settingsactivity _settingsactivitymodule = null;
public com.brariria.fastinstasaver.videoplayeractivity _videoplayeractivitymodule = null;
public com.brariria.fastinstasaver.privacyact _privacyactmodule = null;
}

/*
 * Static helper that builds HTTP requests through a Retrofit-style wrapper and returns each
 * request object from getRequestObject, not a response. Calls to the app's own backend share the
 * static _retrofit. Each call first rebuilds it through _initialize or _initializewithbaseurl,
 * then POSTs a map body and tags the request with the endpoint name in Sender. One-off GETs and
 * downloads build their own short-lived Retrofit, so they leave the shared one untouched.
 * _process_globals must run before anything else, because it creates _retrofit and fills
 * _api_base.
 */
package com.brariria.fastinstasaver;

import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import com.sylavio.emoji.EmojiManager;

public class api {
	private static api mostCurrent = new api();
	/**
	 * Shared client for backend and OAuth calls. It stays null until _process_globals runs, and
	 * its settings come from whichever initializer ran last.
	 */
	public static Retrofit _retrofit = null;
	public static String _api_base = "";
	public Common __c = null;
	public EmojiManager _emojimanager = null;
	public com.brariria.fastinstasaver.main _main = null;
	public com.brariria.fastinstasaver.postinfoactivity _postinfoactivity = null;
	public com.brariria.fastinstasaver.starter _starter = null;
	public com.brariria.fastinstasaver.autolaunchsrv _autolaunchsrv = null;
	public com.brariria.fastinstasaver.firebasemessaging _firebasemessaging = null;
	public com.brariria.fastinstasaver.utils _utils = null;
	public com.brariria.fastinstasaver.imagevieweractivity _imagevieweractivity = null;
	public com.brariria.fastinstasaver.settingsactivity _settingsactivity = null;
	public com.brariria.fastinstasaver.videoplayeractivity _videoplayeractivity = null;
	public com.brariria.fastinstasaver.privacyact _privacyact = null;

/**
 * A code module has no instance object, so this always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}

/**
 * Sends {"data": _data} to the AddPost endpoint. Replies are raised under the "apiRetrofit" event
 * prefix.
 */
public static Object  _addpost(BA _ba,String _data) throws Exception{
Map _params = null;
// Wrapping Common.Null gives a map that is not initialized, so _initialize adds no extra headers.
_initialize(_ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
_params = Common.createMap(new Object[]{(Object)("data"),(Object)(_data)});
_retrofit.Sender = (Object)("AddPost");
return _retrofit.Post("apiRetrofit","AddPost",(java.util.Map)(_params.getObject())).getRequestObject();
}
/**
 * Uses a private client with 2000 ms connect, write and read timeouts and follows redirects. A
 * slow download therefore cannot reconfigure or block the shared _retrofit. The link itself
 * becomes Sender, so each reply can be matched to its link.
 */
public static Object  _downloadmedia(BA _ba,String _link) throws Exception{
Builder _builder = null;
Retrofit _myapi = null;
_builder = new Builder();
// The process-level BA is preferred when it exists. The test on the Retrofit.Initialize line is
// written the other way round but makes the same choice.
_builder.Initialize(_ba.processBA == null ? _ba : _ba.processBA).baseUrl("https://www.google.com/").SingleEventCallAdapterFactory(Common.True);
_builder.connectTimeout((int) (2000));
_builder.writeTimeout((int) (2000));
_builder.readTimeout((int) (2000));
_builder.FollowRedirects(Common.True);
_builder.FollowSslRedirects(Common.True);
_myapi = new Retrofit();
_myapi.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_builder);
_myapi.Sender = (Object)(_link);
return _myapi.Download("Retrofit",_link).getRequestObject();
}
public static Object  _getaccesstoken(BA _ba) throws Exception{
// Points the shared client at the Instagram OAuth base. The next backend call runs _initialize,
// which moves it back to _api_base.
_initializewithbaseurl(_ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null),"https://api.instagram.com/oauth/");
_retrofit.Sender = (Object)("access_token");
// Replies arrive under the "Retrofit" prefix rather than "apiRetrofit", so the backend handler
// does not see them.
return _retrofit.Post("Retrofit","access_token",(java.util.Map)(Common.createMap(new Object[]{(Object)("client_id"),(Object)(""),(Object)("client_secret"),(Object)(""),(Object)("grant_type"),(Object)("authorization_code"),(Object)("response_type"),(Object)("code"),(Object)("scope"),(Object)("user_profile,user_media"),(Object)("redirect_uri"),(Object)("")}).getObject())).getRequestObject();
}
public static Object  _registerdevice(BA _ba) throws Exception{
Map _params = null;
_initialize(_ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
// The device id comes from utils._getdeviceid and is sent under the key "deviceid".
_params = Common.createMap(new Object[]{(Object)("deviceid"),(Object)(utils._getdeviceid(_ba))});
_retrofit.Sender = (Object)("RegisterDevice");
return _retrofit.Post("apiRetrofit","RegisterDevice",(java.util.Map)(_params.getObject())).getRequestObject();
}
/**
 * Sets no Sender and no timeouts. Replies are told apart only by the "retIGT" event prefix.
 */
public static Object  _getigt_videolink(BA _ba,String _url) throws Exception{
Builder _builder = null;
Retrofit _igtocdn = null;
_builder = new Builder();
_builder.Initialize(_ba.processBA == null ? _ba : _ba.processBA).baseUrl("https://www.google.com/").SingleEventCallAdapterFactory(Common.True);
_igtocdn = new Retrofit();
_igtocdn.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_builder);
return _igtocdn.Get("retIGT",_url,(java.util.Map)(Common.createMap(new Object[]{}).getObject())).getRequestObject();
}
public static Object  _gettenrandomdownloads(BA _ba) throws Exception{
Map _params = null;
_initialize(_ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
// The endpoint takes no parameters, so an empty map is posted.
_params = Common.createMap(new Object[]{});
_retrofit.Sender = (Object)("GetTenRandomDownloads");
return _retrofit.Post("apiRetrofit","GetTenRandomDownloads",(java.util.Map)(_params.getObject())).getRequestObject();
}
public static Object  _gettrendspost(BA _ba,int _counts) throws Exception{
Map _params = null;
_initialize(_ba,(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
// The requested count travels under the key "Take".
_params = Common.createMap(new Object[]{(Object)("Take"),(Object)(_counts)});
_retrofit.Sender = (Object)("GetTrendsPost");
return _retrofit.Post("apiRetrofit","GetTrendsPost",(java.util.Map)(_params.getObject())).getRequestObject();
}
/**
 * The caller's _res becomes Sender, so the caller decides how the "Retrofit" reply is tagged.
 */
public static Object  _getrequest(BA _ba,String _url,Object _res) throws Exception{
Builder _builder = null;
Retrofit _miniretrofit = null;
_builder = new Builder();
_builder.Initialize(_ba.processBA == null ? _ba : _ba.processBA).baseUrl("https://www.google.com/").SingleEventCallAdapterFactory(Common.True);
_miniretrofit = new Retrofit();
_miniretrofit.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_builder);
_miniretrofit.Sender = _res;
return _miniretrofit.Get("Retrofit",_url,(java.util.Map)(Common.createMap(new Object[]{}).getObject())).getRequestObject();
}
/**
 * Rebuilds the shared client on every call with caching off and a Content-Type header of "json".
 * Caller headers are added after it. It returns an empty string, as all these subs do.
 */
public static String  _initialize(BA _ba,Map _headers) throws Exception{
Builder _builder = null;
_builder = new Builder();
_builder.Initialize(_ba.processBA == null ? _ba : _ba.processBA);
_builder.addCache(Common.False);
_builder.baseUrl(_api_base);
_builder.addHeader((java.util.Map)(Common.createMap(new Object[]{(Object)("Content-Type"),(Object)("json")}).getObject()));
// extra headers are only added when the caller passed an initialized map
if (_headers.IsInitialized() && _headers != null) {
_builder.addHeader((java.util.Map)(_headers.getObject()));
}
// Runs last so the client picks up every builder setting made above.
_retrofit.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_builder);
return "";
}
/**
 * Same as _initialize, but the base URL comes from the caller and redirects are followed.
 */
public static String  _initializewithbaseurl(BA _ba,Map _headers,String _baseurl) throws Exception{
Builder _builder = null;
_builder = new Builder();
_builder.Initialize(_ba.processBA == null ? _ba : _ba.processBA);
_builder.addCache(Common.False);
_builder.baseUrl(_baseurl);
_builder.FollowRedirects(Common.True);
_builder.addHeader((java.util.Map)(Common.createMap(new Object[]{(Object)("Content-Type"),(Object)("json")}).getObject()));
if (_headers.IsInitialized() && _headers != null) {
_builder.addHeader((java.util.Map)(_headers.getObject()));
}
_retrofit.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_builder);
return "";
}
public static String  _process_globals() throws Exception{
// The backend base URL is produced by main.decodeString. Every _initialize call depends on this
// value.
_api_base = main.decodeString(new byte[]{},(int) (234563));
_retrofit = new Retrofit();
return "";
}
}

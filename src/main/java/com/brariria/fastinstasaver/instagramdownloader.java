/*
 * Scrapes public Instagram post and profile pages into two result records, `_post` and `_user`.
 * Initialize has to run before anything else: it runs class_globals, which creates the Retrofit
 * wrapper, and then configures that wrapper. GetPost and GetUser are resumable state machines.
 * Each issues a tagged `Get` and suspends with `WaitFor` on an event whose name begins with that
 * tag, then fills its record from the response using JSON parsing and regular expressions. The
 * instance fields hold paths and the single client that every request shares.
 */
package com.brariria.fastinstasaver;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class module. Its subs are looked up by name through the reflection table built in
 * innerInitialize, and its resumable subs are nested state-machine classes that keep a reference
 * back to this instance as `parent`.
 */
public class instagramdownloader extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. It is filled by reflection only once, when the first instance
     * initializes, and later instances pass the already-filled table to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only on the first call, so calling it again keeps the existing BA.
     * It then always runs class_globals, which resets the paths and replaces `_retrofit` with a
     * new, unconfigured object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brariria.fastinstasaver.instagramdownloader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called reflectively with a null argument; otherwise it is
        // raised as a B4A event. Either way it runs before Initialize configures `_retrofit`.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", instagramdownloader.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public String _api_base = "";
/**
 * Passed as the path of GetPost's first request, together with a `url` query parameter.
 */
public String _oembedpath = "";
public String _extrapath = "";
/**
 * Created in class_globals and configured in Initialize with the base URL, timeouts and headers.
 * Every request in GetPost and GetUser goes through this one object.
 */
public sylavio.retrofit.Retrofit _retrofit = null;
public com.sylavio.emoji.EmojiManager _emojimanager = null;
public com.brariria.fastinstasaver.main _main = null;
public com.brariria.fastinstasaver.postinfoactivity _postinfoactivity = null;
public com.brariria.fastinstasaver.starter _starter = null;
public com.brariria.fastinstasaver.api _api = null;
public com.brariria.fastinstasaver.autolaunchsrv _autolaunchsrv = null;
public com.brariria.fastinstasaver.firebasemessaging _firebasemessaging = null;
public com.brariria.fastinstasaver.utils _utils = null;
public com.brariria.fastinstasaver.imagevieweractivity _imagevieweractivity = null;
public com.brariria.fastinstasaver.settingsactivity _settingsactivity = null;
public com.brariria.fastinstasaver.videoplayeractivity _videoplayeractivity = null;
public com.brariria.fastinstasaver.privacyact _privacyact = null;
/**
 * Result record of GetPost. Success stays false on every early exit and becomes true only once the
 * page has been read.
 */
public static class _post{
public boolean IsInitialized;
public String Filename;
public long DownloadedTime;
public String APIResponse;
public boolean Success;
public String pType;
public String pID;
public String pLink;
public String pShortLink;
public String DownloadLink;
public String Caption;
public String Thumbnail;
public String AuthorID;
public String AuthorUrl;
public String Duration;
public String Html;
public anywheresoftware.b4a.objects.collections.List Nodes;
/**
 * Sets every string to empty and creates Nodes without initializing it. Nodes is replaced only
 * when the page's sharedData JSON is found.
 */
public void Initialize() {
IsInitialized = true;
Filename = "";
DownloadedTime = 0L;
APIResponse = "";
Success = false;
pType = "";
pID = "";
pLink = "";
pShortLink = "";
DownloadLink = "";
Caption = "";
Thumbnail = "";
AuthorID = "";
AuthorUrl = "";
Duration = "";
Html = "";
Nodes = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Result record of GetUser. The counts are kept as the text found in the page's description, such
 * as `1,234`, and are not parsed into numbers.
 */
public static class _user{
public boolean IsInitialized;
public String Name;
public String ID;
public String Bio;
public String Avatar;
public String URL;
public String Posts;
public String Followers;
public String Following;
public boolean IsPrivate;
public boolean Success;
public void Initialize() {
IsInitialized = true;
Success = false;
ID = "";
Name = "";
Avatar = "";
Bio = "";
URL = "";
Posts = "";
Followers = "";
Following = "";
IsPrivate = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Runs from innerInitialize on every initialization. It creates the client object but does not
 * configure it; `_initialize` does that afterwards.
 */
public String  _class_globals() throws Exception{
_api_base = "https://www.app.example/api/InstaAPI.asmx/";
_oembedpath = "/oembed/";
_extrapath = "";
_retrofit = new sylavio.retrofit.Retrofit();
return "";
}
/**
 * Walks entry_data → PostPage[0] → graphql → shortcode_media of a sharedData JSON string. It
 * returns one map per child of a multi-item post, holding display_url, is_video and id, plus
 * video_url when the child has one. The path down to shortcode_media is read without checks, so
 * the JSON is expected to contain it.
 */
public anywheresoftware.b4a.objects.collections.List  _parsesidecarnodes(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _entrydata = null;
anywheresoftware.b4a.objects.collections.List _postpage = null;
anywheresoftware.b4a.objects.collections.Map _page = null;
anywheresoftware.b4a.objects.collections.Map _graphql = null;
anywheresoftware.b4a.objects.collections.Map _shortcode_media = null;
anywheresoftware.b4a.objects.collections.Map _sidecar = null;
anywheresoftware.b4a.objects.collections.List _edges = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _edge = null;
anywheresoftware.b4a.objects.collections.Map _node = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_json);
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = (anywheresoftware.b4a.objects.collections.Map)(_jp.NextObject());
_entrydata = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get((Object)("entry_data"))));
_postpage = new anywheresoftware.b4a.objects.collections.List();
_postpage = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_entrydata.Get((Object)("PostPage"))));
_page = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_postpage.Get((int) (0))));
_graphql = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_page.Get((Object)("graphql"))));
_shortcode_media = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_graphql.Get((Object)("shortcode_media"))));
// A post without the children key yields the initialized but empty `_result`.
if (_shortcode_media.ContainsKey((Object)("edge_sidecar_to_children"))) { 
_sidecar = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_shortcode_media.Get((Object)("edge_sidecar_to_children"))));
_edges = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_sidecar.Get((Object)("edges"))));
{
final int step13 = 1;
// With 3 edges the limit is 2, so i runs 0, 1, 2. With no edges the limit is -1 and the loop body
// never runs.
final int limit13 = (int) (_edges.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_edge = new anywheresoftware.b4a.objects.collections.Map();
_edge = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_edges.Get(_i)));
_node = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_edge.Get((Object)("node"))));
// A fresh map per child keeps the entries of different children separate.
_item = new anywheresoftware.b4a.objects.collections.Map();
_item.Initialize();
_item.Put((Object)("display_url"),_node.Get((Object)("display_url")));
_item.Put((Object)("is_video"),_node.Get((Object)("is_video")));
_item.Put((Object)("id"),_node.Get((Object)("id")));
if (_node.ContainsKey((Object)("video_url"))) { 
_item.Put((Object)("video_url"),_node.Get((Object)("video_url")));
 };
// The raw map is added, so callers read plain maps out of the list.
_result.Add((Object)(_item.getObject()));
 }
};
 };
return _result;
}
/**
 * Records the sender, then reports that this class handles no sub by name here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Its name matches the `WaitFor("complete", ...)` in GetPost. The body is empty because the
 * waiting state machine receives the awaited sub's return value directly.
 */
public void  _complete(String _filesize) throws Exception{
}
/**
 * Runs the state machine synchronously up to its first WaitFor, then returns the wrapper. A caller
 * that waits on it receives the filled `_post`.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getpost(String _link) throws Exception{
ResumableSub_GetPost rsub = new ResumableSub_GetPost(this,_link);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * The fields keep the sub's locals alive across suspensions. `state` picks the next case of
 * `resume` and is set before each return, so the next resume continues at the right step.
 */
public static class ResumableSub_GetPost extends BA.ResumableSub {
public ResumableSub_GetPost(com.brariria.fastinstasaver.instagramdownloader parent,String _link) {
this.parent = parent;
this._link = _link;
}
com.brariria.fastinstasaver.instagramdownloader parent;
String _link;
com.brariria.fastinstasaver.instagramdownloader._post _postinfo = null;
sylavio.retrofit.Amir_ResponseBody _res = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
sylavio.retrofit.Amir_ResponseBody _res2 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _rt = null;
String _result = "";
String _quate = "";
anywheresoftware.b4a.objects.collections.List _videos = null;
String[] _str = null;
int _i1 = 0;
String _line = "";
String[] _r2 = null;
String _pattern = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
String _match = "";
int step12;
int limit12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Cases that `break` loop straight on to the new state. A `return` means the sub is suspended
    // in WaitFor or has finished through ReturnFromResumableSub.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_postinfo = new com.brariria.fastinstasaver.instagramdownloader._post();
_postinfo.Initialize();
// Requests the oEmbed path with the trimmed link as the `url` parameter. The body arrives in state
// 40.
parent._retrofit.Get("InstaGetInfo",(parent._oembedpath),(java.util.Map)(parent.__c.createMap(new Object[]{(Object)("url"),(Object)(_link.trim())}).getObject()));
parent.__c.WaitFor("instagetinfo_onnext", ba, this, null);
this.state = 40;
return;
case 40:
this.state = 1;
_res = (sylavio.retrofit.Amir_ResponseBody) result[0];
if (true) break;

case 1:
this.state = 39;
// An error body containing this text ends the sub through state 3 before any page is fetched.
if (_res.getString().contains("No Media Match")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 39;
_postinfo.Success = parent.__c.False;
// Returns the freshly initialized record, so every other field is still empty.
parent.__c.ReturnFromResumableSub(this, _postinfo);
return;

case 5:
this.state = 6;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_json.Initialize(_res.getString());
// The oEmbed body is expected to be a JSON object. Keys it lacks come back from Get as null before
// conversion to a string.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(_json.NextObject());
_postinfo.Caption = BA.ObjectToString(_map1.Get((Object)("title")));
_postinfo.AuthorID = BA.ObjectToString(_map1.Get((Object)("author_name")));
_postinfo.AuthorUrl = BA.ObjectToString(_map1.Get((Object)("author_url")));
_postinfo.Thumbnail = BA.ObjectToString(_map1.Get((Object)("thumbnail_url")));
_postinfo.pID = BA.ObjectToString(_map1.Get((Object)("media_id")));
// Fetches the page HTML of the trimmed link. The body arrives in state 41.
parent._retrofit.Get("PostSource",_link.trim(),(java.util.Map)(parent.__c.createMap(new Object[0]).getObject()));
parent.__c.WaitFor("postsource_onnext", ba, this, null);
this.state = 41;
return;
case 41:
this.state = 6;
_res2 = (sylavio.retrofit.Amir_ResponseBody) result[0];
_rt = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Group 1 is the JSON assigned to sharedData, taken up to the `;</script>` that closes the
// assignment.
_rt = parent.__c.Regex.Matcher("window._sharedData = (.+);<\\/script>",_res2.getString());
if (true) break;

case 6:
this.state = 9;
if (_rt.Find()) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
// Runs only when the sharedData regex matched. Otherwise Nodes keeps the uninitialized list from
// Initialize.
_postinfo.Nodes = parent._parsesidecarnodes(_rt.Group((int) (1)));
 if (true) break;

case 9:
this.state = 10;
_postinfo.Html = _res2.getString();
_postinfo.pLink = _link;
// The www host is collapsed and the prefix through `/p/` removed. A post link ending in `/p/ABC/`
// becomes `ABC/`, and the next step leaves `ABC`. A `/tv/` link keeps its full prefix and only
// loses a trailing slash.
_postinfo.pShortLink = _link.replace("www.instagram","instagram").replace("https://instagram.com/p/","");
// drops the closing slash of the post link, when it has one
if (_postinfo.pShortLink.endsWith("/")) _postinfo.pShortLink = _postinfo.pShortLink.substring((int) (0),_postinfo.pShortLink.length()-1);
if (true) break;

case 10:
this.state = 38;
// The page HTML decides the type. Anything not detected as video, including DetectType's empty
// result, takes the picture branch in state 37.
if (parent._detecttype(_res2.getString()).equals("video")) { 
this.state = 12;
}else {
this.state = 37;
}if (true) break;

case 12:
this.state = 13;
// Suspends until the GetVideoDuration resumable sub completes. Its return value arrives as
// result[0] in state 42. The page is read by now, so FindVideoURL is called with Success set.
_postinfo.Success = parent.__c.True;
parent.__c.WaitFor("complete", ba, this, parent._getvideoduration(parent._findvideourl(_postinfo)));
this.state = 42;
return;
case 42:
this.state = 13;
// The value returned by the awaited GetVideoDuration sub.
_result = (String) result[0];
_postinfo.pType = "video";
_postinfo.Duration = _result;
 if (true) break;

case 13:
this.state = 35;
// TV links read the URL from the page's JSON text in states 15 to 28; other videos read the
// og:video meta tag in states 30 to 33.
if (_link.contains("instagram.com/tv/")) { 
this.state = 15;
}else {
this.state = 30;
}if (true) break;

case 15:
this.state = 16;
_quate = "\"";
_videos = new anywheresoftware.b4a.objects.collections.List();
_videos.Initialize();
// The separator is the literal text `,"video_url":"`. Every piece after the first begins with a
// video URL, for example `URL","w":1`.
_str = parent.__c.Regex.Split(","+_quate+"video_url"+_quate+":"+_quate,_res2.getString());
if (true) break;

case 16:
this.state = 23;
step12 = 1;
// States 43, 18–22 and 44 form a for loop over the pieces. The step is fixed at 1, so only the
// ascending test in state 43 can be true.
limit12 = _str.length-1;
_i1 = 0 ;
this.state = 43;
if (true) break;

case 43:
this.state = 23;
if ((step12 > 0 && _i1 <= limit12) || (step12 < 0 && _i1 >= limit12)) this.state = 18;
if (true) break;

case 44:
this.state = 43;
_i1 = ((int)(0 + _i1 + step12)) ;
if (true) break;

case 18:
this.state = 19;
_line = _str[_i1];
if (true) break;

case 19:
this.state = 22;
// Skips the first piece, which is page text from before any separator, and any piece that does not
// begin with a URL.
if (_line.startsWith("http")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Splitting `URL","w":1` on the quote leaves `URL` at index 0.
_r2 = parent.__c.Regex.Split(_quate,_line);
_videos.Add((Object)(_r2[(int) (0)]));
 if (true) break;

case 22:
this.state = 44;
if (true) break;

case 23:
this.state = 28;
// A DownloadLink is taken only when exactly one URL was found. With none or several it stays the
// empty string set by Initialize.
if (_videos.getSize()==1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
_postinfo.DownloadLink = BA.ObjectToString(_videos.Get((int) (0)));
 if (true) break;

case 28:
this.state = 35;
if (true) break;

case 30:
this.state = 31;
_pattern = "<meta property=\"og:video\" content=\"(.*)\" \\/>";
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Matches against Html, which holds the same page text as `_res2`.
_matcher1 = parent.__c.Regex.Matcher(_pattern,_postinfo.Html);
if (true) break;

case 31:
this.state = 34;
if (_matcher1.Find()) { 
this.state = 33;
}if (true) break;

case 33:
_match = _matcher1.getMatch();
// Strips the fixed parts of the pattern in state 30. The prefix `<meta property="og:video" content="`
// is 35 characters and the tail `" />` is 4, so `<meta property="og:video" content="U" />` leaves
// U.
_postinfo.DownloadLink = _match.substring((int) (35),(int) (_match.length()-4));
this.state = 34;
 if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 38;
if (true) break;

case 37:
this.state = 38;
_postinfo.pType = "picture";
// For a picture, the download link is the oEmbed thumbnail URL, the same value already stored in
// Thumbnail.
_postinfo.DownloadLink = BA.ObjectToString(_map1.Get((Object)("thumbnail_url")));
 if (true) break;

case 38:
this.state = 39;
// Success becomes true here (a video sets it before its URL lookup). Every earlier exit leaves it false.
_postinfo.Success = parent.__c.True;
parent.__c.ReturnFromResumableSub(this, _postinfo);
return;

case 39:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Works from a `_post` that GetPost filled. Post links containing `/p/` are classified by their
 * `medium` meta tag. "Error" means that tag is absent, and any other link, `/tv/` included, yields
 * "user". A record with Success false gets the guard text instead of a type.
 */
public String  _getposttype(instagramdownloader._post _p) throws Exception{
String _posttype = "";
String _pattern = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
if (_p.Success==__c.False) { 
return "first you have to call GetPost";
 }else {
if (_p.pLink.contains("/p/")) { 
_pattern = "<meta name=\"medium\" content=\"(.*)\" \\/>";
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher1 = __c.Regex.Matcher(_pattern,_p.Html);
if (_matcher1.Find()==__c.True) { 
// getMatch is the whole tag, so this tests the tag text for `image`; anything else is treated as
// video.
if (_matcher1.getMatch().contains("image")) { 
_posttype = "image";
 }else {
_posttype = "video";
 };
 }else {
_posttype = "Error";
 };
 }else {
_posttype = "user";
 };
 };
return _posttype;
}
/**
 * Runs the profile state machine up to its first WaitFor. A caller that waits on the returned
 * wrapper receives the `_user`.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getuser(String _id) throws Exception{
ResumableSub_GetUser rsub = new ResumableSub_GetUser(this,_id);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Each field it fills is optional: a regex that finds nothing leaves the value set by
 * `_user.Initialize`.
 */
public static class ResumableSub_GetUser extends BA.ResumableSub {
public ResumableSub_GetUser(com.brariria.fastinstasaver.instagramdownloader parent,String _id) {
this.parent = parent;
this._id = _id;
}
com.brariria.fastinstasaver.instagramdownloader parent;
String _id;
com.brariria.fastinstasaver.instagramdownloader._user _info = null;
String _urllink = "";
boolean _success = false;
String _message = "";
sylavio.retrofit.Amir_ResponseBody _res = null;
String _html = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
String _json_text = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _json_matcher = null;
anywheresoftware.b4a.objects.collections.Map _data_list = null;
anywheresoftware.b4a.objects.collections.JSONParser _js_parser = null;
anywheresoftware.b4a.objects.collections.List _ls_temp = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m2 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _link = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _data = null;
String _content = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _rm22 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _rm23 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _rm24 = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _rm25 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // An exception in a state whose catchState is non-zero jumps to that state. With
        // catchState 0 it propagates to the caller.
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_info = new com.brariria.fastinstasaver.instagramdownloader._user();
_info.Initialize();
_urllink = "";
if (true) break;

case 1:
this.state = 6;
// A full profile link is used as given. A bare name such as `abc` is appended to the fixed profile
// prefix.
if (_id.contains("instagram.com/")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_urllink = _id;
 if (true) break;

case 5:
this.state = 6;
_urllink = "https://instagram.com/"+_id;
 if (true) break;

case 6:
this.state = 7;
parent._retrofit.Get("getUserInfo",_urllink.trim(),(java.util.Map)(parent.__c.createMap(new Object[0]).getObject()));
// The ondone event carries three values, in order: a success flag, a message and the response
// body, read in state 73.
parent.__c.WaitFor("getuserinfo_ondone", ba, this, null);
this.state = 73;
return;
case 73:
this.state = 7;
_success = (Boolean) result[0];
_message = (String) result[1];
_res = (sylavio.retrofit.Amir_ResponseBody) result[2];
// Success starts as the request's own result. Only the not-found page in state 12 lowers it
// afterwards.
_info.Success = _success;
if (true) break;

case 7:
this.state = 72;
if (_success) { 
this.state = 9;
}else {
this.state = 71;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 69;
// The body of a missing-profile page contains this text, so the sub returns early with Success
// false and every other field empty.
if (_res.getString().contains("Sorry, this page isn")) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 69;
_info.Success = parent.__c.False;
parent.__c.ReturnFromResumableSub(this, _info);
return;

case 14:
this.state = 15;
_html = _res.getString();
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher1 = parent.__c.Regex.Matcher("\"profile_pic_url_hd\":\"(.+)\"",_html);
if (true) break;

case 15:
this.state = 18;
if (_matcher1.Find()==parent.__c.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_info.Avatar = _matcher1.Group((int) (1));
// The greedy group runs to the last quote of the line, so it may hold `url","requested_by_viewer...`.
// The url ends at its first quote.
_info.Avatar = parent.__c.Regex.Split("\"",_info.Avatar)[0];
 if (true) break;

case 18:
this.state = 19;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Name is the title text before ` (@handle) • ...`. For `content="Demo Shop (@demo) • x"` it is
// `Demo Shop`.
_m = parent.__c.Regex.Matcher("<meta property=\"og:title\" content=\"(.+) \\(@.+\\) • .+\" />",_html);
if (true) break;

case 19:
this.state = 22;
if (_m.Find()==parent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_info.Name = _m.Group((int) (1));
 if (true) break;

case 22:
this.state = 23;
_json_text = "";
_json_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Left uninitialized on purpose. It becomes initialized only when the JSON chain in state 28
// completes, which state 32 checks.
_data_list = new anywheresoftware.b4a.objects.collections.Map();
_json_matcher = parent.__c.Regex.Matcher("window._sharedData = (.+);</script>",_html);
if (true) break;

case 23:
this.state = 32;
if (_json_matcher.Find()==parent.__c.True) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
this.catchState = 30;
// catchState is set to 30 before the parse, so any exception in state 28 lands in state 30 and
// does not escape the sub.
this.state = 28;
if (true) break;

case 28:
this.state = 31;
this.catchState = 30;
_json_text = _json_matcher.Group((int) (1));
_js_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_js_parser.Initialize(_json_text);
_data_list = (anywheresoftware.b4a.objects.collections.Map)(_js_parser.NextObject());
// Follows entry_data → ProfilePage[0] → graphql → user. A missing level can make a later step
// throw, which the catch turns into state 30.
_data_list = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_data_list.Get((Object)("entry_data"))));
_ls_temp = new anywheresoftware.b4a.objects.collections.List();
_ls_temp = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_data_list.Get((Object)("ProfilePage"))));
_data_list = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls_temp.Get((int) (0))));
_data_list = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_data_list.Get((Object)("graphql"))));
_data_list = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_data_list.Get((Object)("user"))));
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
_data_list = new anywheresoftware.b4a.objects.collections.Map();
// Reads the exception stored by the catch block just before this state ran.
parent.__c.LogImpl("811272250",BA.ObjectToString(parent.__c.LastException(parent.getActivityBA())),parent.__c.Colors.Red);
 if (true) break;

case 31:
this.state = 32;
// From here on catchState is 0 again, so later exceptions propagate out of `resume`.
this.catchState = 0;
 if (true) break;

case 32:
this.state = 41;
// The regex fallback runs only while _data_list is uninitialized: no sharedData match, or a
// failure anywhere in the chain (state 30 clears the map).
if (_data_list.IsInitialized()==parent.__c.False) { 
this.state = 34;
}else {
this.state = 40;
}if (true) break;

case 34:
this.state = 35;
_m2 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The fallback takes the biography from the viewer JSON text in the HTML, using a greedy group
// that ends at the last `","external_url` it can reach.
_m2 = parent.__c.Regex.Matcher("\"viewer\":\\{\"biography\":\"(.+)\",\"external_url",_html);
if (true) break;

case 35:
this.state = 38;
if (_m2.Find()==parent.__c.True) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_info.Bio = _m2.Group((int) (1));
 if (true) break;

case 38:
this.state = 41;
 if (true) break;

case 40:
this.state = 41;
_info.Bio = BA.ObjectToString(_data_list.Get((Object)("biography")));
 if (true) break;

case 41:
this.state = 42;
_link = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The external URL is always taken by regex, whichever way the biography was found.
_link = parent.__c.Regex.Matcher("\"external_url\":\"(.+)\",\"external_url_linkshimmed\"",_html);
if (true) break;

case 42:
this.state = 45;
if (_link.Find()==parent.__c.True) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_info.URL = _link.Group((int) (1));
 if (true) break;

case 45:
this.state = 48;
// IsPrivate is only ever raised to true. When the marker is absent it stays false from Initialize.
if (_html.indexOf("\"is_private\":true")>-1) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
_info.IsPrivate = parent.__c.True;
 if (true) break;

case 48:
this.state = 49;
_data = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Each count comes from this description. For `1,234 Followers, 56 Following, 78 Posts ...
// (@demo)` the next regexes give Followers `1,234`, Following `56`, Posts `78` and ID `demo`.
_data = parent.__c.Regex.Matcher("<meta content=\"(.*)\" name=\"description\" \\/>",_html);
if (true) break;

case 49:
this.state = 68;
if (_data.Find()==parent.__c.True) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
_content = "";
_content = _data.Group((int) (1));
_rm22 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_rm22 = parent.__c.Regex.Matcher("(.+) Followers, ",_content);
if (true) break;

case 52:
this.state = 55;
if (_rm22.Find()) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
_info.Followers = _rm22.Group((int) (1));
 if (true) break;

case 55:
this.state = 56;
_rm23 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_rm23 = parent.__c.Regex.Matcher("Followers, (.+) Following,",_content);
if (true) break;

case 56:
this.state = 59;
if (_rm23.Find()) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_info.Following = _rm23.Group((int) (1));
 if (true) break;

case 59:
this.state = 60;
_rm24 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_rm24 = parent.__c.Regex.Matcher("Following, (.+) Posts",_content);
if (true) break;

case 60:
this.state = 63;
if (_rm24.Find()) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_info.Posts = _rm24.Group((int) (1));
 if (true) break;

case 63:
this.state = 64;
_rm25 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_rm25 = parent.__c.Regex.Matcher("\\(@(.+)\\)",_content);
if (true) break;

case 64:
this.state = 67;
if (_rm25.Find()) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
_info.ID = _rm25.Group((int) (1));
 if (true) break;

case 67:
this.state = 68;
 if (true) break;

case 68:
this.state = 69;
// A found profile returns here with Success still true from the request, even if some fields
// stayed empty.
parent.__c.ReturnFromResumableSub(this, _info);
return;

case 69:
this.state = 72;
if (true) break;

case 71:
this.state = 72;
// The failure path logs the message and then the body, calling `_res.getString()`, and returns the
// record with Success false.
parent.__c.LogImpl("811272310",_message,0);
parent.__c.LogImpl("811272311",_res.getString(),0);
parent.__c.ReturnFromResumableSub(this, _info);
return;

case 72:
this.state = -1;
if (true) break;
}
}
catch (Exception e) {
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			// Stores the exception so that state 30 can log it through LastException.
			ba.setLastException(e);
		}
}
}
}
/**
 * Named to match the `getuserinfo_ondone` wait in GetUser. The three values reach the waiting
 * state machine directly.
 */
public void  _getuserinfo_ondone(boolean _success,String _message,sylavio.retrofit.Amir_ResponseBody _res) throws Exception{
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getvideoduration(String _link) throws Exception{
ResumableSub_GetVideoDuration rsub = new ResumableSub_GetVideoDuration(this,_link);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetVideoDuration extends BA.ResumableSub {
public ResumableSub_GetVideoDuration(com.brariria.fastinstasaver.instagramdownloader parent,String _link) {
this.parent = parent;
this._link = _link;
}
com.brariria.fastinstasaver.instagramdownloader parent;
String _link;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Has to be called before GetPost or GetUser. innerInitialize comes first because class_globals
 * creates the `_retrofit` object configured here. Connect, write and read timeouts are each set to
 * 2000, and redirects of both kinds are followed.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _headers) throws Exception{
innerInitialize(_ba);
sylavio.retrofit.Builder _rb = null;
_rb = new sylavio.retrofit.Builder();
_rb.Initialize(ba);
_rb.baseUrl("https://api.instagram.com");
_rb.connectTimeout((int) (2000));
_rb.writeTimeout((int) (2000));
_rb.readTimeout((int) (2000));
_rb.FollowRedirects(__c.True);
_rb.FollowSslRedirects(__c.True);
_rb.SingleEventCallAdapterFactory(__c.True);
// Headers are added only when the caller passes an initialized map. An uninitialized Map adds
// none.
if (_headers.IsInitialized() && (_headers!= null)) { 
_rb.addHeader((java.util.Map)(_headers.getObject()));};
_retrofit.Initialize(ba,_rb);
return "";
}
public void  _instagetinfo_onnext(sylavio.retrofit.Amir_ResponseBody _res) throws Exception{
}
/**
 * Video is tested first, so a page with both a `"video_url":` key and an og:image tag counts as
 * video. A page with neither returns the empty string.
 */
public String  _detecttype(String _str) throws Exception{
if (_str.contains("\"video_url\":")) { 
return "video";
 }else if(_str.contains("<meta property=\"og:image\" content=\"")) { 
return "picture";
 }else {
return "";
 }
}
/**
 * Reads the og:video meta tag of a filled `_post`. It returns the empty string when the tag is
 * absent, and the guard text while Success is false.
 */
public String  _findvideourl(instagramdownloader._post _p) throws Exception{
String _videolink = "";
String _pattern = "";
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher1 = null;
String _match = "";
if (_p.Success==__c.False) { 
return "first you have to call GetPost";
 }else {
_pattern = "<meta property=\"og:video\" content=\"(.*)\" \\/>";
_matcher1 = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_matcher1 = __c.Regex.Matcher(_pattern,_p.Html);
if (_matcher1.Find()) {
_match = _matcher1.getMatch();
// Takes the same 35-character prefix and 4-character tail off as in GetPost.
_videolink = _match.substring((int) (35),(int) (_match.length()-4));
 }
 };
return _videolink;
}
/**
 * Named to match the `postsource_onnext` wait in GetPost. The page body reaches the waiting state
 * machine directly, in state 41.
 */
public void  _postsource_onnext(sylavio.retrofit.Amir_ResponseBody _res) throws Exception{
}
}

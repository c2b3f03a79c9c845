/*
 * Provides static helpers for the app's activities and services: a local SQLite table of saved
 * posts (tblFiles), file and folder checks on external storage, device and screen queries, and
 * small builders for views and drawables. _process_globals fills the shared static settings,
 * including the SQL wrapper and the database file name, and must run before any database helper.
 * _initializemodule then copies the bundled database out of assets when no copy exists yet. The
 * record helpers open the one static SQL object lazily on first use. Several helpers reach Android
 * methods by reflection through JavaObject, and mostCurrent lets the static code reach the starter
 * and api modules.
 */
package com.brariria.fastinstasaver;

import adr.stringfunctions.stringfunctions;

import sylavio.retrofit.Amir_Utils;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.emoji.Amir_EmojiLabelWrapper;
import com.sylavio.emoji.EmojiManager;

import de.amberhome.objects.appcompat.AppCompatBase;

public class utils {
	/**
	 * Single instance through which the static methods reach the module references _starter and
	 * _api. Those fields start null, so they must be set before _filexistsincache, _getdeviceid or
	 * _onmaincreate run.
	 */
	private static utils mostCurrent = new utils();
    
    
    public static String configTextOne = "";
    public static String configTextTwo = "";
    public static String configTextThree = "";
    public static String configTextFour = "";
    /**
     * Created but not opened by _process_globals and opened lazily by the record helpers, so it
     * stays null until _process_globals has run.
     */
    public static anywheresoftware.b4a.sql.SQL database = null;
    public static String _app_name = "";
    public static String _db_name = "";
    public static int primaryColor = 0;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_poppins_reqular = null;
    public static String _app_folder = "";
    public static String _app_folder2 = "";
    public static int pageSize = 0;
    public static int _accentcolor = 0;
    public static String _banneradunitid = "";
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.sylavio.emoji.EmojiManager _em = null;
    public com.brariria.fastinstasaver.main _main = null;
    public com.brariria.fastinstasaver.postinfoactivity _postinfoactivity = null;
    public com.brariria.fastinstasaver.starter _starter = null;
    public com.brariria.fastinstasaver.api _api = null;
    public com.brariria.fastinstasaver.autolaunchsrv _autolaunchsrv = null;
    public com.brariria.fastinstasaver.firebasemessaging _firebasemessaging = null;
    public com.brariria.fastinstasaver.imagevieweractivity _imagevieweractivity = null;
    public com.brariria.fastinstasaver.settingsactivity _settingsactivity = null;
    public com.brariria.fastinstasaver.videoplayeractivity _videoplayeractivity = null;
    public com.brariria.fastinstasaver.privacyact _privacyact = null;

/**
 * A code module has no instance object, so asking for one always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Existence is tested on _app_folder appended to the external root path, while the directory made
 * is _app_folder2 under that root.
 */
public static String  _createappfolder(anywheresoftware.b4a.BA _ba) throws Exception{
if (!_fileexists(_ba, anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_app_folder)) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_app_folder2);
 };
return "";
}
/**
 * A null or uninitialized view gives 0 rather than an error. Otherwise the native
 * View.getScrollBarSize is called by reflection on the wrapped view.
 */
public static int  _getscrollbarsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_v!= null && _v.IsInitialized()) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getObject());
return (int)(BA.ObjectToNumber(_jo.RunMethod("getScrollBarSize",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
return 0;
 }
}
/**
 * SDK 21 and later, and SDK 19 and 20, take the AppCompat height. Only SDK levels below 19 return
 * 0.
 */
public static float  _getstatusbarheight(anywheresoftware.b4a.BA _ba) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _ac = null;
_ac = new de.amberhome.objects.appcompat.AppCompatBase();
if (_islollipoporlater(_ba)) { 
return _ac.GetStatusBarHeight(_ba);};
return (anywheresoftware.b4a.phone.Phone.getSdkVersion()<19) ? 0f : _ac.GetStatusBarHeight(_ba);
}
/**
 * Matches on the visible application label, not the package name, with a case-sensitive equals.
 * The scan stops at the first match, and an empty package list gives false.
 */
public static boolean  _isappinstalled(anywheresoftware.b4a.BA _ba,String _verifyingappname) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _p = null;
anywheresoftware.b4a.BA.IterableList _packagelist = null;
boolean _found = false;
int _i = 0;
_p = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_packagelist = _p.GetInstalledPackages();
for (_i = 0; _i < _packagelist.getSize(); _i++) {
if ((_p.GetApplicationLabel(BA.ObjectToString(_packagelist.Get(_i)))).equals(_verifyingappname)) { 
_found = true;
break;
 };
 }
return _found;
}
/**
 * The path is passed whole as the directory with an empty file name, so the full path is tested as
 * it stands, whether it names a file or a folder.
 */
public static boolean  _fileexists(anywheresoftware.b4a.BA _ba,String _filepath) throws Exception{
return anywheresoftware.b4a.keywords.Common.File.Exists(_filepath,"");
}
public static boolean  _appfileexists(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+_app_folder,_filename);
}
/**
 * Depends on starter's file provider, whose cache folder must already be set.
 */
public static boolean  _filexistsincache(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
return anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._fileprovider._cachefolder,_filename);
}
/**
 * Prefers the process BA when there is one, so the same check works from activities and services.
 */
public static boolean  _isnetworkavailable(anywheresoftware.b4a.BA _ba) throws Exception{
sylavio.retrofit.Amir_Utils _utils = null;
_utils = new sylavio.retrofit.Amir_Utils();
return _utils.IsNetworkAvailable(_ba.processBA != null ? _ba.processBA : _ba);
}
/**
 * Returns the row count of tblFiles, or -1 when opening or querying fails, so callers can tell an
 * empty table (0) from an error.
 */
public static int  _getrecordcount(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
int _res = 0;
try { 
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// Lazy open: the database file lives in the app's default external directory, where
// _copydatabaseifmissing places it.
if (!database.IsInitialized()) { 
database.Initialize(_rp.GetSafeDirDefaultExternal(""),_db_name,false);};
// The single result comes back as text and is parsed as a double before truncating, so a value
// such as "12" becomes 12.
_res = (int)(Double.parseDouble(database.ExecQuerySingleResult("SELECT count(*) FROM tblFiles")));
return _res;
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
if (_isdebuglogging(_ba)) { 
Common.LogImpl("",BA.ObjectToString(Common.LastException(_ba)),0);};
return -1;
 }
}
/**
 * Copies only when the file is absent, so an existing database with saved records is never
 * overwritten by the asset copy.
 */
public static String  _copydatabaseifmissing(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
if (!Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),_db_name)) { 
Common.File.Copy(Common.File.getDirAssets(),_db_name,_rp.GetSafeDirDefaultExternal(""),_db_name);
 };
return "";
}
public static String  _getfilename(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
String _strname = "";
int _i = 0;
try { 
_strname = "";
_i = (int) (_url.lastIndexOf("/")+1);
// the name runs from the last "/" to the query, or to the end
_strname = Regex.Split("\\?",_url.substring(_i))[0];
return _strname;
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
if (_isdebuglogging(_ba)) { 
Common.LogImpl("",BA.ObjectToString(Common.LastException(_ba)),0);};
return "";
 }
}
/**
 * Draws one icon-font glyph into a 32x32 dip offscreen panel and returns it as a bitmap drawable.
 * _ismaterial picks Material Icons; otherwise FontAwesome is used. _size is the font size, not the
 * bitmap size.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _createicondrawable(anywheresoftware.b4a.BA _ba,String _text,float _size,int _color,boolean _ismaterial) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _container = null;
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _fnt = null;
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rect = null;
int _textheight = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _resultbmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _result = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_container = new anywheresoftware.b4a.objects.PanelWrapper();
_container = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _xui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"").getObject());
_container.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_c.Initialize((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_container.getObject()));
_fnt = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont();
if (_ismaterial) { 
_fnt = _xui.CreateFont(TypefaceWrapper.getMATERIALICONS(),_size);
 }else {
_fnt = _xui.CreateFont(TypefaceWrapper.getFONTAWESOME(),_size);
 };
// vertical position that centres the glyph in the target rect
_rect = _c.MeasureText(_text,_fnt);
// MeasureText gives a rect whose top is negative above the baseline. With a 64px target (centre
// 32), a height of 24 and a top of -20, the baseline is 32 - 12 + 20 = 40.
_textheight = (int) (_c.getTargetRect().getCenterY()-_rect.getHeight()/2.0-_rect.getTop());
_c.DrawText(_ba.processBA == null ? _ba : _ba.processBA,_text,_c.getTargetRect().getCenterX(),(float) (_textheight),_fnt,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_resultbmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_resultbmp = _c.CreateBitmap();
_result = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_result.Initialize((android.graphics.Bitmap)(_resultbmp.getObject()));
// The canvas is released only after the bitmap has been taken from it, so the returned drawable
// keeps its image.
_c.Release();
return _result;
}
/**
 * Buckets the screen height in dip: up to 400 gives 32dip, above 400 up to 720 gives 50dip, and
 * above 720 gives 90dip. The result is in pixels.
 */
public static int  _geticonsizeforscreen(anywheresoftware.b4a.BA _ba) throws Exception{
float _screenheight = 0f;
int _iconsize = 0;
// Pixel height divided by scale gives dip. For example, 1920 / 3 = 640 falls in the middle bucket,
// so the result is DipToCurrent(50), which is 150px at that scale.
_screenheight = (float) ((Common.GetDeviceLayoutValues(_ba).Height/(double)Common.GetDeviceLayoutValues(_ba).Scale));
_iconsize = (int) (0);
if (_screenheight<=400) { 
_iconsize = Common.DipToCurrent((int) (32));
 }else if(_screenheight>400 && _screenheight<=720) { 
_iconsize = Common.DipToCurrent((int) (50));
 }else if(_screenheight>720) { 
_iconsize = Common.DipToCurrent((int) (90));
 };
return _iconsize;
}
/**
 * Prefers the hardware serial, falling back to the android_id setting. When the value is empty, a
 * known placeholder, or the lookup throws, a generated value stored in a file named after the
 * package in starter's storage dir is used instead. The file is created on first need and read
 * back on later calls, so the id stays stable.
 */
public static String  _getdeviceid(anywheresoftware.b4a.BA _ba) throws Exception{
adr.stringfunctions.stringfunctions _sf = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _fn = "";
String _fdn = "";
String _id;
try { 
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// android.os.Build.SERIAL is read by reflection and only from SDK 9 up; older levels go straight
// to android_id.
if ((int) BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT"))<9) { 
_id = Phone.GetSettings("android_id");
 }else {
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_id.toLowerCase().equals("unknown")) { 
_id = Phone.GetSettings("android_id");};
 };
_sf = new adr.stringfunctions.stringfunctions();
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_fn = B4AApplication.getPackageName()+"";
_fdn = mostCurrent._starter._storagedir;
// A non-empty id is kept unless it matches one of the placeholder patterns below.
if (_id.length()>0) { 
// placeholder serials are replaced by a random id kept in a file
if (_id.equals("0123456789ABCDEF") || _id.equals("unknown") || _id.startsWith("01234") || _id.startsWith("0000")) { 
if (Common.File.Exists(_fdn+"/",_fn)) { 
_id = Common.File.ReadString(_fdn+"/",_fn);
 }else {
Common.File.WriteString(_fdn+"/",_fn,""+_sf._vvvvv0(24,0));
_id = Common.File.ReadString(_fdn+"/",_fn);
 };
 };
 }else {
// Empty id: the same stored-file path as for placeholder serials.
if (Common.File.Exists(_fdn+"/",_fn)) { 
_id = Common.File.ReadString(_fdn+"/",_fn);
 }else {
Common.File.WriteString(_fdn+"/",_fn,""+_sf._vvvvv0(24,0));
_id = Common.File.ReadString(_fdn+"/",_fn);
 };
 };
 } 
       catch (Exception e10) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e10);
// On any exception the stored file is used as well.
if (Common.File.Exists(_fdn+"/",_fn)) { 
_id = Common.File.ReadString(_fdn+"/",_fn);
 }else {
Common.File.WriteString(_fdn+"/",_fn,""+_sf._vvvvv0(24,0));
_id = Common.File.ReadString(_fdn+"/",_fn);
 };
 }
return _id;
}
/**
 * Colons are stripped first, so "AB:CD" becomes the bytes 0xAB 0xCD and encodes to "q80=". The
 * result is logged on every call before it is returned.
 */
public static String  _hextobase64(anywheresoftware.b4a.BA _ba,String _hex) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _raw = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_raw = _bc.HexToBytes(_hex.replace(":",""));
_su = new anywheresoftware.b4a.objects.StringUtils();
Common.LogImpl("",_su.EncodeBase64(_raw),0);
return _su.EncodeBase64(_raw);
}
/**
 * Sets the label's width from its widest text line and its height from the emoji wrapper's
 * multi-line measurement. It returns {width, height} as applied.
 */
public static int[]  _fitlabeltotext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _width) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbmp = null;
String[] _lines = null;
float _mw = 0f;
int _i = 0;
float _linewidth = 0f;
int _fitwidth = 0;
com.sylavio.emoji.Amir_EmojiLabelWrapper _emojilabel = null;
int _targetheight = 0;
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 mutable bitmap is enough, since the canvas is used only to measure string widths, never to
// draw.
_mbmp.InitializeMutable((int) (1),(int) (1));
_canvas1.Initialize2((android.graphics.Bitmap)(_mbmp.getObject()));
_lines = Regex.Split("\n",_lbl.getText());
_mw = 0f;
{
final int step55 = 1;
final int limit55 = (int) (_lines.length-1);
_i = (int) (0) ;
for (;_i <= limit55 ;_i = _i + step55 ) {
_linewidth = (float) (_canvas1.MeasureStringWidth(_lines[_i],_lbl.getTypeface(),_lbl.getTextSize()));
if (_linewidth>_mw) { 
_mw = _linewidth;};
 }
};
// wider text keeps the given width, narrower text shrinks the label to fit
switch (BA.switchObjectToInt(_mw>=_width,true,false)) {
case 0: {
 break; }
case 1: {
// Two dip of slack is added to the widest line. For a width of 300, a widest line of 200.5 and a
// scale of 2, this gives (int)(4 + 200.5) = 204, which is at most 300, so the label becomes 204
// wide.
_fitwidth = (int) (Common.DipToCurrent((int) (2))+_mw);
if (_fitwidth<=_width) { 
_width = _fitwidth;}
 break; }
default: {
_width = 0;
 break; }
}
;
_lbl.setWidth(_width);
_targetheight = Common.DipToCurrent((int) (40));
_emojilabel = new com.sylavio.emoji.Amir_EmojiLabelWrapper();
_emojilabel = (Amir_EmojiLabelWrapper) AbsObjectWrapper.ConvertToWrapper(new Amir_EmojiLabelWrapper(),(TextView) _lbl.getObject());
// The 40dip value set above is replaced by the measured height of the wrapped TextView at its new
// width. Width is therefore set first, so the height reflects the final line wrapping.
_targetheight = _emojilabel.MultilineTextHeight();
_lbl.setHeight(_targetheight);
return new int[]{_width,_targetheight};
}
/**
 * _orientation must be the exact name of a GradientDrawable.Orientation constant, such as
 * "TOP_BOTTOM", or the enum lookup fails. _ispurple picks which fixed two-colour pair is used.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _creategradientdrawable(anywheresoftware.b4a.BA _ba,boolean _ispurple,String _orientation) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
if (!_ispurple) { 
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),new int[]{Colors.RGB((int) (252),(int) (61),(int) (61)),Colors.RGB((int) (223),(int) (54),(int) (153))});
 }else {
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),new int[]{Colors.RGB((int) (253),(int) (78),(int) (197)),Colors.RGB((int) (132),(int) (53),(int) (255))});
 };
return _gd;
}
/**
 * The eight values are passed to the drawable's native setCornerRadii as one float array in
 * parameter order. Each pair is an x and y radius, and the wrapped drawable must expose that
 * method.
 */
public static String  _setcornerradii(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.ColorDrawable _cd,float _tlx,float _tly,float _trx,float _try,float _blx,float _bly,float _brx,float _bry) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_cd.getObject()));
_jo.RunMethod("setCornerRadii",new Object[]{new float[]{_tlx,_tly,_trx,_try,_blx,_bly,_brx,_bry}});
return "";
}
/**
 * Removes every row whose PostSaveTime equals the given text. Failures are stored as the last
 * exception and swallowed, and "" is always returned.
 */
public static String  _deletefilerecord(anywheresoftware.b4a.BA _ba,String _postsavetime) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
try { 
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
if (!database.IsInitialized()) { 
database.Initialize(_rp.GetSafeDirDefaultExternal(""),_db_name,false);};
// The key is compared as text, so it must match the string form written by _insertfilerecord,
// which is BA.NumberToString of the long.
database.ExecNonQuery2("DELETE FROM tblFiles WHERE PostSaveTime = ?",Common.ArrayToList(new String[]{_postsavetime}));
if (_isdebuglogging(_ba)) { 
Common.LogImpl("","---  Record removed ---",Colors.Cyan);};
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
if (_isdebuglogging(_ba)) { 
Common.LogImpl("",BA.ObjectToString(Common.LastException(_ba)),0);};
 };
return "";
}
/**
 * Unlike delete, there is no try block here, so a failing insert throws to the caller.
 */
public static String  _insertfilerecord(anywheresoftware.b4a.BA _ba,String _filename,String _tiletype,String _postlink,String _postdownload,String _postid,long _postsavetime) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
if (!database.IsInitialized()) { 
database.Initialize(_rp.GetSafeDirDefaultExternal(""),_db_name,false);};
// Values bind by position to the table's six columns in this order. The save time is stored
// through NumberToString, which is what _deletefilerecord later matches.
database.ExecNonQuery2("INSERT INTO tblFiles VALUES(?,?,?,?,?,?)",Common.ArrayToList(new String[]{_filename,_tiletype,_postlink,_postdownload,_postid,BA.NumberToString(_postsavetime)}));
if (_isdebuglogging(_ba)) { 
Common.LogImpl("","--- New record ---",Colors.Cyan);};
return "";
}
public static boolean  _islollipoporlater(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21;
}
/**
 * _mask takes TextView auto-link flags, set by reflection on the wrapped view, which must be a
 * TextView.
 */
public static String  _applyautolinkmask(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _mask) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_view.getObject()));
_jo.RunMethod("setAutoLinkMask",new Object[]{(Object)(_mask)});
return "";
}
/**
 * Delegates to android.graphics.Color.parseColor. For example, "#1B9CFC" gives the same int as
 * Colors.RGB(27, 156, 252). Bad input throws, with no catch here.
 */
public static int  _parsecolor(anywheresoftware.b4a.BA _ba,String _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.graphics.Color");
return (int)(BA.ObjectToNumber(_jo.RunMethod("parseColor",new Object[]{(Object)(_color)})));
}
/**
 * Fills every shared static. The database, names and folders used by the other helpers are unset
 * until this runs, and the SQL object is created here but not opened.
 */
public static String  _process_globals() throws Exception{
configTextOne = main.decodeString(new byte[]{}, 443996);
configTextTwo = main.decodeString(new byte[]{}, 114731);
configTextThree = main.decodeString(new byte[]{}, 576569);
configTextFour = main.decodeString(new byte[]{}, 424638);
database = new anywheresoftware.b4a.sql.SQL();
_app_name = main.decodeString(new byte[]{}, 912029);
_db_name = main.decodeString(new byte[]{}, 232604);
primaryColor = Colors.RGB(27, 156, 252);
_font_poppins_reqular = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_poppins_reqular = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.LoadFromAssets(main.decodeString(new byte[]{}, 773112)));
_app_folder = main.decodeString(new byte[]{}, 518704);
_app_folder2 = main.decodeString(new byte[]{}, 564370);
pageSize = 50;
_accentcolor = Colors.RGB(223, 54, 153);
_banneradunitid = "ca-app-pub-3940256099942544/6300978111";
return "";
}
/**
 * Only ensures the database file exists; opening it is left to the record helpers.
 */
public static String  _initializemodule(anywheresoftware.b4a.BA _ba) throws Exception{
_copydatabaseifmissing(_ba);
return "";
}
public static String  _onmaincreate(anywheresoftware.b4a.BA _ba) throws Exception{
// the answer is read by starter's ApiRetrofit_OnNext, so the request goes out on starter's BA
mostCurrent._api._gettenrandomdownloads(mostCurrent._starter.processBA);
return "";
}
/**
 * Returns true only on the first call for this preferences store. The flag is saved before
 * returning, so every later call returns false.
 */
public static boolean  _shouldregisterdevice(anywheresoftware.b4a.BA _ba) throws Exception{
ariagp.sharedprefrences.AriaSharedPreferences _prefs = new ariagp.sharedprefrences.AriaSharedPreferences();
_prefs.Initialize("");
if (_prefs.GetBoolean("device_registered",Common.False)) { 
return Common.False;};
_prefs.SaveBoolean("device_registered",Common.True);
return Common.True;
}
public static int  _getadviewheight(anywheresoftware.b4a.BA _ba) throws Exception{
float _screenheight = 0f;
// a smart banner is 32dip high on short screens, 50dip up to 720dip and 90dip above
_screenheight = (float) ((Common.GetDeviceLayoutValues(_ba).Height/(double)Common.GetDeviceLayoutValues(_ba).Scale));
if (_screenheight<=400) { 
return Common.DipToCurrent((int) (32));
 }else if(_screenheight<=720) { 
return Common.DipToCurrent((int) (50));
 };
return Common.DipToCurrent((int) (90));
}
/**
 * Looks up a colour resource by name in the app package. An unknown name gives id 0 and returns
 * transparent instead of throwing.
 */
public static int  _getcolor(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
int _id = BA.applicationContext.getResources().getIdentifier(_name,"color",BA.packageName);
if (_id==0) { 
return Colors.Transparent;};
return BA.applicationContext.getResources().getColor(_id);
}
/**
 * Every debug log branch in this class goes through this check, and with false they are skipped.
 */
public static boolean  _isdebuglogging(anywheresoftware.b4a.BA _ba) throws Exception{
return false;
}
/**
 * Passes the current context to SetLightStatusBar through a static reflective call on this class,
 * found as the package name plus ".utils". The BA must belong to an Activity for the cast in that
 * method to hold.
 */
public static String  _applylightstatusbar(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _act = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_act = new anywheresoftware.b4j.object.JavaObject();
_act.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic(B4AApplication.getPackageName()+".utils");
_jo.RunMethod("SetLightStatusBar",new Object[]{(Object)(_act.getObject())});
return "";
}
/**
 * Adds the light-status-bar flag to the existing UI visibility flags with a bitwise OR, so other
 * flags are kept. Below SDK 23 nothing changes.
 */
public static void SetLightStatusBar(android.app.Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Removes only the light-status-bar flag with AND NOT and keeps the rest. Below SDK 23 nothing
     * changes.
     */
    public static void ClearLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
/**
 * Installs a new ScrollingMovementMethod on the label so its text scrolls when it is taller than
 * the view.
 */
public static String  _enablescrolling(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _method = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_label.getObject()));
_method = new anywheresoftware.b4j.object.JavaObject();
_method.InitializeNewInstance("android.text.method.ScrollingMovementMethod",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo.RunMethod("setMovementMethod",new Object[]{(Object)(_method.getObject())});
return "";
}
/**
 * Returns the text between the first opening tag, with or without attributes, and the last
 * matching closing tag. It returns the converted Null when either tag is absent, and the exception
 * message on failure.
 */
public static String  _extractxmltagcontent(anywheresoftware.b4a.BA _ba,String _tagcontent,String _tag) throws Exception{
int _tag1 = 0;
int _tag2 = 0;
try { 
_tag1 = _tagcontent.indexOf("<"+_tag+">");
if (_tag1<0) { 
_tag1 = _tagcontent.indexOf("<"+_tag+" ");};
// no opening tag
if (_tag1<0) { 
return BA.ObjectToString(Common.Null);};
// content starts after the end of the opening tag
_tag1 = (int) (_tagcontent.indexOf(">",_tag1)+1);
_tag2 = _tagcontent.lastIndexOf("</"+_tag+">");
// no closing tag after the content
if (_tag1>=_tag2) { 
return BA.ObjectToString(Common.Null);};
// For "<a href='x'>hi</a>" with tag "a": "<a>" is not found, "<a " is found at 0, the ">" at 11
// gives a start of 12, the closing tag is at 14, and the result is "hi".
return _tagcontent.substring(_tag1,_tag2);
 } 
       catch (Exception e17) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
return Common.LastException(_ba).getMessage();
 }
}
}

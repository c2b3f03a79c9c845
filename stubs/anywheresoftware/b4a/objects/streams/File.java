// Stand-in for B4A's File object (anywheresoftware.b4a.objects.streams.File): folders and files over java.io and the assets.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    /** The name B4A gives the read-only assets folder. */
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getPath(); }
    public static String getDirInternalCache() { return BA.applicationContext.getCacheDir().getPath(); }
    public static String getDirRootExternal() { return Environment.getExternalStorageDirectory().getPath(); }

    public static String Combine(String dir, String name) { return new java.io.File(dir, name).getPath(); }

    /** The app asks only about folders on the file system. */
    public static boolean Exists(String dir, String name) { return new java.io.File(dir, name).exists(); }

    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }
    public static boolean Delete(String dir, String name) { return new java.io.File(dir, name).delete(); }

    /** A file's stream; the assets folder reads from the app's assets. */
    public static InputStream open(String dir, String name) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
    }

    public static String ReadString(String dir, String name) throws IOException {
        InputStream in = open(dir, name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toString("UTF-8");
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        OutputStream out = new FileOutputStream(new java.io.File(dir, name));
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        copy(open(dirSource, fileSource), new FileOutputStream(new java.io.File(dirTarget, fileTarget)));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }
}

// Stand-in for the B4A library sylavio.retrofit (Retrofit): Get, Post and Download over OkHttp; events raised on the
// main thread of the BA that it was initialized with when the call was made, with the Sender set at the call.
package sylavio.retrofit;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.RuntimePermissions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Retrofit {
    /**
     * Redirect setting (system property), e.g. "http://127.0.0.1:8080": when set, every request of Retrofit and of
     * Amir_Glide goes to that origin (its scheme, host and port) with its own path and query. Unset: requests go
     * where the code says.
     */
    public static final String REDIRECT = "retrofit.redirect";
    private static final OkHttpClient BASE = new OkHttpClient();
    private static long ids;
    public Object Sender;
    private BA ba;
    private Builder b;
    private OkHttpClient client;

    public void Initialize(BA ba, Builder b) {
        this.ba = ba;
        this.b = b;
        OkHttpClient.Builder c = BASE.newBuilder().connectTimeout(b.connect, TimeUnit.MILLISECONDS)
                .writeTimeout(b.write, TimeUnit.MILLISECONDS).readTimeout(b.read, TimeUnit.MILLISECONDS)
                .followRedirects(b.redirects).followSslRedirects(b.sslRedirects);
        if (b.cache) c.cache(new Cache(new File(BA.applicationContext.getCacheDir(), "retrofit"), 10 << 20));
        client = c.build();
    }

    private static HttpUrl origin() {
        String o = System.getProperty(REDIRECT);
        return o == null || o.isEmpty() ? null : HttpUrl.get(o);
    }

    /** A link as it is, a path resolved against base; then the redirect origin if set. Null: no URL. */
    static HttpUrl target(String base, String p) {
        HttpUrl u = HttpUrl.parse(p), bu = HttpUrl.parse(base), o = origin();
        if (u == null && bu != null) u = bu.resolve(p);
        if (o == null) return u;
        return u == null ? o.resolve(p) : u.newBuilder().scheme(o.scheme()).host(o.host()).port(o.port()).build();
    }

    /** The URL a link is fetched from (Amir_Glide): unchanged unless the redirect is set. */
    public static String redirect(String link) { return origin() == null ? link : target("", link).toString(); }

    public Pending Get(String event, String url, Map<?, ?> query) {
        HttpUrl u = target(b.base, url);
        if (u != null) {
            HttpUrl.Builder ub = u.newBuilder();
            query.forEach((k, v) -> ub.addQueryParameter(String.valueOf(k), String.valueOf(v)));
            u = ub.build();
        }
        return call(event, url, u, null, false);
    }

    public Pending Post(String event, String path, Map<?, ?> fields) {
        FormBody.Builder f = new FormBody.Builder();
        fields.forEach((k, v) -> f.add(String.valueOf(k), String.valueOf(v)));
        return call(event, path, target(b.base, path), f.build(), false);
    }

    /** Saves the link's file to GetSafeDirDefaultExternal("Downloads") under the name utils.GetFileName gives it. */
    public Pending Download(String event, String url) { return call(event, url, target(b.base, url), null, true); }

    private Pending call(String event, String given, HttpUrl u, RequestBody body, boolean download) {
        // the sender and the BA as they are when the call is made: api shares one Retrofit between modules
        Object sender = Sender;
        BA to = ba;
        String ev = event.toLowerCase(BA.cul);
        if (u == null) {
            fail(to, sender, ev, "Invalid URL: " + given, -1, null, !download);
            return new Pending(null);
        }
        Request.Builder r = new Request.Builder().url(u).method(body == null ? "GET" : "POST", body);
        b.headers.forEach(r::header);
        Call c = client.newCall(r.build());
        c.enqueue(new Callback() {
            public void onFailure(Call call, IOException e) { fail(to, sender, ev, String.valueOf(e.getMessage()), -1, null, !download); }

            public void onResponse(Call call, Response res) {
                try (Response rs = res) {
                    if (!rs.isSuccessful()) fail(to, sender, ev, "HTTP " + rs.code() + " " + rs.message(), rs.code(), rs.body().string(), !download);
                    else if (download) save(to, sender, ev, given, rs);
                    else {
                        Amir_ResponseBody a = new Amir_ResponseBody(rs.body().string());
                        raise(to, sender, ev + "_onnext", a);
                        raise(to, sender, ev + "_ondone", true, "", a);
                    }
                } catch (Exception e) {
                    fail(to, sender, ev, String.valueOf(e.getMessage()), -1, null, !download);
                }
            }
        });
        return new Pending(c);
    }

    private void save(BA to, Object sender, String ev, String url, Response rs) throws IOException {
        int i = url.lastIndexOf('/') + 1;
        String name = url.substring(i).split("\\?")[0];
        File f = new File(new RuntimePermissions().GetSafeDirDefaultExternal("Downloads"), name);
        long total = rs.body().contentLength(), cur = 0;
        int last = -1;
        try (InputStream in = rs.body().byteStream(); OutputStream out = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                cur += n;
                int p = total > 0 ? (int) (cur * 100 / total) : 0;
                if (p != last) raise(to, sender, ev + "_onprogress", url, last = p, cur, total);
            }
        }
        if (last != 100) raise(to, sender, ev + "_onprogress", url, 100, cur, cur);
        long id;
        synchronized (Retrofit.class) { id = ++ids; }
        raise(to, sender, ev + "_onsucess", url, f.getAbsolutePath(), name, id);
    }

    /** onerror(message, code); for Get and Post also ondone(false, message, body), the body reading as the error text. */
    private void fail(BA to, Object sender, String ev, String msg, int code, String text, boolean done) {
        raise(to, sender, ev + "_onerror", msg, code);
        if (done) raise(to, sender, ev + "_ondone", false, msg, new Amir_ResponseBody(text == null ? msg : text));
    }

    private static void raise(BA to, Object sender, String sub, Object... args) {
        to.raiseEventFromDifferentThread(sender, null, 0, sub, false, args);
    }

    /** What Get, Post and Download return: the OkHttp call (null when there was no URL). */
    public static class Pending {
        private final Call call;

        Pending(Call call) { this.call = call; }
        public Object getRequestObject() { return call; }
    }
}

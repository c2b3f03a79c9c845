// Stand-in for the B4A library sylavio.retrofit (Builder): the client settings that Retrofit.Initialize hands to OkHttp.
package sylavio.retrofit;

import anywheresoftware.b4a.BA;
import java.util.LinkedHashMap;
import java.util.Map;

public class Builder {
    String base = "";
    boolean cache, redirects = true, sslRedirects = true;
    int connect = 10000, write = 10000, read = 10000;
    final Map<String, String> headers = new LinkedHashMap<>();

    public Builder Initialize(BA ba) { return this; }
    public Builder Initialize2(BA ba) { return Initialize(ba); }
    public Builder baseUrl(String url) { base = url; return this; }
    /** Retrofit's call-adapter choice; Retrofit raises the same events either way. */
    public Builder SingleEventCallAdapterFactory(boolean single) { return this; }
    public Builder addCache(boolean on) { cache = on; return this; }
    public Builder addHeader(Map<?, ?> m) { m.forEach((k, v) -> headers.put(String.valueOf(k), String.valueOf(v))); return this; }
    public Builder connectTimeout(int ms) { connect = ms; return this; }
    public Builder writeTimeout(int ms) { write = ms; return this; }
    public Builder readTimeout(int ms) { read = ms; return this; }
    public Builder FollowRedirects(boolean on) { redirects = on; return this; }
    public Builder FollowSslRedirects(boolean on) { sslRedirects = on; return this; }
}

// Stand-in for the B4A library ir.sylavio.retrofitglide (Amir_Glide): a load described by a call chain, handed to
// Glide at Into; links go through the redirect setting of sylavio.retrofit.Retrofit (REDIRECT).
package ir.sylavio.retrofitglide;

import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import sylavio.retrofit.Retrofit;

public class Amir_Glide {
    private RequestManager glide;
    private boolean bitmap;
    private String url;
    private RequestOptions options = new RequestOptions();

    /** Glide tied to the application, not to an activity's lifecycle. */
    public Amir_Glide Initializer(BA ba) { glide = Glide.with(ba.context.getApplicationContext()); return this; }
    /** Glide's default options. */
    public Amir_Glide Default() { options = new RequestOptions(); return this; }
    /** Starts a new load: a drawable unless Bitmap() follows. */
    public Amir_Glide As() { bitmap = false; options = new RequestOptions(); return this; }
    public Amir_Glide Bitmap() { bitmap = true; return this; }
    public Amir_Glide LoadURL(String link) { url = Retrofit.redirect(link); return this; }
    public Amir_Glide Load(String link) { return As().LoadURL(link); }
    public Amir_Glide Apply(RequestOptions o) { options = options.apply(o); return this; }
    public RO getRO() { return new RO(); }

    public void Into(ImageView view) {
        (bitmap ? glide.asBitmap() : glide.asDrawable()).load(url).apply(options).into(view);
    }

    /** The options callers pick from. */
    public static class RO {
        public RequestOptions CircleCrop() { return RequestOptions.circleCropTransform(); }
        public RequestOptions CenterCrop() { return RequestOptions.centerCropTransform(); }
    }
}

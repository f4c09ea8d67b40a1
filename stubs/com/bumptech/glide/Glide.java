// Stand-in for Glide's entry point: one loader per application, which opens, types and decodes images.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.HeaderParser;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import pool.BufferPool;
import request.RequestSettings;

public class Glide {
    private static Glide loader;

    private final Context application;
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new HeaderParser());
    private final BufferPool bufferPool = new BufferPool();
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    private Glide(Context application) {
        this.application = application;
    }

    /** The loader of context's application, made on first use. */
    public static synchronized Glide get(Context context) {
        Context application = context.getApplicationContext();
        // A new loader replaces the old one when another application context asks, unlike Glide,
        // which builds one instance and keeps it.
        if (loader == null || loader.application != application) {
            loader = new Glide(application);
        }
        return loader;
    }

    public class RequestManagerRetriever {
        /** The request manager for activity. */
        public RequestManager get(Activity activity) {
            // A new manager on each call, unlike Glide, which keeps one per activity.
            return new RequestManager(Glide.this, activity);
        }
    }

    /**
     * Opens the asset behind model (a file:///android_asset/ URL) and decodes it as a Bitmap or a
     * Drawable, as resourceClass asks; a bitmap gets the settings' transformation to width × height.
     */
    Object load(String model, Class<?> resourceClass, RequestSettings settings, int width, int height)
            throws IOException {
        // Only asset URLs work here, unlike Glide, which also loads other URLs, files and
        // resources.
        String path = Uri.parse(model).getPath().substring("/android_asset/".length());
        try (InputStream in = application.getAssets().open(path)) {
            boolean gif = ImageHeaderParserUtils.getType(parsers, in, bufferPool) == ImageHeaderParser.ImageType.GIF;
            if (gif && resourceClass != Bitmap.class && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // a drawable that plays the GIF's frames
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource(application.getAssets(), path));
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + model);
            }
            if (settings.transformation != null && width > 0 && height > 0) {
                bitmap = settings.transformation.transform(bitmap, width, height);
            }
            return resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(application.getResources(), bitmap);
        }
    }
}

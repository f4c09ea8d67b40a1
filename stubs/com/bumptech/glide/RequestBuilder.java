// Stand-in for Glide's RequestBuilder: a model and its settings, loaded into a target.
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.util.concurrent.Executor;

import request.RequestSettings;
import target.ImageTarget;

public class RequestBuilder<T> extends RequestSettings {
    private final Glide glide;
    /** The class asked for: Bitmap or a Drawable. */
    public final Class<T> transcodeClass;
    private String model;

    /** A request of requestManager's, in context, that glide carries out. */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        // requestManager and context are dropped here, unlike Glide, which keeps both for the
        // request.
        this.glide = glide;
        transcodeClass = resourceClass;
    }

    /** Loads model, a file:///android_asset/ URL. */
    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<T> clone() {
        return (RequestBuilder<T>) super.clone();
    }

    /**
     * Once target's view is laid out, loads the model with options' transformation fitted to the
     * view's size and hands the result to target on executor. A failed load is logged, and
     * listener, when not null, runs on executor.
     */
    public void into(ImageTarget target, Runnable listener, RequestSettings options, Executor executor) {
        ImageView view = target.view;
        // a task posted to a view that is not attached yet runs after its first layout
        view.post(() -> {
            try {
                Object resource = glide.load(model, transcodeClass, options, view.getWidth(), view.getHeight());
                executor.execute(() -> target.set(resource));
            } catch (IOException e) {
                Log.w("RequestBuilder", "Cannot load " + model, e);
                // The listener runs only on failure, unlike Glide's request listener, which also
                // hears of success.
                if (listener != null) {
                    executor.execute(listener);
                }
            }
        });
    }
}

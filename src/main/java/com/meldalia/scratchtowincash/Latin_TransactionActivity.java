/*
 * Shows a success screen that plays a GIF from the app's assets through Glide and returns to the
 * main screen from its home card. The image request picks a scaling option from the view's scale
 * type on a clone of the request, chooses a target by the class the request decodes to, and then
 * starts the load with main-thread callbacks. Back and the home card both start the main screen
 * without finishing this one.
 */
package com.meldalia.scratchtowincash;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import base.BaseActivity;

import java.util.Objects;

import request.RequestSettings;
import target.BitmapImageTarget;
import target.DrawableImageTarget;
import target.ImageTarget;
import transform.CenterCropTransform;
import transform.CenterInsideTransform;
import transform.FitCenterTransform;
import transform.ScaleStrategy;
import util.MainExecutors;
import util.ThreadCheck;

public class Latin_TransactionActivity extends BaseActivity {
    /**
     * Opens the main screen without finishing this one or passing the press on.
     */
    @Override
    public void onBackPressed(){
        startActivity(new Intent(this, Latin_MainActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latin_activity_transaction);
        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        CardView home=findViewById(R.id.home);
        // load the success GIF, scaled to match the image view's scale type
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        // The builder decodes into Drawable, which later selects the drawable target.
        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load("file:///android_asset/sucess.gif");
        ImageView img = findViewById(R.id.img);
        // Starting the load must happen on the main thread; onCreate already runs there, so the
        // assertion holds.
        ThreadCheck.assertMainThread();
        // A layout without the img view stops here with a NullPointerException.
        Objects.requireNonNull(img, "Argument must not be null");
        RequestSettings options;
        // 2048: a transformation has already been set on the request
        if (!RequestSettings.isSet(requestBuilder.flags, 2048) && requestBuilder.transformationAllowed && img.getScaleType() != null) {
            // Each scale type maps to a strategy on a clone, so requestBuilder itself keeps no
            // transformation. For example, CENTER_CROP gives center-crop, FIT_START and FIT_END
            // share fit-center, and FIT_XY uses center-inside.
            switch (img.getScaleType()) {
                case CENTER_CROP:
                    options = requestBuilder.clone().scale(ScaleStrategy.CENTER_CROP, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    options = requestBuilder.clone().scale(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = requestBuilder.clone().scale(ScaleStrategy.FIT_CENTER, new FitCenterTransform());
                    options.scaleOnly = true;
                    break;
                case FIT_XY:
                    options = requestBuilder.clone().scale(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    options.scaleOnly = true;
                    break;
                // Other scale types, such as CENTER or MATRIX, load without any scale
                // transformation.
                default:
                    options = requestBuilder;
                    break;
            }
        } else {
            options = requestBuilder;
        }
        // The target follows the decoded class: Bitmap gets a bitmap target, any Drawable subtype
        // gets a drawable target, and any other class throws.
        Class transcodeClass = requestBuilder.transcodeClass;
        ImageTarget target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageTarget(img);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageTarget(img);
        }
        // The chosen options are passed alongside the original builder. No listener is given, and
        // completion is delivered through the main-thread executor.
        requestBuilder.into(target, null, options, MainExecutors.mainThread);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the main screen without finishing this one.
                startActivity(new Intent(Latin_TransactionActivity.this,Latin_MainActivity.class));
            }
        });
    }
}

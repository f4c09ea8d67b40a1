/*
 * Resolves the manifest's launcher intent, builds that activity, and steps the main looper to just
 * before 5000 ms and then to exactly 5000 ms. This checks that the first screen is started only at
 * the end and that the splash finishes. launch turns any started intent into a live activity of
 * the class it names, with that intent as its own. A load of an ad placement then checks that the
 * ad SDK answers NO_FILL.
 */
package com.meldalia.scratchtowincash;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import host.MediaStoreProvider;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity,
 * lets the splash's 5 s pass on the main looper and prints the screen then in front. It also
 * tests the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; otherwise getComponent gives null and this line
        // throws.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void splashOpensTheFirstScreenAfterFiveSeconds() throws Exception {
        // The host's media store, which Robolectric lacks.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        ShadowLooper.idleMainLooper(4800, MILLISECONDS);
        // peek leaves the intent queued, so nothing should be there yet at 4800 ms; 4800 + 200
        // then reaches 5000.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        Activity front = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen in front: " + front.getClass().getSimpleName());

        assertEquals(Latin_FirstActivity.class, front.getClass());
        assertTrue(splash.isFinishing());
        // The ad SDK was initialised: a load now fails only for want of an ad.
        final UnityAds.UnityAdsLoadError[] error = new UnityAds.UnityAdsLoadError[1];
        UnityAds.load("Interstitial_Android", new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError e, String message) {
                error[0] = e;
            }
        });
        // Needs the failure callback to have run before load returned; otherwise error[0] is still
        // null.
        assertEquals(UnityAds.UnityAdsLoadError.NO_FILL, error[0]);
    }
}

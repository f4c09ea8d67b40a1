/*
 * Tests the share screen's daily reward. With storage permission, a tap credits 50 once per day
 * and opens a chooser holding the banner image and a store-link text; without the permission, the
 * tap asks for it and credits nothing. The balance is read back through BalanceLoader, and the
 * last share day is kept under date in the mypref4n preferences.
 */
package com.meldalia.scratchtowincash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import balance.BalanceLoader;
import host.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Before
    public void registerMediaStore() {
        // media is the authority that MediaStore URIs use, so the banner's media URI resolves to
        // this provider in each test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Each call builds a new activity, so only what is persisted, the balance and the share day,
     * carries over between calls.
     */
    private Latin_ShareActivity share() {
        Latin_ShareActivity activity = Robolectric.buildActivity(Latin_ShareActivity.class).setup().get();
        activity.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void shareCreditsOnceADayAndOpensTheShareSheetWithTheBanner() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Latin_ShareActivity activity = share();
        assertEquals("50", new BalanceLoader(activity).readBalance());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri banner = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(96, BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(banner)).getWidth());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("*Spin To Win*") && text.endsWith("id=" + activity.getPackageName()));

        activity = share();
        assertEquals("50", new BalanceLoader(activity).readBalance());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // commit writes at once, and an earlier day makes the next share count as a new day: 50 +
        // 50 = 100.
        activity.getSharedPreferences("mypref4n", 0).edit().putString("date", "01-01-2000").commit();
        activity = share();
        assertEquals("100", new BalanceLoader(activity).readBalance());
    }

    @Test
    public void withoutStoragePermissionTheTapAsksForItAndCreditsNothing() {
        Latin_ShareActivity activity = share();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // null: no balance was ever stored.
        assertNull(new BalanceLoader(activity).readBalance());
    }
}

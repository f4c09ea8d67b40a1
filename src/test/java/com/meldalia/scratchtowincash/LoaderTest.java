/*
 * Checks that the success screen shows its image at natural size and that home opens the home
 * screen, then drives HeaderParser through ImageHeaderParserUtils with hand-built bytes. The
 * parsers list and pool are shared by the parser tests, and jpeg builds the EXIF headers that they
 * read back as orientation 6.
 */
package com.meldalia.scratchtowincash;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.HeaderParser;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pool.BufferPool;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new HeaderParser());
    private final BufferPool pool = new BufferPool();

    @Test
    public void successScreenShowsTheGifAndHomeOpensHome() {
        Activity activity = Robolectric.buildActivity(Latin_TransactionActivity.class).setup().get();
        // Runs what setup left queued on the main looper, so the drawable is in place before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // sucess.gif is 48 × 48
        assertEquals(48, ((ImageView) activity.findViewById(R.id.img)).getDrawable().getIntrinsicWidth());
        activity.findViewById(R.id.home).performClick();
        assertEquals(Latin_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typeAndOrientationThroughTheParser() throws IOException {
        // ByteArrayInputStream supports mark and reset and PushbackInputStream does not, so both
        // kinds of stream are covered.
        InputStream marking = new ByteArrayInputStream(jpeg(true));
        assertEquals(JPEG, ImageHeaderParserUtils.getType(parsers, marking, pool));
        // back at the start for the decoder
        assertEquals(0xff, marking.read());
        assertEquals(JPEG, ImageHeaderParserUtils.getType(parsers, new PushbackInputStream(new ByteArrayInputStream(jpeg(true))), pool));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(jpeg(false)), pool));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, new PushbackInputStream(new ByteArrayInputStream(jpeg(true))), pool));
        // 26 bytes: the signature in bytes 0 to 7 and colour type 6 at byte 25; 6 & 4 is 4, the
        // alpha bit, so PNG_A is expected.
        byte[] png = new byte[26];
        System.arraycopy("\u0089PNG\r\n\u001a\n".getBytes("ISO-8859-1"), 0, png, 0, 8);
        png[25] = 6;
        assertEquals(PNG_A, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(png)));
    }

    @Test
    public void unknownAndNoOrientationForNullOrNoMatch() throws IOException {
        // 13 bytes, shorter than a full header and matching no signature.
        byte[] text = "no image here".getBytes("ISO-8859-1");
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(parsers, null, pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null, pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(parsers, new ByteArrayInputStream(text), pool));
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(text)));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(text), pool));
    }

    /** A JPEG's start: an APP1 segment whose EXIF, in Intel or Motorola byte order, has orientation 6. */
    private static byte[] jpeg(boolean intel) throws IOException {
        // SOI, the APP1 marker, then length 30: its own 2 bytes plus the 28 that follow, so 6 + 28
        // = 34; 0x4949 and 0x4d4d read the same in either byte order.
        ByteBuffer jpeg = ByteBuffer.allocate(34).put(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe1, 0, 30})
                .put("Exif\0\0".getBytes("ISO-8859-1")).putShort(intel ? (short) 0x4949 : 0x4d4d);
        // In the EXIF's own order: 42, IFD0 at offset 8 just past the TIFF header, then one entry
        // of tag 0x112, type 3 and count 1, with value 6 in its first two value bytes.
        jpeg.order(intel ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN).putShort((short) 42).putInt(8)
                .putShort((short) 1).putShort((short) 0x112).putShort((short) 3).putInt(1).putShort((short) 6);
        return jpeg.array();
    }
}

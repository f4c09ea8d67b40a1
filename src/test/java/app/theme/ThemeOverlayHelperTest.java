/*
 * Checks ThemeOverlayHelper.wrapContext under Robolectric. With materialThemeOverlay set it should
 * return a ThemedContext on that overlay. With no overlay, or with one the context already
 * carries, it should return the same context.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.meldalia.scratchtowincash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.ThemedContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    /**
     * Resolves colorForeground in the context's theme, and the tests compare these values to see
     * which theme wins.
     */
    private static int foreground(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, value, true);
        return value.data;
    }

    @Test
    public void wrapsInTheOverlayWithTheViewsThemeOverIt() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .addAttribute(android.R.attr.theme, "@android:style/ThemeOverlay.Material.Light")
                .build();
        Context wrapped = ThemeOverlayHelper.wrapContext(context, set, 0, 0);

        // The wrapper must carry the Dark overlay given by materialThemeOverlay.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((ThemedContext) wrapped).themeResId);
        int light = foreground(new ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Light));
        // The two overlays must differ in colorForeground, or the next check would prove nothing.
        assertNotEquals(light, foreground(new ContextThemeWrapper(context, android.R.style.ThemeOverlay_Material_Dark)));
        // The wrapped context resolves the Light value, which shows the view's android:theme is
        // applied on top of the Dark overlay.
        assertEquals(light, foreground(wrapped));
    }

    @Test
    public void givesTheSameContextBackWithNoOverlayOrTheOverlayApplied() {
        Context context = RuntimeEnvironment.getApplication();
        // An attribute set with no overlay must give back the very same context.
        assertSame(context, ThemeOverlayHelper.wrapContext(context, Robolectric.buildAttributeSet().build(), 0, 0));

        Context themed = new ThemedContext(context, android.R.style.ThemeOverlay_Material_Dark);
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark")
                .build();
        // A ThemedContext already on the Dark overlay must be returned as is, not wrapped again.
        assertSame(themed, ThemeOverlayHelper.wrapContext(themed, set, 0, 0));
    }
}

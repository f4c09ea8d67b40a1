/*
 * Builds a context that carries a theme overlay read from a view's attributes. wrapContext reads
 * the overlay id first and returns the given context unchanged when the id is 0 or when the
 * context is already a ThemedContext with that overlay. Otherwise it wraps the context and
 * reapplies any theme named in the view's own attributes on top, preferring the android one over
 * the app one.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.meldalia.scratchtowincash.R;

import ui.ThemedContext;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] overlayAttrs = new int[]{
            R.attr.materialThemeOverlay
    };

    // Wraps the context with the overlay theme from materialThemeOverlay unless it is already applied
    public static Context wrapContext(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean alreadyApplied = context instanceof ThemedContext && ((ThemedContext) context).themeResId == overlayId;

        if (overlayId != 0 && !alreadyApplied) {
            ThemedContext wrapped = new ThemedContext(context, overlayId);
            // Unlike the overlay lookup, this read passes no default style attribute or resource.
            TypedArray themeArray = context.obtainStyledAttributes(set, themeAttrs);
            int androidTheme = themeArray.getResourceId(0, 0);
            int appTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            int themeId = androidTheme;
            if (androidTheme == 0) {
                themeId = appTheme;
            }

            if (themeId != 0) {
                // Passing true as the force flag lets this theme's values replace those the
                // overlay set. For example, overlay X with android theme 0 and app theme Y yields
                // X with Y applied on top.
                wrapped.getTheme().applyStyle(themeId, true);
            }

            return wrapped;
        }

        return context;
    }
}

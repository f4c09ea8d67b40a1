// Stand-in for Glide's RequestManager: the loader and context that an activity's requests use.
package com.bumptech.glide;

import android.content.Context;

public class i_2 {
    public final b_2 b;
    public final Context c;

    public i_2(b_2 loader, Context context) {
        b = loader;
        c = context;
    }
}

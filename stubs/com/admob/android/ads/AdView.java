// Stand-in for the old AdMob SDK (com.admob.android.ads, a pre-Google download jar that no
// registry serves; an ad service is not rebuilt). A plain view; a() (the SDK's obfuscated
// refresh call that the app makes in onResume) does nothing.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }
}

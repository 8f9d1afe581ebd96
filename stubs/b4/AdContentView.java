package b4;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad view (not served): a plain frame.
 */
public final class AdContentView extends FrameLayout {
    public AdContentView(Context context) {
        super(context);
    }
}

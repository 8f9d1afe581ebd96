package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import ads.privacy.ConsentDialog;

/**
 * Stand-in for the UMP consent SDK's consent form (not served). Showing it counts in
 * {@link #shown}; the form counts as answered, so consent becomes obtained (3), then the dismiss
 * listener is called.
 */
public final class zzay implements ConsentDialog {
    public static int shown;

    public void show(Activity activity, ConsentDialog.DismissListener dismissListener) {
        shown++;
        zzk.status = 3;
        dismissListener.onDismissed();
    }
}

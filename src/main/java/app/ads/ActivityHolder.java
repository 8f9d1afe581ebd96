package app.ads;

import ads.privacy.ConsentUpdateListener;

import com.galdavio.mexicocalendar.Activities.MainActivity;

/**
 * Consent listener bound to the main activity.
 */
public final class ActivityHolder implements ConsentUpdateListener {

    /**
     * Holds the activity for consent update callbacks; it adds no behaviour of its own.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * Hosts the main screen: a fragment container switched by a bottom menu, a title bar, and a
 * start-side drawer with rate, share, more-apps and privacy-policy links. onCreate requests a
 * consent-status update and shows the interstitial left in SplashActivity, if there is one. It
 * then runs initViews, which binds the views, places HomeFragment and wires the click listeners.
 * The bottom menu swaps fragments through ClickBottomMenu and moves the highlight with
 * resetMenuTints and highlightMenu through the shared activeIcon and activeLabel fields.
 * scheduleNotification sets a daily alarm for ReminderReceiver at the time stored in prefs, so
 * initViews must have created prefs first.
 */
package com.galdavio.mexicocalendar.Activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.GravityCompat;

import com.galdavio.mexicocalendar.R;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.internal.consent_sdk.zzk;
import com.google.android.ump.ConsentRequestParameters;

import java.util.Calendar;
import java.util.Date;

import app.ads.ActivityHolder;

import app.ads.AdBaseActivity;

import app.config.FeatureFlags;

import consent.ConsentErrorListener;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.HistoryFragment;
import app.calendar.ui.HomeFragment;
import app.calendar.ui.SettingsFragment;

import app.ui.SettingsStore;

import scheduler.ReminderScheduler;

import receiver.ReminderReceiver;

public class MainActivity extends AdBaseActivity implements ReminderScheduler, View.OnClickListener {
    /**
     * Static, so the value set by setSubtitle is shared by every instance and lasts until the
     * process ends; the home button reuses it to rebuild the title.
     */
    public static String subtitle = "";
    public TextView titleView;
    /**
     * The icon and label currently highlighted; resetMenuTints greys out this pair before
     * highlightMenu replaces it.
     */
    public ImageView activeIcon;
    public TextView activeLabel;
    public FragmentManager fragmentManager;
    public zzk consentInformation;
    public ImageView homeIcon;
    public ImageView shareIcon;
    public ImageView rateIcon;
    public TextView homeLabel;
    public ImageView vacationIcon;
    public TextView vacationLabel;
    public ImageView historyIcon;
    public TextView historyLabel;
    public ImageView settingsIcon;
    public TextView settingsLabel;
    public ImageView hamburgerIcon;
    public ConstraintLayout rateNav;
    public ConstraintLayout shareNav;
    public ConstraintLayout moreAppsNav;
    public ConstraintLayout privacyPolicyNav;
    public DrawerLayout drawerLayout;
    /**
     * Created in initViews; scheduleNotification reads its preferences, so calling it before
     * initViews fails with a NullPointerException.
     */
    public SettingsStore prefs;

    public final void initViews() {
        prefs = new SettingsStore(this);
        homeLabel = (TextView) findViewById(R.id.tvHome);
        vacationLabel = (TextView) findViewById(R.id.tvVacation);
        historyLabel = (TextView) findViewById(R.id.tvHistory);
        settingsLabel = (TextView) findViewById(R.id.tvSettings);
        titleView = (TextView) findViewById(R.id.tvActivityTitle);

        homeIcon = (ImageView) findViewById(R.id.imghome);
        vacationIcon = (ImageView) findViewById(R.id.imgVacation);
        historyIcon = (ImageView) findViewById(R.id.imgHistory);
        settingsIcon = (ImageView) findViewById(R.id.imgSettings);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        hamburgerIcon = findViewById(R.id.ivHamberg);
        rateIcon = (ImageView) findViewById(R.id.rate);
        shareIcon = (ImageView) findViewById(R.id.share);
        rateNav = findViewById(R.id.llRateNav);
        shareNav = findViewById(R.id.llShareNav);
        moreAppsNav = findViewById(R.id.llMoreAppsNav);
        privacyPolicyNav = findViewById(R.id.llPrivacyPolicy);
        // HomeFragment is placed with the tag "HOME", the same tag the home button uses. The home
        // entry is highlighted here, so activeIcon and activeLabel are set before any
        // resetMenuTints call.
        fragmentManager = getSupportFragmentManager();
        HomeFragment homeFragment = new HomeFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayoutFragment, homeFragment, "HOME");
        transaction.commit();
        highlightMenu(homeIcon, homeLabel);
        titleView.setText(getResources().getString(R.string.home));
        hamburgerIcon.setOnClickListener(this);
        rateIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        rateNav.setOnClickListener(this);
        shareNav.setOnClickListener(this);
        moreAppsNav.setOnClickListener(this);
        privacyPolicyNav.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A failing consent request is only printed, so the screen still opens.
        try {
            // Request an update of the user's consent status.
            ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
            builder.tagForUnderAgeOfConsent = false;
            ConsentRequestParameters params = new ConsentRequestParameters(builder);
            consentInformation = zzd.getInstance(this).getConsentInformation();
            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    new ActivityHolder(this),
                    new ConsentErrorListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initViews runs in both branches, so the views are bound even when showing the
        // interstitial throws.
        try {
            if (SplashActivity.interstitialAd != null) {
                SplashActivity.interstitialAd.show(this);
            }
            initViews();
        } catch (Exception e) {
            initViews();
            e.printStackTrace();
        }
    }

    /**
     * Records the pair as the active one and gives it the active colours; call resetMenuTints
     * first, or the previous pair keeps its active tint.
     */
    public final void highlightMenu(ImageView imageView, TextView label) {
        activeIcon = imageView;
        activeLabel = label;
        activeIcon.setImageTintList(getResources().getColorStateList(R.color.colorMenuIconActive));
        activeLabel.setTextColor(getResources().getColorStateList(R.color.colorMenuTextActive));
    }

    /**
     * Exceptions are dropped, so a missing active pair leaves the tints as they are instead of
     * crashing.
     */
    public final void resetMenuTints() {
        try {
            activeIcon.setImageTintList(getResources().getColorStateList(R.color.colorMenuIconDisable));
            activeLabel.setTextColor(getResources().getColor(R.color.colorMenuIconDisable));
        } catch (Exception e) {

        }
    }

    /**
     * Each case builds a new fragment, replaces whatever is in frameLayoutFragment, moves the
     * highlight, plays the shake animation on the title and sets its text; an unknown id does
     * nothing. The home title is the toolbar app name, a space and the stored subtitle, so an
     * empty subtitle leaves a trailing space.
     */
    public void ClickBottomMenu(View v) {
        Fragment fragment;
        FragmentTransaction transaction;
        Animation rotate;
        switch (v.getId()) {
            case R.id.btnHistory:
                HistoryFragment historyFragment = new HistoryFragment();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameLayoutFragment, historyFragment, "History");
                transaction.commit();
                resetMenuTints();
                highlightMenu(historyIcon, historyLabel);
                rotate = AnimationUtils.loadAnimation(this, R.anim.shake);
                titleView.startAnimation(rotate);
                titleView.setText(getResources().getString(R.string.history));
                break;
            case R.id.btnHome:
                HomeFragment homeFragment = new HomeFragment();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameLayoutFragment, homeFragment, "HOME");
                transaction.commit();
                resetMenuTints();
                highlightMenu(homeIcon, homeLabel);
                rotate = AnimationUtils.loadAnimation(this, R.anim.shake);
                titleView.startAnimation(rotate);
                titleView.setText(getResources().getString(R.string.app_name_toolbar) + " "
                        + subtitle);
                break;
            case R.id.btnVacations:
                CalendarFragment eventsFragment = new CalendarFragment();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameLayoutFragment, eventsFragment, "Events");
                transaction.commit();
                resetMenuTints();
                highlightMenu(vacationIcon, vacationLabel);
                rotate = AnimationUtils.loadAnimation(this, R.anim.shake);
                titleView.startAnimation(rotate);
                titleView.setText(getResources().getString(R.string.events));
                break;
            case R.id.btnSettings:
                fragment = new SettingsFragment();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameLayoutFragment, fragment, "SETTINGS");
                transaction.commit();
                resetMenuTints();
                highlightMenu(settingsIcon, settingsLabel);
                rotate = AnimationUtils.loadAnimation(this, R.anim.shake);
                titleView.startAnimation(rotate);
                titleView.setText(getResources().getString(R.string.settings));
                break;
            default:
                break;
        }
    }

    @Override
    public final void scheduleNotification() {
        Boolean notifyEnabled = FeatureFlags.flagOne;
        String notifyTime = prefs.preferences.getString("NOTIFY_TIME", "9:00");
        String[] arrSplitTime = notifyTime.split(":");
        Log.i("NOTIFY TIME", arrSplitTime[0] + ":" + arrSplitTime[1]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrSplitTime[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(arrSplitTime[1]));
        calendar.set(Calendar.SECOND, 00);
        // If the time has already passed today, start tomorrow.
        if (calendar.getTime().compareTo(new Date()) < 0) {
            calendar.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(getApplicationContext(), ReminderReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call, so
        // setRepeating replaces any earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP wakes the device at the wall-clock time, and the alarm then repeats every
            // INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    @Override

    public final void onBackPressed() {
        // Back closes an open start drawer before leaving the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The drawer's rate and share entries have no break, so after closing the drawer they fall
        // through to the same action as the toolbar rate and share icons. Ids not listed are
        // ignored.
        switch (view.getId()) {
            case R.id.ivHamberg:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.llRateNav:
                drawerLayout.closeDrawers();
            case R.id.rate:
                openPlayStore();
                break;
            case R.id.llShareNav:
                drawerLayout.closeDrawers();
            case R.id.share:
                shareApp();
                break;
            case R.id.llMoreAppsNav:
                drawerLayout.closeDrawers();
                // The market: scheme opens the store app; when no activity handles it, the web
                // search page opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleStudio")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:ExampleStudio")));
                }
                break;
            case R.id.llPrivacyPolicy:
                drawerLayout.closeDrawers();
                // The privacy-policy address comes from a string resource.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy))));
                break;
        }
    }

    /**
     * Writes the static subtitle, so later home-button clicks show the same text, and updates the
     * title at once; titleView must already be bound by initViews.
     */
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        titleView.setText(getResources().getString(R.string.app_name_toolbar) + " "
                + subtitle);
    }

    /**
     * Tries the store app's details page first and falls back to the web page; both addresses are
     * built from this app's package name.
     */
    public final void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public final void shareApp() {
        // Shares the app name and its store link as plain text through a chooser; any exception
        // from building or starting it is dropped.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.app_name) + " \n" +
                            "https://play.google.com/store/apps/details?id="
                            + getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

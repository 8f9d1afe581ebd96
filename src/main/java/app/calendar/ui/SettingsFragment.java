/*
 * Settings screen. onCreateView inflates the layout, binds the reminder checkbox and notify-time
 * text to shared preferences, and wires rows to share, rate, more-apps, privacy-policy and
 * clear-history actions. onAttach stores the host activity as the reminder scheduler, which the
 * notify-time handler calls once a new time is saved. prefs, notifyDateDetails and
 * reminderScheduler are public so the separate listener classes can reach them through the
 * fragment. A banner ad fills the frame only when consent allows; otherwise the frame is hidden.
 */
package app.calendar.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.AdLoader;
import ads.core.AdBannerView;
import scheduler.ReminderScheduler;
import consent.AdConsentChecker;
import app.ui.SettingsStore;
import com.galdavio.mexicocalendar.R;

public class SettingsFragment extends Fragment {
    /**
     * Created in onCreateView, and each write replaces its editor with a new one before putting
     * values.
     */
    public SettingsStore prefs;
    /**
     * Set only in onAttach and used after a new notify time has been saved.
     */
    public ReminderScheduler reminderScheduler;
    public CheckBox remindingCheckBox;
    public TextView remindingDetails, clearHistoryDetails, privacyPolicyDetails, notifyDate, notifyDateDetails;
    public TextView privacyPolicyTitle;
    public static final int DEFAULT_CODE = 0;



    /**
     * Runs before onCreateView, so the scheduler is already set before any notify-time click can
     * reach it.
     */
    @Override
    public final void onAttach(Activity activity) {
            super.onAttach(activity);
            try {
                // If the activity does not implement ReminderScheduler, the cast fails and
                // reminderScheduler keeps its previous value, which is null on first attach.
                reminderScheduler = (ReminderScheduler) activity;
            } catch (ClassCastException e) {
                // the activity does not implement the callbacks
            }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        remindingDetails    = (TextView) view.findViewById(R.id.tvRemindingDetails);
        clearHistoryDetails = (TextView) view.findViewById(R.id.tvClearHistoryDetails);
        notifyDate          = (TextView) view.findViewById(R.id.tvNotifyDate);
        privacyPolicyDetails          = (TextView) view.findViewById(R.id.tvPrivacyPolicyDetails);
        notifyDateDetails          = (TextView) view.findViewById(R.id.tvNotifyDateDetailst);

        // The id named as a title belongs to the reminder checkbox itself.
        remindingCheckBox   = (CheckBox) view.findViewById(R.id.tvRemindingTitle);
        TextView clearHistoryTitle  = (TextView) view.findViewById(R.id.tvClearHistoryTitle);
        privacyPolicyTitle  = (TextView) view.findViewById(R.id.tvPrivacyPolicyTitle);

        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        // Without consent no ad view is created, and the frame is hidden so it takes no space.
        if (AdConsentChecker.canShowAds(getContext())) {
            AdBannerView adView = new AdBannerView(getContext());
            AdLoader.showBanner(adView, frameLayout, getActivity());
        } else {
            frameLayout.setVisibility(View.GONE);
        }

        // Must exist before the checkbox and notify text below are filled from it.
        prefs = new SettingsStore(getActivity());

        // The reminder counts as on when ONE_DAY_BEFORE has never been saved.
        remindingCheckBox.setChecked(prefs.preferences.getBoolean("ONE_DAY_BEFORE", true));
        // The stored time, or "09:00" if none, goes on the first line and the explanation on the
        // second.
        notifyDateDetails.setText(prefs.preferences.getString("NOTIFY_TIME", "09:00")+"\n"+getResources().getString(R.string.notifytimedetails));
        // The listener is added after setChecked, so restoring the saved state doesn't write it
        // straight back.
        remindingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.editor = prefs.preferences.edit();
                prefs.editor.putBoolean("ONE_DAY_BEFORE", isChecked);
                // commit writes synchronously before returning.
                prefs.editor.commit();
            }
        });

        view.findViewById(R.id.llShareNav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while building the intent or starting the chooser is swallowed, and
                // the tap then does nothing.
                try {
                    Intent shareNow = new Intent(android.content.Intent.ACTION_SEND);
                    shareNow.setType("text/plain");
                    // The shared text is the app name followed by a store web link built from this
                    // package's name.
                    shareNow.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.app_name) + " \nhttps://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                    startActivity(Intent.createChooser(shareNow, "Share via"));
                } catch (Exception ignored) {
                }
            }
        });

        view.findViewById(R.id.llRateNav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's market scheme first; if no app handles it, the same
                    // page opens as a web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                }
            }
        });
        view.findViewById(R.id.llMoreAppsNav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same market-first, web-fallback pattern, applied to the publisher search.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:sampledev")));
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:\"+sampledev")));
                }
            }
        });
        view.findViewById(R.id.llPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row has no fallback, so ActivityNotFoundException propagates if no app can
                // open the link.
                Uri uri = Uri.parse(getString(R.string.privacy_policy));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        // Both listeners keep this fragment to reach prefs, notifyDateDetails, reminderScheduler
        // and the context.
        view.findViewById(R.id.clearHistoryLinearLayout).setOnClickListener(new ClearHistoryClickListener(this));
        view.findViewById(R.id.notifyLayout).setOnClickListener(new NotifyTimeClickListener(this));
        // This second privacy row opens a fixed web address instead of the string resource.
        view.findViewById(R.id.privacyPolicyLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://sampledev.example/privacy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Both faces are loaded from assets each time the view is created, and createFromAsset
        // throws if a file is missing.
        Typeface customFont_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artico_bold.otf");
        Typeface customFont_regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/artico_regular.otf");

        // Titles get the bold face and detail lines the regular one.
        remindingCheckBox.setTypeface(customFont_bold);
        privacyPolicyTitle.setTypeface(customFont_bold);
        notifyDate.setTypeface(customFont_bold);
        remindingDetails.setTypeface(customFont_regular);
        clearHistoryDetails.setTypeface(customFont_regular);
        privacyPolicyDetails.setTypeface(customFont_regular);
        notifyDateDetails.setTypeface(customFont_regular);

        return  view;
    }


}

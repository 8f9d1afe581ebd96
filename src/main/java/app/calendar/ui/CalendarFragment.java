/*
 * Shows one year of the calendar. A year toggle loads that year's day data and dashboard data
 * through the hosting MainActivity. populateCalendar then pages through the months in a
 * ViewPager2, fills a header with today's details, lists the month's holidays from a JSON asset
 * and fills a three-column dashboard grid. Paging, or tapping the arrow buttons, changes the month
 * and reloads the holiday list for it. The note dialog listeners and tasks in this package share
 * the static year and response fields, monthAdapter and iconAdapter: they read the selected icon
 * and redraw the month pages after a note is saved, updated or deleted.
 */
package app.calendar.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.CountdownCardAdapter;
import adapter.HolidayAdapter;
import app.adapter.IconAdapter;
import app.adapter.MonthAdapter;
import app.ads.AdLoader;
import ads.core.AdBannerView;
import consent.AdConsentChecker;
import app.db.EventData;
import app.ui.SpacingDecoration;
import app.model.CalendarDay;
import app.model.CalendarResponse;

import com.bumptech.glide.Glide;
import com.galdavio.mexicocalendar.Activities.CalenderImagesActivity;
import com.galdavio.mexicocalendar.Activities.CategoryDataMonthWiseActivity;
import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Also receives dashboard item taps from the HolidayAdapter it creates, because populateCalendar
 * sets itself as that adapter's listener.
 */
public class CalendarFragment extends Fragment implements HolidayAdapter.HolidayClickListener {

    /**
     * Set in onCreateView from getContext(); the casts below treat it as the MainActivity host.
     */
    public Context context;
    public ViewPager2 vpRecyclerView;
    public NestedScrollView nestedScrollView;
    /**
     * Label of the checked year button, such as the text of rb2024. It is static, passed to
     * MonthAdapter and used to build the holiday asset name.
     */
    public static String year = "";
    public MonthAdapter monthAdapter;
    public IconAdapter iconAdapter;
    public TextView dateTextView, dayTvTextView, monthTextView, monthName;
    public ImageView dayLightImg, moonPhasesImg, weatherImg;
    public TextView tvMoonPhases, tvWeather, tvDaylight;
    public FrameLayout adViewContainer;
    /**
     * Holiday cards for the shown month; showHolidays replaces it with a new list on every
     * non-empty load.
     */
    public ArrayList<EventData> _dayList = new ArrayList<>();
    /**
     * Day data for the selected year, with one entry per page and each entry holding a dayList of
     * days; static, so DeleteNoteClickListener reads it through the class.
     */
    public static CalendarResponse response;
    /**
     * Dashboard data for the selected year; its days feed the HolidayAdapter grid.
     */
    public CalendarResponse response_with_tags = null;
    public RecyclerView rcMainCategory, rcFestivals;
    public ImageView pervious;
    public ImageView next;

    public RadioGroup yearToggle;

    public RadioButton rb2023, rb2024;
    public RelativeLayout rl5Star;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_calendar, viewGroup, false);

        context = getContext();

        dateTextView = inflate.findViewById(R.id.tvDate);
        dayTvTextView = inflate.findViewById(R.id.tvDay);
        monthTextView = inflate.findViewById(R.id.tvMonth);
        moonPhasesImg = inflate.findViewById(R.id.ivMoonPhases);
        dayLightImg = inflate.findViewById(R.id.iv_dayLight);
        weatherImg = inflate.findViewById(R.id.ivWeather);
        adViewContainer = inflate.findViewById(R.id.adViewContainer);
        tvMoonPhases = inflate.findViewById(R.id.tvMoonPhasesInfo);
        tvWeather = inflate.findViewById(R.id.tvWeatherInfo);
        tvDaylight = inflate.findViewById(R.id.tvDayLightInfo);
        ImageView share_imageView = (ImageView) inflate.findViewById(R.id.share);
        rcMainCategory = (RecyclerView) inflate.findViewById(R.id.rcMainCategory);
        rcFestivals = (RecyclerView) inflate.findViewById(R.id.rcFestivals);
        yearToggle = (RadioGroup) inflate.findViewById(R.id.yearToggle);


        rl5Star = inflate.findViewById(R.id.rl5Star);
        pervious = inflate.findViewById(R.id.ivPervious);
        next = inflate.findViewById(R.id.ivNext);
        monthName = inflate.findViewById(R.id.tvMonthName);

        nestedScrollView = inflate.findViewById(R.id.nestedScrollView);
        vpRecyclerView = inflate.findViewById(R.id.rvNumbers);

        // The banner is added only when consent allows ads; otherwise the container is hidden so
        // it takes no space.
        if (AdConsentChecker.canShowAds(context)) {
            AdBannerView adView = new AdBannerView(getContext());
            AdLoader.loadBanner(adView, adViewContainer, getActivity());
        } else {
            adViewContainer.setVisibility(View.GONE);
        }

        // Dashboard grid of three columns; populateCalendar sets its adapter later.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rcMainCategory.setLayoutManager(gridLayoutManager);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._1sdp);
        rcMainCategory.addItemDecoration(new SpacingDecoration());


        rb2023 = (RadioButton) inflate.findViewById(R.id.rb2023);
        rb2024 = (RadioButton) inflate.findViewById(R.id.rb2024);
        // Seeds year from the first button before any check change fires.
        year = rb2023.getText().toString();
        yearToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Both branches follow the same steps: clear the old data, set the activity
                // subtitle to the year, load that year's day and dashboard configs, then rebuild
                // every view through populateCalendar. They differ only in button colors and
                // config names.
                if (i == R.id.rb2023) {
                    // The checked button takes one text color and the other button takes the
                    // contrasting one.
                    rb2023.setTextColor(Color.parseColor("#FFFFFF"));
                    rb2024.setTextColor(Color.parseColor("#FF00A9FF"));

                    year = rb2023.getText().toString();
                    response = null;
                    response_with_tags = null;
                    ((MainActivity) context).setSubtitle(year);
                    response = ((MainActivity) context).loadJsonConfig("calendar_data_2023");
                    response_with_tags = ((MainActivity) context).loadJsonConfig("dashboard2023");
                    populateCalendar();
                } else if (i == R.id.rb2024) {
                    rb2023.setTextColor(Color.parseColor("#FF00A9FF"));
                    rb2024.setTextColor(Color.parseColor("#FFFFFF"));

                    year = rb2024.getText().toString();
                    response = null;
                    response_with_tags = null;
                    ((MainActivity) context).setSubtitle(year);
                    response = ((MainActivity) context).loadJsonConfig("calendar_data_2024");
                    response_with_tags = ((MainActivity) context).loadJsonConfig("dashboard2024");
                    populateCalendar();

                }
            }
        });
        // Runs after the listener is registered, so checking a button here, when it changes the
        // selection, loads data through onCheckedChanged. Any current year other than 2023 selects
        // 2024; for example, 2025 opens the 2024 calendar.
        if (String.valueOf(Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)).equalsIgnoreCase("2023")) {
            rb2023.setChecked(true);
        } else {
            rb2024.setChecked(true);
        }


        // The rating row opens the store listing through rateApp whether or not data has loaded.
        rl5Star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response != null) {

                }
                rateApp();


            }
        });

        return inflate;
    }

    /**
     * Rebuilds the month pager, today's header and the dashboard grid from response and
     * response_with_tags. It runs on every year change and creates new adapters each time.
     */
    public void populateCalendar() {
        if (response != null) {
            // Pager setup and the month title run only when day data has loaded.
            vpRecyclerView.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            monthAdapter = new MonthAdapter(context, response.days, year);
            vpRecyclerView.setAdapter(monthAdapter);

            // The arrows move one page without animation; ViewPager2 clamps an index stepped past
            // the first or last page.
            pervious.setOnClickListener(v -> vpRecyclerView.setCurrentItem(vpRecyclerView.getCurrentItem() - 1, false));

            next.setOnClickListener(v -> vpRecyclerView.setCurrentItem(vpRecyclerView.getCurrentItem() + 1, false));
            // Jumping to the current month relies on the page index equalling Calendar.MONTH, so
            // it happens only when there are at least twelve pages. In March, MONTH is 2, so page
            // 2 is shown and its holidays are loaded.
            if (response.days.size() >= 12) {
                try {
                    int i = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH);
                    vpRecyclerView.setCurrentItem(i, false);
                    loadHolidays(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Redraws the month pages once, one second after setup; Handler() binds to the calling
            // thread's looper, which is the main thread here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        monthAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 1000);
            // The title uses the page just selected: its month name and year name joined by a
            // dash.
            monthName.setText(response.days.get(vpRecyclerView.getCurrentItem()).monthName + "-" + response.days.get(vpRecyclerView.getCurrentItem()).yearName);

            vpRecyclerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageScrolled(int i, float f, int i2) {
                }

                // Each page change sets the title, scrolls the surrounding scroll view back to its
                // top and reloads that month's holidays. Any exception, such as a bad index, is
                // only logged.
                @Override
                public void onPageSelected(int i) {
                    try {
                        monthName.setText(response.days.get(i).monthName + "-" + response.days.get(i).yearName);
                        nestedScrollView.fullScroll(View.FOCUS_UP);
                        nestedScrollView.scrollTo(0, 0);

                        loadHolidays(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        // Fills the header for today by searching the current month's page for the day whose
        // fullDate equals today in yyyy-MM-dd form; 5 March 2024, for example, gives 2024-03-05.
        // When the selected year is not the current year, nothing matches and the header keeps its
        // previous text.
        try {
            int i = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            // Entries with a null fullDate are skipped, and the loop stops at the first match.
            for (int j = 0; j < response.days.get(i).dayList.size(); j++) {
                if (response.days.get(i).dayList.get(j).fullDate != null) {
                    if (response.days.get(i).dayList.get(j).fullDate.equalsIgnoreCase(simpleDateFormat.format(date))) {
                        monthTextView.setText(response.days.get(i).dayList.get(j).monthNameEng);
                        dateTextView.setText(response.days.get(i).dayList.get(j).date);
                        dayTvTextView.setText(response.days.get(i).dayList.get(j).day);
                        tvWeather.setText(response.days.get(i).dayList.get(j).weather);
                        tvDaylight.setText(response.days.get(i).dayList.get(j).dayLight);
                        tvMoonPhases.setText("Moon: " + response.days.get(i).dayList.get(j).moonPhases);
                        // The icon fields hold drawable resource names, which are resolved to ids
                        // by name in this package and loaded by Glide without disk caching.
                        Glide.with(weatherImg.getContext()).load(context.getResources().getIdentifier(response.days.get(i).dayList.get(j).weatherIcon, "drawable", context.getPackageName())).diskCacheStrategy(DiskCacheStrategy.NONE).into(weatherImg);
                        Glide.with(dayLightImg.getContext()).load(context.getResources().getIdentifier(response.days.get(i).dayList.get(j).dayLightIcon, "drawable", context.getPackageName())).diskCacheStrategy(DiskCacheStrategy.NONE).into(dayLightImg);
                        Glide.with(moonPhasesImg.getContext()).load(context.getResources().getIdentifier(response.days.get(i).dayList.get(j).moonPhasesIcon, "drawable", context.getPackageName())).diskCacheStrategy(DiskCacheStrategy.NONE).into(moonPhasesImg);
                        break;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Posting defers building the grid adapter until after the queued UI work, by which time
        // the grid normally has the laid-out width that HolidayAdapter receives.
        if (response_with_tags != null) {
            rcMainCategory.post(new Runnable() {
                @Override
                public void run() {
                    HolidayAdapter holidayAdapter = new HolidayAdapter(context, response_with_tags.days, rcMainCategory.getWidth());
                    // Routes dashboard taps to onHolidayClick.
                    holidayAdapter.listener = CalendarFragment.this;

                    rcMainCategory.setAdapter(holidayAdapter);
                }
            });
        }
    }

    /**
     * Shows the holiday cards for one month key in the given list, or hides the list when the key
     * is absent or its array is empty. It reads and parses the whole holiday asset on every call.
     * A JSONException, from malformed JSON or from a card missing title, color, date or day, is
     * logged and leaves the list's visibility as it was.
     */
    public void showHolidays(String str, RecyclerView recyclerView) {

        try {
            JSONObject jSONObject = new JSONObject(readHolidayJson());
            if (jSONObject.has(str)) {
                JSONArray jSONArray = jSONObject.getJSONArray(str);
                if (jSONArray.length() != 0) {
                    this._dayList = new ArrayList<>();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        EventData eventData = new EventData();
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        eventData.title = jSONObject2.getString("title");
                        // imageUri is optional and becomes an empty string when absent; the other
                        // four fields are required.
                        eventData.imageUri = jSONObject2.optString("imageUri");
                        eventData.color = jSONObject2.getString("color");
                        eventData.date = jSONObject2.getString("date");
                        eventData.day = jSONObject2.getString("day");
                        eventData.count = 0;
                        this._dayList.add(eventData);
                    }
                    LinearLayoutManager _linearLayoutManager = new LinearLayoutManager(context);
                    _linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(_linearLayoutManager);
                    recyclerView.setAdapter(new CountdownCardAdapter(context, this._dayList));
                    recyclerView.setVisibility(View.VISIBLE);
                    // Returning here means the GONE below applies only to the missing or empty
                    // cases.
                    return;
                }
            }
            recyclerView.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * i is the zero-based month index, the same as the pager page index, and it selects the entry
     * in the month_names string array.
     */
    public void loadHolidays(int i) {

        // Holidays are keyed by the first word of the month name; the full name is the fallback.
        try {
            showHolidays(context.getResources().getStringArray(R.array.month_names)[i].split(" ")[0], rcFestivals);
        } catch (Exception e) {
            e.printStackTrace();
            showHolidays(context.getResources().getStringArray(R.array.month_names)[i], rcFestivals);
        }
    }

    /**
     * Reads the whole holiday asset and returns it as UTF-8 text, or null if it cannot be opened
     * or read. The path is the host's subtitle folder followed by /calendar_holidays_2024.json
     * when year is 2024.
     */
    public String readHolidayJson() {
        try {
            InputStream open = context.getAssets().open(((MainActivity) context).subtitle + "/calendar_holidays_" + year + ".json");
            // The buffer is sized from available() and filled with a single read.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            return new String(bArr, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens a dashboard item: month-wise lists for the "monthlywise" tag, the month images for any
     * other.
     */
    @Override
    public void onHolidayClick(CalendarDay item) {
        // The tag comparison ignores case, so MonthlyWise also opens the month-wise screen.
        Intent intent = new Intent(context, item.tag.equalsIgnoreCase("monthlywise") ? CategoryDataMonthWiseActivity.class : CalenderImagesActivity.class);
        // Passes the item's file, record id, name and tag as extras.
        intent.putExtra("file", item.file);
        intent.putExtra("_id", item.recordId);
        intent.putExtra("cat_name", item.name);
        intent.putExtra("tag", item.tag);
        startActivity(intent);
    }

    /**
     * Opens the app's store page by its market URI, falling back to the web listing when no
     * installed app handles that URI.
     */
    public void rateApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}

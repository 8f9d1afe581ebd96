/*
 * Shows a calendar JSON config as month pages in a ViewPager2 linked to a TabLayout, with the
 * selected page's month and year written above the pager. onCreate reads the category name, "tag"
 * and "file" extras, registers the page callback and then loads the data. An empty day list brings
 * up the no-data alert. Otherwise a banner is attached, FragmentPagesAdapter builds one page per
 * CalendarDay using the tag, and the pager may jump to the current month. The callback reads
 * imageData, which is filled only after the callback is registered, so it relies on pages being
 * selected after the adapter is set.
 */
package com.galdavio.mexicocalendar.Activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavio.mexicocalendar.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import app.ads.AdBaseActivity;

import app.binding.CategoryDataMonthWiseBindingBase;

import app.calendar.ui.FragmentPagesAdapter;

import app.model.CalendarDay;

import app.model.CalendarResponse;

public class CategoryDataMonthWiseActivity extends AdBaseActivity {
    public CategoryDataMonthWiseBindingBase binding;
    public CalendarResponse imageData = null;
    /**
     * Replaced by the "tag" intent extra in onCreate and passed to the page adapter.
     */
    public String tag = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CategoryDataMonthWiseActivity.this, R.layout.activity_category_data_month_wise);
        // Selected and unselected tab text share the same white, so only the indicator marks the
        // current tab.
        binding.tabs.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.white));
        binding.tabs.setTabTextColors(this.getResources().getColor(R.color.white), this.getResources().getColor(R.color.white));
        String Id = getIntent().getStringExtra("_id");
        String name = getIntent().getStringExtra("cat_name");
        tag = getIntent().getStringExtra("tag");
        String desc = "";
        if (getIntent().hasExtra("commonData1")) {
            desc = getIntent().getStringExtra("commonData1");
        }
        binding.toolbar.tvToolbarCatName.setText(name);
        binding.toolbar.ivBack.setOnClickListener(view -> onBackPressed());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Show the month and year of the selected page.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24 and later the text goes through HtmlCompat; older releases use the
                        // single-argument Html.fromHtml.
                        binding.tvMonthName.setText(HtmlCompat.fromHtml(imageData.days.get(i).value + "-" + imageData.days.get(i).year, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    } else {
                        binding.tvMonthName.setText(Html.fromHtml(imageData.days.get(i).value + "-" + imageData.days.get(i).year));
                    }
                } catch (Exception e) {
                    // The label joins the day's value and year with a hyphen and parses the result
                    // as HTML. Failures, such as imageData still being null or i lying past the
                    // end of days, are printed, and the label is left unchanged.
                    e.printStackTrace();
                }
            }
        });
        if (tag.equalsIgnoreCase("muhurtham")) {
        }
        imageData = loadJsonConfig(getIntent().getStringExtra("file"));
        if (imageData != null) {
            if (imageData.days.size() == 0) {
                showNoDataAlert();
            } else {
                attachBanner(binding.adViewContainer);
                ViewPager2 pager = binding.viewPager;
                ArrayList<CalendarDay> days = imageData.days;
                FragmentPagesAdapter monthPagerAdapter = new FragmentPagesAdapter(this, days, tag);
                binding.viewPager.setAdapter(monthPagerAdapter);
                TabLayout tabs = binding.tabs;
                // The configuration callback is empty, so the mediator creates one tab per page
                // but gives none of them a label.
                new TabLayoutMediator(tabs, binding.viewPager, (tab, position) -> {

                }).attach();
                // Only with twelve or more pages is there a page for every zero-based month; with
                // fewer, the pager stays on page 0. In October MONTH is 9, so the pager opens on
                // page 9 without animation.
                if (imageData.days.size() >= 12) {
                    try {
                        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                        int month = calendar.get(Calendar.MONTH);
                        binding.viewPager.setCurrentItem(month, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}

/*
 * Shows the pages of a calendar JSON config, named by the "file" intent extra, in a swipeable
 * pager with a banner ad. onCreate loads the data through the inherited loadJsonConfig and shows a
 * no-data alert when the day list is empty. Otherwise it builds the pager adapter and opens the
 * pager on the current month. Previous and next controls move the pager one page at a time through
 * onClick.
 */
package com.galdavio.mexicocalendar.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.galdavio.mexicocalendar.R;

import java.util.Calendar;
import java.util.TimeZone;

import app.ads.AdBaseActivity;

import adapter.ImagesPagerAdapter;

import binding.CalenderImagesBinding;

import app.model.CalendarResponse;

public class CalenderImagesActivity extends AdBaseActivity implements View.OnClickListener {
    /**
     * Set by onCreate; it goes with this instance.
     */
    public CalenderImagesBinding binding;
    /**
     * Stays null when loadJsonConfig returns nothing; then no adapter, banner or alert is set up,
     * but the listeners below are still attached.
     */
    public CalendarResponse imageData = null;

    @Override
    public void onClick(View view) {
        // Both checks run on every click; each moves the pager by one page with a smooth scroll,
        // next forward and previous back.
        if (view.getId() == R.id.ivNext) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
        }
        if (view.getId() == R.id.ivPervious) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Registered on the pager in onCreate; every callback is empty, so page changes trigger
     * nothing here.
     */
    public static final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender_images);
        String fileName = getIntent().getStringExtra("file");
        imageData = loadJsonConfig(fileName);
        if (imageData != null) {
            if (imageData.days.size() == 0) {
                showNoDataAlert();
            } else {
                attachBanner(binding.adViewContainer);
                ImagesPagerAdapter imagesPagerAdapter = new ImagesPagerAdapter(this, imageData.days);
                binding.viewPager.setAdapter(imagesPagerAdapter);
                try {
                    // Open the pager on the current month.
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    int month = calendar.get(Calendar.MONTH);
                    // MONTH is zero-based, so in March the pager opens on page 2, without
                    // animation.
                    binding.viewPager.setCurrentItem(month, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.toolbar.ivBack.setOnClickListener(view -> onBackPressed());
        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);
        String Id = getIntent().getStringExtra("_id");
        String name = getIntent().getStringExtra("cat_name");
        binding.toolbar.tvToolbarCatName.setText(name);
    }
}

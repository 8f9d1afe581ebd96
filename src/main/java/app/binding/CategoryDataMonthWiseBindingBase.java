/*
 * Holds the views and the two included bindings of the month-wise category screen, each set once
 * by the constructor. The value 2 passed to the superclass is the binding's local field count, the
 * only non-zero count among these bases. The progress bar and toolbar fields hold bindings, not
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CategoryDataMonthWiseBindingBase extends ViewDataBinding
{
    public final FrameLayout adViewContainer;

    /**
     * Binding of the included progress bar layout; the subclass sets its view model to null after
     * each full invalidation.
     */
    public final ProgressBarBindingBase progressBar;

    public final TabLayout tabs;

    public final ToolbarBindingBase toolbar;

    public final TextView tvMonthName;

    public final ViewPager2 viewPager;

    /**
     * Argument order must match the casts in CategoryDataMonthWiseBinding.
     */
    public CategoryDataMonthWiseBindingBase(Object object, View root, FrameLayout frameLayout, ProgressBarBindingBase progressBarBinding, TabLayout tabLayout, ToolbarBindingBase toolbarBinding, TextView textView, ViewPager2 v)
    {
        super(object, root, 2);
        this.adViewContainer = frameLayout;
        this.progressBar = progressBarBinding;
        this.tabs = tabLayout;
        this.toolbar = toolbarBinding;
        this.tvMonthName = textView;
        this.viewPager = v;
    }
}

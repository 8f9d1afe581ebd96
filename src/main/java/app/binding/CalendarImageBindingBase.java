/*
 * Declares the views that a calendar image binding exposes and stores each one once from the
 * constructor; the binding has no observable local fields. Subclasses must pass the views in the
 * order imageCalendar, tvNext, tvPrevious, tvMonthName.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public abstract class CalendarImageBindingBase extends ViewDataBinding {
    public static final int includeId = 0;
    public final ZoomageView imageCalendar;
    public final TextView tvNext;
    public final TextView tvPrevious;
    public final TextView tvMonthName;
    public CalendarImageBindingBase(Object object, View rawIds, ZoomageView imageCalendar, TextView tvNext, TextView tvPrevious, TextView tvMonthName) {
        super(object, rawIds, 0);
        this.imageCalendar = imageCalendar;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
        this.tvMonthName = tvMonthName;
    }
}

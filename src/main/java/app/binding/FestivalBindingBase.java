/*
 * Exposes the single festival text view, stored once by the constructor; the binding has no
 * observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FestivalBindingBase extends ViewDataBinding {
    public static final int includeId = 0;
    public final TextView tvFestival;
    public FestivalBindingBase(Object object, View rawIds, TextView tvFestival) {
        super(object, rawIds, 0);
        this.tvFestival = tvFestival;
    }
}

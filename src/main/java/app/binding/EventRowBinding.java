/*
 * Plain holder for the nine views of a countdown card, filled by whoever finds them in the layout.
 * It has no data binding, no dirty flags and no rebind. Each field is set once in the constructor,
 * and callers write to the views directly.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of one countdown card, as found by the adapter; nothing is bound.
 */
public final class EventRowBinding {
    /**
     * The card that is the row's root view.
     */
    public final CardView rootView;
    public final ImageView imageView;
    public final TextView dayLabelView;
    public final TextView dayCountView;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView hourCountView;
    public final TextView minuteCountView;
    public final TextView secondCountView;

    /**
     * Arguments arrive in field order and are stored exactly as given; none is checked for null.
     */
    public EventRowBinding(CardView rootView, ImageView imageView, TextView dayLabelView, TextView dayCountView, TextView dateView, TextView titleView, TextView hourCountView, TextView minuteCountView, TextView secondCountView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.dayLabelView = dayLabelView;
        this.dayCountView = dayCountView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.hourCountView = hourCountView;
        this.minuteCountView = minuteCountView;
        this.secondCountView = secondCountView;
    }
}

/*
 * Stores the colorHexValues entry at the selected spinner position as the countdown's
 * selectedColor. The spinner's items must line up with colorHexValues by index, because a position
 * past the array's end throws.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;

/**
 * Listener for spinner selection.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final NewCountdownActivity activity;

    public SpinnerSelectListener(NewCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, final int i, long j) {
        activity.selectedColor = activity.colorHexValues[i];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

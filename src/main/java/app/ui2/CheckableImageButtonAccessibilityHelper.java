/*
 * Accessibility delegate that reports a CheckableImageButton's checkable and checked state to
 * accessibility services. It reads the button given at construction, not the view passed to each
 * callback.
 */
package app.ui2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class CheckableImageButtonAccessibilityHelper extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableImageButtonAccessibilityHelper(CheckableImageButton button) {
        super();
        this.button = button;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // The default node info is filled first, and the check state is then set on top of it.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setCheckable(button.isCheckable());
        info.setChecked(button.isChecked());
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(view, event);
        // Events carry the checked state as well, so announcements agree with the node info.
        event.setChecked(button.isChecked());
    }
}

/*
 * Tests CollapsingTextHelper's static interpolation helpers and checks that a layout which cannot
 * be built leaves nothing to draw.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollapsingTextHelperTest {

    @Test
    public void interpolatesFromStartToEnd() {
        // With no interpolator the fraction is used as is: 0 + (10 - 0) * 0.25 = 2.5. An
        // interpolator that always returns 1 moves the result to the end value, 10.
        assertEquals(2.5F, CollapsingTextHelper.lerp(0F, 10F, 0.25F, null), 0F);
        assertEquals(10F, CollapsingTextHelper.lerp(0F, 10F, 0.25F, fraction -> 1F), 0F);
        // Each channel is blended on its own: alpha 255 + (55 - 255) * 0.25 = 205, red 200 + (40 -
        // 200) * 0.25 = 160, green 0 + 80 * 0.25 = 20, and blue stays 100.
        int blended = CollapsingTextHelper.blendColors(0.25F, Color.argb(255, 200, 0, 100), Color.argb(55, 40, 80, 100));
        assertEquals(Color.argb(205, 160, 20, 100), blended);
    }

    @Test
    public void layoutThatCannotBeBuiltLeavesNothingToDraw() {
        CollapsingTextHelper helper = new CollapsingTextHelper(new View(RuntimeEnvironment.getApplication()));
        helper.text = "Calendar";
        // Bounds narrower than nothing: the platform refuses a layout of negative width.
        helper.collapsedBounds.set(100, 0, 0, 20);
        // When the layout fails, both textLayout and textToDraw must end up null, so the draw step
        // has nothing to paint.
        helper.calculateLayout(helper.collapsedTextSize);
        assertNull(helper.textLayout);
        assertNull(helper.textToDraw);
    }
}

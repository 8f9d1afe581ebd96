/*
 * Lays out one line of text and animates its position, size, colour, letter spacing and shadow
 * between an expanded and a collapsed state inside a host view. recalculate builds a single-line,
 * ellipsized layout at each end size to place the text within its bounds and gravity, then applies
 * the current expandFraction. setExpansion clamps a new fraction to 0..1 and interpolates the same
 * properties from the stored draw origins. Bounds, sizes, text and typefaces are public fields set
 * by the owner, and recalculate must run after they change, once the view has a size.
 */
package app.ui2;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

import app.text.TextAnimator;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.ViewCompat;

public final class CollapsingTextHelper {
    /**
     * recalculate recycles and clears this, and nothing in this class creates it.
     */
    public Bitmap expandedBitmap;
    public final Rect collapsedBounds;
    /**
     * Set by updateIsValidBounds.
     */
    public boolean isBoundsValid;
    /**
     * 0 means fully expanded and 1 fully collapsed, since every lerp runs from the expanded value
     * to the collapsed one.
     */
    public float expandFraction;
    public float collapsedTextSize;
    public float expandedTextSize;
    /**
     * No horizontal bits are set, so the text starts at the left edge.
     */
    public int expandedGravity = Gravity.CENTER_VERTICAL;
    public int collapsedGravity = Gravity.CENTER_VERTICAL;
    public ColorStateList collapsedTextColor;
    public ColorStateList expandedTextColor;
    /**
     * When null, colours come from each list's default colour rather than a state lookup.
     */
    public int[] stateSet;
    /**
     * Ratio of the requested size to expandedTextSize, set by calculateLayout and 1 at either end
     * size.
     */
    public float scale;
    public CharSequence text;
    /**
     * Text of the last built layout; while it is null, the next calculateLayout rebuilds.
     */
    public CharSequence textToDraw;
    /**
     * Accumulates the size, typeface, colour, letter spacing and shadow applied by the methods
     * below.
     */
    public final TextPaint textPaint;
    public StaticLayout textLayout;
    /**
     * Collapsed text ellipsized to the layout width; its measured width places the text
     * horizontally in the collapsed state.
     */
    public CharSequence displayText;
    public Typeface expandedTypeface;
    public Typeface currentTypeface;
    public final View view;
    /**
     * Left, right and bottom blend the two rects, but top blends the two draw Y values.
     */
    public final RectF currentBounds;
    public float currentTextSize;
    public final Rect expandedBounds;
    public float collapsedDrawX;
    public float collapsedDrawY;
    public float expandedDrawX;
    public float expandedDrawY;
    public float currentDrawX;
    public float currentDrawY;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
    public ColorStateList shadowColor;
    public float letterSpacing;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator sizeInterpolator;
    public boolean isRtl;
    public Typeface collapsedTypeface;
    /**
     * Forces calculateLayout to rebuild even when size and typeface are unchanged; it is cleared
     * only on a pass with positive width.
     */
    public boolean needsRecalc;
    /**
     * A copy of textPaint taken at construction, used only by measureTextWidth, so measuring
     * leaves the drawing paint untouched.
     */
    public final TextPaint measurePaint;
    public TextAnimator textAnimator;

    public CollapsingTextHelper(View view) {
        // With both sizes at 15, every call with size 15 takes calculateLayout's collapsed branch
        // until the sizes are changed.
        this.collapsedTextSize = 15.0F;
        this.expandedTextSize = 15.0F;
        this.view = view;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        this.measurePaint = new TextPaint(this.textPaint);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    /**
     * Width of the whole text at collapsed size in expandedTypeface with the letter spacing
     * applied; 0 when text is null.
     */
    public final float measureTextWidth() {
        if (this.text == null) {
            return 0.0F;
        } else {
            TextPaint paint = this.measurePaint;
            paint.setTextSize(this.collapsedTextSize);
            paint.setTypeface(this.expandedTypeface);
            paint.setLetterSpacing(this.letterSpacing);
            return paint.measureText(this.text, 0, this.text.length());
        }
    }

    public final boolean isRtlText(CharSequence charSequence) {
        // The view's direction only picks the fallback. The first strong character decides, so
        // Hebrew text is RTL even in an LTR view, and text with no strong character follows the
        // view.
        boolean isRtl = ViewCompat.getLayoutDirection(this.view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        return (isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).isRtl(charSequence, 0, charSequence.length());
    }

    /**
     * Builds textLayout only at one of the two end sizes; any other requested size keeps the
     * expanded layout and records the ratio in scale.
     */
    public final void calculateLayout(float f) {
        if (this.text != null) {
            float availableWidth = (float)this.collapsedBounds.width();
            float expandedWidth = (float)this.expandedBounds.width();
            float textSize;
            boolean defaultIsUsed;
            // Sizes within 0.001 of collapsedTextSize count as collapsed and use the collapsed
            // bounds' width.
            if (Math.abs(f - this.collapsedTextSize) < 0.001F) {
                textSize = this.collapsedTextSize;
                this.scale = 1.0F;
                // The rebuild flag starts true when the typeface changes, and size and needsRecalc
                // are added below.
                defaultIsUsed = this.currentTypeface != this.expandedTypeface;
                this.currentTypeface = this.expandedTypeface;
            } else {
                textSize = this.expandedTextSize;
                defaultIsUsed = this.currentTypeface != this.collapsedTypeface;
                this.currentTypeface = this.collapsedTypeface;
                if (Math.abs(f - textSize) < 0.001F) {
                    this.scale = 1.0F;
                } else {
                    // For example, with expandedTextSize 30, a request for 20 gives a scale of
                    // about 0.667.
                    this.scale = f / this.expandedTextSize;
                }

                float textScale = this.collapsedTextSize / this.expandedTextSize;
                // The layout is sized so that, shrunk by textScale, it fits the collapsed width.
                // With collapsed 15 and expanded 30, textScale is 0.5; expanded width 500 and
                // collapsed width 200 give 250 > 200, so the width is min(400, 500) = 400.
                availableWidth = expandedWidth * textScale > availableWidth ? Math.min(availableWidth / textScale, expandedWidth) : expandedWidth;
            }

            // With no width, the size is not updated and needsRecalc stays set, so a zero-width
            // pass can't clear a pending rebuild.
            if (availableWidth > 0.0F) {
                defaultIsUsed = this.currentTextSize != textSize || this.needsRecalc || defaultIsUsed;
                this.currentTextSize = textSize;
                this.needsRecalc = false;
            }

            // Rebuilds only when nothing has been built yet, or the size, typeface or needsRecalc
            // changed.
            if (this.textToDraw == null || defaultIsUsed) {
                this.textPaint.setTextSize(this.currentTextSize);
                this.textPaint.setTypeface(this.currentTypeface);
                // Linear text is turned on whenever the text is drawn scaled.
                this.textPaint.setLinearText(this.scale != 1.0F);
                this.isRtl = this.isRtlText(this.text);

                StaticLayout layout = null;
                try {
                    // The width is truncated to int, and the text is kept to one line ending in an
                    // ellipsis.
                    StaticLayoutBuilder builder = new StaticLayoutBuilder(this.text, this.textPaint, (int)availableWidth);
                    builder.ellipsize = TextUtils.TruncateAt.END;
                    builder.isRtl = this.isRtl;
                    builder.alignment = Layout.Alignment.ALIGN_NORMAL;
                    builder.includePad = false;
                    builder.maxLines = 1;
                    builder.lineSpacingAdd = 0.0F;
                    builder.lineSpacingMultiplier = 1.0F;
                    builder.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
                    layout = builder.build();
                } catch (StaticLayoutBuilder.BuildException e) {
                    Log.e("CollapsingTextHelper", e.getCause().getMessage(), e);
                }

                // A failed build leaves nothing to draw; the callers skip a null layout and text.
                this.textLayout = layout;
                this.textToDraw = layout != null ? layout.getText() : null;
            }

        }
    }

    public final void recalculate() {
        // Does nothing until the view has been measured with positive width and height.
        boolean canRecalculate = this.view.getHeight() > 0 && this.view.getWidth() > 0;
        if (canRecalculate) {
            // Saved so that the size in use on entry can be restored after both end sizes have
            // been laid out.
            float currentTextSize = this.currentTextSize;
            // Collapsed pass, which yields collapsedDrawX and collapsedDrawY.
            this.calculateLayout(this.collapsedTextSize);
            CharSequence measuredText = this.textToDraw;
            float collapsedThickness = 0.0F;
            float collapsedWidth;
            if (measuredText != null && this.textLayout != null) {
                // If the layout failed, displayText keeps its previous value.
                this.displayText = TextUtils.ellipsize(measuredText, this.textPaint, (float)this.textLayout.getWidth(), TextUtils.TruncateAt.END);
            }

            measuredText = this.displayText;
            if (measuredText != null) {
                collapsedWidth = this.textPaint.measureText(measuredText, 0, measuredText.length());
            } else {
                collapsedWidth = 0.0F;
            }

            // Gravity is resolved against the text's direction rather than the view's, so start
            // and end follow the text.
            int absoluteGravity = Gravity.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
            float collapsedStart;
            // Anything but top or bottom centres vertically.
            switch(absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    this.collapsedDrawY = (float)this.collapsedBounds.top;
                    break;
                case Gravity.BOTTOM:
                    // ascent is negative, so the origin sits one ascent above the bottom edge.
                    this.collapsedDrawY = (float)this.collapsedBounds.bottom + this.textPaint.ascent();
                    break;
                default:
                    TextPaint textPaint = this.textPaint;
                    // For example, ascent -12 and descent 4 give a half-height of 8, so a centreY
                    // of 50 puts the origin at 42.
                    float textTotalDimen = (textPaint.descent() - textPaint.ascent()) / 2.0F;
                    collapsedThickness = (float)this.collapsedBounds.centerY();
                    this.collapsedDrawY = collapsedThickness - textTotalDimen;
            }

            // Anything but centre or right draws at the left edge.
            switch(absoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    collapsedStart = (float)this.collapsedBounds.centerX();
                    collapsedThickness = collapsedWidth / 2.0F;
                    this.collapsedDrawX = collapsedStart - collapsedThickness;
                    break;
                case Gravity.RIGHT:
                    collapsedStart = (float)this.collapsedBounds.right;
                    collapsedThickness = collapsedWidth;
                    this.collapsedDrawX = collapsedStart - collapsedThickness;
                    break;
                default:
                    this.collapsedDrawX = (float)this.collapsedBounds.left;
            }

            // Expanded pass. If the two sizes are within 0.001, this takes the collapsed branch
            // again with the collapsed width and typeface.
            this.calculateLayout(this.expandedTextSize);
            // The expanded vertical position uses the layout's height, while the collapsed one
            // uses font metrics.
            float expandedHeight = this.textLayout != null ? (float)this.textLayout.getHeight() : 0.0F;
            collapsedWidth = 0.0F;
            measuredText = this.textToDraw;
            if (measuredText != null) {
                collapsedWidth = this.textPaint.measureText(measuredText, 0, measuredText.length());
            }

            collapsedStart = 0.0F;
            if (this.textLayout != null) {
                collapsedStart = this.textLayout.getLineLeft(0);
            }

            absoluteGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
            switch(absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    this.expandedDrawY = (float)this.expandedBounds.top;
                    break;
                case Gravity.BOTTOM:
                    // The layout's top sits one layout height above the bottom edge, shifted down
                    // by the descent.
                    this.expandedDrawY = (float)this.expandedBounds.bottom - expandedHeight + this.textPaint.descent();
                    break;
                default:
                    // The layout is centred on the bounds' vertical centre.
                    this.expandedDrawY = (float)this.expandedBounds.centerY() - expandedHeight / 2.0F;
            }

            switch(absoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    collapsedStart = (float)this.expandedBounds.centerX();
                    collapsedThickness = collapsedWidth / 2.0F;
                    this.expandedDrawX = collapsedStart - collapsedThickness;
                    break;
                case Gravity.RIGHT:
                    collapsedStart = (float)this.expandedBounds.right;
                    collapsedThickness = collapsedWidth;
                    this.expandedDrawX = collapsedStart - collapsedThickness;
                    break;
                default:
                    this.expandedDrawX = (float)this.expandedBounds.left;
            }

            // A cached bitmap no longer matches the new layout, so it is recycled and dropped.
            Bitmap bitmap = this.expandedBitmap;
            if (bitmap != null) {
                bitmap.recycle();
                this.expandedBitmap = null;
            }

            // Restores the size saved on entry; the size step below then moves it to the size for
            // the current fraction.
            this.updateAndInvalidate(currentTextSize);
            float fraction = this.expandFraction;
            // Repeats setExpansion's interpolation, which setExpansion itself skips when the
            // fraction hasn't changed.
            this.currentBounds.left = lerp((float)this.expandedBounds.left, (float)this.collapsedBounds.left, fraction, this.positionInterpolator);
            this.currentBounds.top = lerp(this.expandedDrawY, this.collapsedDrawY, fraction, this.positionInterpolator);
            this.currentBounds.right = lerp((float)this.expandedBounds.right, (float)this.collapsedBounds.right, fraction, this.positionInterpolator);
            this.currentBounds.bottom = lerp((float)this.expandedBounds.bottom, (float)this.collapsedBounds.bottom, fraction, this.positionInterpolator);
            this.currentDrawX = lerp(this.expandedDrawX, this.collapsedDrawX, fraction, this.positionInterpolator);
            this.currentDrawY = lerp(this.expandedDrawY, this.collapsedDrawY, fraction, this.positionInterpolator);
            this.updateAndInvalidate(lerp(this.expandedTextSize, this.collapsedTextSize, fraction, this.sizeInterpolator));
            lerp(0.0F, 1.0F, 1.0F - fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            ViewCompat.postInvalidateOnAnimation(this.view);
            lerp(1.0F, 0.0F, fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            ViewCompat.postInvalidateOnAnimation(this.view);
            int color;
            // The colour lists are compared by reference, and the same list skips blending.
            if (this.collapsedTextColor != this.expandedTextColor) {
                color = blendColors(fraction, this.getCurrentColor(this.expandedTextColor), this.getCurrentColor(this.collapsedTextColor));
                this.textPaint.setColor(color);
            } else {
                color = this.getCurrentColor(this.collapsedTextColor);
                this.textPaint.setColor(color);
            }

            float letterSpacing;
            if (this.letterSpacing != 0.0F) {
                letterSpacing = lerp(0.0F, this.letterSpacing, fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            } else {
                letterSpacing = this.letterSpacing;
            }

            this.textPaint.setLetterSpacing(letterSpacing);
            // The shadow grows from nothing when expanded to its full radius and offsets when
            // collapsed, and its colour blends up from transparent.
            this.textPaint.setShadowLayer(lerp(0.0F, this.shadowRadius, fraction, null), lerp(0.0F, this.shadowDx, fraction, null), lerp(0.0F, this.shadowDy, fraction, null), blendColors(fraction, this.getCurrentColor(null), this.getCurrentColor(this.shadowColor)));
            ViewCompat.postInvalidateOnAnimation(this.view);
        }

    }

    public final void setExpansion(float fraction) {
        // Clamps the fraction, so 1.4 becomes 1 and -0.2 becomes 0.
        if (fraction < 0.0F) {
            fraction = 0.0F;
        } else if (fraction > 1.0F) {
            fraction = 1.0F;
        }

        // An unchanged fraction returns without touching bounds or paint.
        if (fraction != this.expandFraction) {
            this.expandFraction = fraction;
            this.currentBounds.left = lerp((float)this.expandedBounds.left, (float)this.collapsedBounds.left, this.expandFraction, this.positionInterpolator);
            this.currentBounds.top = lerp(this.expandedDrawY, this.collapsedDrawY, this.expandFraction, this.positionInterpolator);
            this.currentBounds.right = lerp((float)this.expandedBounds.right, (float)this.collapsedBounds.right, this.expandFraction, this.positionInterpolator);
            this.currentBounds.bottom = lerp((float)this.expandedBounds.bottom, (float)this.collapsedBounds.bottom, this.expandFraction, this.positionInterpolator);
            this.currentDrawX = lerp(this.expandedDrawX, this.collapsedDrawX, this.expandFraction, this.positionInterpolator);
            this.currentDrawY = lerp(this.expandedDrawY, this.collapsedDrawY, this.expandFraction, this.positionInterpolator);
            // Size follows sizeInterpolator while positions follow positionInterpolator, so the
            // two can ease differently.
            this.updateAndInvalidate(lerp(this.expandedTextSize, this.collapsedTextSize, this.expandFraction, this.sizeInterpolator));
            lerp(0.0F, 1.0F, 1.0F - this.expandFraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            ViewCompat.postInvalidateOnAnimation(this.view);
            lerp(1.0F, 0.0F, this.expandFraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            ViewCompat.postInvalidateOnAnimation(this.view);
            int color;
            if (this.collapsedTextColor != this.expandedTextColor) {
                color = blendColors(this.expandFraction, this.getCurrentColor(this.expandedTextColor), this.getCurrentColor(this.collapsedTextColor));
                this.textPaint.setColor(color);
            } else {
                color = this.getCurrentColor(this.collapsedTextColor);
                this.textPaint.setColor(color);
            }

            float spacing;
            if (this.letterSpacing != 0.0F) {
                // Spacing is 0 when expanded and reaches letterSpacing when collapsed, eased
                // fast-out-slow-in.
                spacing = lerp(0.0F, this.letterSpacing, this.expandFraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
            } else {
                spacing = this.letterSpacing;
            }

            this.textPaint.setLetterSpacing(spacing);
            this.textPaint.setShadowLayer(lerp(0.0F, this.shadowRadius, this.expandFraction, null), lerp(0.0F, this.shadowDx, this.expandFraction, null), lerp(0.0F, this.shadowDy, this.expandFraction, null), blendColors(this.expandFraction, this.getCurrentColor(null), this.getCurrentColor(this.shadowColor)));
            ViewCompat.postInvalidateOnAnimation(this.view);
        }

    }

    public final void setCollapsedTextColor(ColorStateList colors) {
        // The same reference does nothing. Otherwise a full recalculate runs, which is skipped
        // until the view has a size.
        if (this.collapsedTextColor != colors) {
            this.collapsedTextColor = colors;
            this.recalculate();
        }

    }

    public final void updateAndInvalidate(float textSize) {
        // Rebuilds the layout only if the size reaches an end size or another rebuild reason
        // holds, but always posts an invalidate.
        this.calculateLayout(textSize);
        ViewCompat.postInvalidateOnAnimation(this.view);
    }

    /**
     * Mixes each ARGB channel linearly: ratio 0 returns color1 and 1 returns color2. For example,
     * at 0.25, red channels of 200 and 40 give 200*0.75 + 40*0.25 = 160. Channels are truncated,
     * not rounded.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        float inverseRatio = 1.0F - ratio;
        float a = (float)Color.alpha(color1) * inverseRatio + (float)Color.alpha(color2) * ratio;
        float r = (float)Color.red(color1) * inverseRatio + (float)Color.red(color2) * ratio;
        float g = (float)Color.green(color1) * inverseRatio + (float)Color.green(color2) * ratio;
        float b = (float)Color.blue(color1) * inverseRatio + (float)Color.blue(color2) * ratio;
        return Color.argb((int)a, (int)r, (int)g, (int)b);
    }

    /**
     * A null interpolator keeps the fraction linear. Otherwise the fraction is eased first, so one
     * mapping 0.5 to 0.8 puts the result 80% of the way from start to end.
     */
    public static float lerp(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }

        return AnimationUtils.lerp(startValue, endValue, fraction);
    }

    /**
     * A null list gives 0, which is fully transparent. Otherwise the colour for stateSet is used,
     * with 0 if no state matches, or the default colour when stateSet is null.
     */
    public final int getCurrentColor(ColorStateList colors) {
        if (colors == null) {
            return 0;
        } else {
            return this.stateSet != null ? colors.getColorForState(this.stateSet, 0) : colors.getDefaultColor();
        }
    }

    public final void updateIsValidBounds() {
        // True only when both rects have positive width and height; the method only sets the flag
        // and starts no layout.
        this.isBoundsValid = this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0;
    }
}

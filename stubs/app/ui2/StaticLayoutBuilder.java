/*
 * Hands the text, paint, width and option fields to the platform's StaticLayout.Builder, an API 23
 * class, in one build call; any RuntimeException from it comes back wrapped in BuildException.
 */
package app.ui2;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Stand-in for the material library's StaticLayoutBuilderCompat (package-private there): builds
 * the StaticLayout through the platform's StaticLayout.Builder.
 */
public final class StaticLayoutBuilder {
    public final CharSequence source;
    public final TextPaint paint;
    public final int width;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public boolean includePad = true;
    public int maxLines = Integer.MAX_VALUE;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier = 1.0F;
    public int hyphenationFrequency;

    public StaticLayoutBuilder(CharSequence source, TextPaint paint, int width) {
        this.source = source;
        this.paint = paint;
        this.width = width;
    }

    public StaticLayout build() throws BuildException {
        try {
            return StaticLayout.Builder.obtain(source, 0, source.length(), paint, width)
                    .setAlignment(alignment)
                    .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                    .setIncludePad(includePad)
                    .setEllipsize(ellipsize)
                    .setEllipsizedWidth(width)
                    .setMaxLines(maxLines)
                    .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .build();
        } catch (RuntimeException e) {
            throw new BuildException(e);
        }
    }

    /**
     * The layout could not be built; the cause tells why.
     */
    public static class BuildException extends Exception {
        public BuildException(Throwable cause) {
            super(cause);
        }
    }
}

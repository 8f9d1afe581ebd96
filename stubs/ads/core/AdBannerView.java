package ads.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (not served): a plain grey box labelled
 * "Ad", so a screen shows where its banner sits. Loading keeps the box as it is.
 */
public class AdBannerView extends View {
    public String adUnitId;
    public BannerSize adSize;
    /** The request of the last load, null until loadAd. */
    public AdRequest request;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * The size in dp set by setAdSize, else 320 x 50.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) ((adSize != null ? adSize.width : 320) * density);
        int height = (int) ((adSize != null ? adSize.height : 50) * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText("Ad", getWidth() / 2f, y, textPaint);
    }
}

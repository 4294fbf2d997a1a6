/*
 * Darkens everything behind this layout's children with a translucent overlay and erases a rounded
 * window from it. The window's bounds depend on the scanner mode and the canvas size. dispatchDraw
 * recomputes them only when that size changes, and setScannerType forces the next draw to
 * recompute. getMaskRect returns the last computed window, which is null before the first draw.
 */
package se.rensavia.androidapp.views.uicontrols.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ScannerType;
import unnamed.AppUtils;

public class MaskLayout extends RelativeLayout {
    public Paint maskPaint;
    public int maskColor;
    public RectF maskRect;

    public ScannerType.Mode scannerType = ScannerType.Mode.OCR;

    public int lastHeight = 0, lastWidth = 0;

    public MaskLayout(Context context) {
        super(context);
        initPaint();
    }

    public MaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        maskColor = Color.parseColor("#BB222222");
        // A software layer is used so that the CLEAR transfer mode erases the overlay to
        // transparent instead of painting over it.
        setLayerType(RelativeLayout.LAYER_TYPE_SOFTWARE, null);
        maskPaint = new Paint();
        maskPaint.setColor(0x00FFFFFF);
        maskPaint.setAlpha(0);
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.TRANSPARENT);
        // CLEAR makes maskPaint wipe pixels rather than add color, whatever color the paint has.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The overlay is painted first, the window is cut out next, and the children are drawn
        // last so they stay visible above both.
        canvas.drawColor(maskColor);

        if (canvas.getHeight() != lastHeight || canvas.getWidth() != lastWidth) {
            lastHeight = canvas.getHeight();
            lastWidth = canvas.getWidth();

            // proportion scales every offset to the canvas height; with a proportion of 2, the OCR
            // window's top edge lies at scaleByDensity(20).
            float proportion = (float) lastHeight / AppUtils.scaleByDensity(getContext(), 120);

            if (scannerType == ScannerType.Mode.OCR) {
                // OCR gives a full-width band inset by 10 units at the left, top and right, ending
                // 70 units down.
                maskRect = new RectF(AppUtils.scaleByDensity(getContext(), 10 * proportion),
                        AppUtils.scaleByDensity(getContext(), 10 * proportion),
                        lastWidth - AppUtils.scaleByDensity(getContext(), 10 * proportion),
                        AppUtils.scaleByDensity(getContext(), 70 * proportion));
            } else if (scannerType == ScannerType.Mode.QR) {
                // QR gives a window 100 units wide, centered horizontally, running from 10 to 110
                // units down.
                maskRect = new RectF(lastWidth / 2 - AppUtils.scaleByDensity(getContext(), 50 * proportion),
                        AppUtils.scaleByDensity(getContext(), 10 * proportion),
                        lastWidth - (lastWidth / 2 - AppUtils.scaleByDensity(getContext(), 50 * proportion)),
                        AppUtils.scaleByDensity(getContext(), 110 * proportion));
            }
        }

        if (maskRect != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                canvas.drawRoundRect(maskRect, 5.0f, 5.0f, maskPaint);
            else
                canvas.drawRect(maskRect, maskPaint);
        }
        super.dispatchDraw(canvas);
    }

    public RectF getMaskRect() {
        return maskRect;
    }

    public void setScannerType(ScannerType.Mode scannerType) {
        this.scannerType = scannerType;
        // forces the mask rect to be recomputed on the next draw
        lastHeight--;
        invalidate();
    }
}

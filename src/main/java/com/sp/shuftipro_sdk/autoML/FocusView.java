/*
 * Custom view that darkens everything outside an oval filling its bounds. Each draw rebuilds one
 * shared path, inverts its fill so it covers the area outside the oval, clips the canvas to it and
 * floods that area with translucent black.
 */
package com.sp.shuftipro_sdk.autoML;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FocusView extends View {
    public Paint backgroundPaint;
    public Paint borderPaint;
    public Path focusPath = new Path();
    public int offsetX;
    public int offsetY;
    public int viewWidth;
    public int viewHeight;

    public FocusView(Context context) {
        super(context);
        initPaints();
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.TRANSPARENT);
        backgroundPaint.setStrokeWidth(10.0f);

        borderPaint = new Paint();
        borderPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStrokeWidth(10.0f);
    }



    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        focusPath.reset();

        viewWidth = getWidth() ;
        viewHeight = getHeight();

        // Because viewWidth equals getWidth(), both offsets come out as zero, e.g. (1080 - 1080) /
        // 2 = 0, so the oval spans the whole view.
        offsetX = (getWidth() - viewWidth) / 2;
        offsetY = (getHeight() - viewHeight) / 2;

        focusPath.addOval(new RectF(offsetX, offsetY, offsetX + viewWidth, offsetY + viewHeight), Path.Direction.CCW);
        // Inverse fill makes the path, and the later clip, cover the region outside the oval
        // rather than inside it.
        focusPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        // Both paints are transparent, so this circle and the path stroke leave no visible mark.
        canvas.drawCircle(getWidth(), getHeight(), 500.0f, backgroundPaint);
        canvas.drawPath(focusPath, borderPaint);

        // Clip to the custom path and draw the rest of the content
        canvas.clipPath(focusPath);
        canvas.drawColor(Color.parseColor("#A6000000"));
    }

}

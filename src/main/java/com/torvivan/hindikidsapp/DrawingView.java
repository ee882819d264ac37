package com.torvivan.hindikidsapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Drawing surface of the paint screen. Finished strokes go into a bitmap on ACTION_UP; the stroke
 * in progress is drawn over it on every frame.
 */
public class DrawingView extends View {
    private Path drawPath = new Path();
    private Paint drawPaint = new Paint();
    private Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    private float lastBrushSize;
    private int paintAlpha = 255;
    private Random random = new Random();

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black, the colour of the first swatch, which starts out selected.
        drawPaint.setColor(Color.BLACK);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        lastBrushSize = getResources().getInteger(R.integer.medium_size);
        setBrushSize(lastBrushSize);
        // In a layer of its own, the eraser's stroke in progress clears to see-through, not black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The magic tool gives every new stroke a random colour.
                if (MyPaint1.toolMode == 1) {
                    setColor(String.format("#%06x", random.nextInt(0x1000000)));
                }
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(x, y);
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void setColor(String newColor) {
        drawPaint.setColor(Color.parseColor(newColor));
        // setColor also sets the alpha, so the chosen opacity is put back.
        drawPaint.setAlpha(paintAlpha);
        invalidate();
    }

    public void setBrushSize(float newSize) {
        drawPaint.setStrokeWidth(newSize);
    }

    public void setLastBrushSize(float lastSize) {
        lastBrushSize = lastSize;
    }

    public float getLastBrushSize() {
        return lastBrushSize;
    }

    public void setErase(boolean isErase) {
        drawPaint.setXfermode(isErase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * Opacity on the 0 to 100 scale of the seek bar.
     */
    public int getPaintAlpha() {
        return Math.round(paintAlpha / 255f * 100);
    }

    public void setPaintAlpha(int newAlpha) {
        paintAlpha = Math.round(newAlpha / 100f * 255);
        drawPaint.setAlpha(paintAlpha);
    }

    public void startNew() {
        canvasBitmap.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    public void refreshCanvas() {
        invalidate();
    }

    /**
     * White outlines to colour in. MyPaint1 passes a canvas it never sets, so they go on this
     * view's own canvas.
     */
    public void drawShapes(Canvas canvas) {
        Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(8);
        outline.setColor(Color.WHITE);
        float w = getWidth() / 4f;
        float h = getHeight() / 4f;
        float r = Math.min(w, h) * 0.8f;
        drawCanvas.drawCircle(w, h, r, outline);
        drawCanvas.drawRect(3 * w - r, h - r, 3 * w + r, h + r, outline);
        drawCanvas.drawOval(3 * w - r, 3 * h - r / 2, 3 * w + r, 3 * h + r / 2, outline);
        Path triangle = new Path();
        triangle.moveTo(w, 3 * h - r);
        triangle.lineTo(w + r, 3 * h + r);
        triangle.lineTo(w - r, 3 * h + r);
        triangle.close();
        drawCanvas.drawPath(triangle, outline);
        invalidate();
    }
}

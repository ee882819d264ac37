/*
 * Lets a finger draw smooth strokes. onTouchEvent sends each down, move and up event to touchDown,
 * touchMove or touchUp, and each of these extends one Path. It then invalidates the view so onDraw
 * strokes the whole path with the shared round-capped 30-pixel Paint.
 */
package com.torvivan.hindikidsapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

public class DrawView extends View {

    private Bitmap bitmap;
    /**
     * Static, so every instance draws with one Paint; each new DrawView replaces it, and outside
     * code can restyle strokes through it.
     */
    public static Paint paint;
    int height = 0;
    int width = 0;

    private Path path = new Path();

    public DrawView(Context context, int w, int h) {
        super(context);
        paint = new Paint();
        this.width = w;
        this.height = h;

        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(30);
    }

    float lastX;
    float lastY;

    public void touchMove(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // A move under 5 pixels on both axes is dropped and lastX/lastY are kept. From (0,0), a
        // move to (10,4) curves toward the midpoint (5,2) and stores (10,4); a following move to
        // (12,6) is ignored.
        if (dx >= 5 || dy >= 5) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    public void touchDown(float x, float y) {
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    public void touchUp(float x, float y) {
        // Draws a straight segment from the last curve end to the lift point, so the stroke
        // reaches where the finger left.
        path.lineTo(x, y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is never reset, so all strokes so far are redrawn on each frame.
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp(x, y);
                invalidate();
                break;
        }
        // Returning true claims the gesture, so later move and up events keep arriving.
        return true;
    }
}

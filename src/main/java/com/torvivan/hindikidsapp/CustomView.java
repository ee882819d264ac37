package com.torvivan.hindikidsapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finished strokes are drawn into the bitmap on ACTION_UP, and only the stroke in progress stays
 * in path, which is drawn again on every frame.
 */
public class CustomView extends View
{
	public Paint paint = new Paint(); // Paint for the drawn line
	public Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
	private Bitmap bitmap; // drawing area
	private Canvas bitmapCanvas; // used to draw on the bitmap
	private Path path = new Path();

	public CustomView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet); // pass context to View's constructor
		paint.setAntiAlias(true); // smooth edges of drawn line
		paint.setStrokeCap(Paint.Cap.ROUND); // rounded line ends
		paint.setStrokeJoin(Paint.Join.ROUND); // rounded line joins
		paint.setStyle(Paint.Style.STROKE); // solid line
		paint.setStrokeWidth(15); // set the default line width
	} // end CustomView constructor

	// clear the painting
	public void clearCanvas()
	{
		// Needs onSizeChanged to have run first, since bitmapCanvas is only created there. A
		// stroke still held in path is not cleared.
		bitmapCanvas.drawColor(Color.TRANSPARENT,
				PorterDuff.Mode.CLEAR);
		invalidate(); // refresh screen
	}

	// draw the background and current path of the view
	@Override
	public void onDraw(Canvas canvas)
	{
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint); // draw bitmap
		// The live path is drawn after the bitmap, so the stroke in progress shows over committed
		// strokes where they overlap.
		canvas.drawPath(path, paint); // draw line
	}

	// when the view changes size, create bitmap and bitmapCanvas
	@Override
	public void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);

		// Width and height must be above zero or createBitmap throws. Each resize makes a new
		// blank bitmap, so earlier strokes are dropped.
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas(bitmap);
	}


	// handle touch event
    @SuppressLint("ClickableViewAccessibility")
    @Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// get the event's coordinates
		float x = event.getX();
		float y = event.getY();

		// handle touch event actions
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				path.moveTo(x, y); // set beginning of path to (x, y)
			break;
			case MotionEvent.ACTION_MOVE:
				path.lineTo(x, y); // draw line to (x, y)
                break;
			case MotionEvent.ACTION_UP:
				// Commit the stroke to the bitmap before resetting path, or it would vanish on
				// release.
				bitmapCanvas.drawPath(path, paint); // draw to bitmapCanvas
				path.reset(); // restart the path
                break;
		}

		invalidate(); // redraw
		// Returning true keeps this view receiving the MOVE and UP events of the gesture.
		return true; 
    }
}

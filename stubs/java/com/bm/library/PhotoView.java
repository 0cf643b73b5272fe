/*
 * Replacement for PhotoView (com.bm.library, not served).
 * This file: PhotoView.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Replacement for PhotoView (com.bm.photoview, not served): an ImageView that fits its image and,
 * once {@link #enable()}d, zooms it by pinching or double tapping (up to the max scale) and pans
 * it while zoomed. Taps still reach the click listener.
 */
public class PhotoView extends ImageView {
    private final Matrix base = new Matrix();
    private final Matrix user = new Matrix();
    private final Matrix drawn = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean enabled;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private int animaDuring = 340;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // Only single taps and drags are handled here. Unlike PhotoView, which zooms on a double
        // tap and flings a zoomed image, this stub has neither.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    user.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
    }

    /** Turns zooming and panning on. */
    public void enable() {
        enabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setAnimaDuring(int during) {
        animaDuring = during;
    }

    /** Where the image is now shown, in screen coordinates. */
    public Info getInfo() {
        RectF rect = imageRect();
        int[] location = new int[2];
        getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        return new Info(rect, scale);
    }

    /** Animates the image from where another PhotoView showed it (see {@link #getInfo()}). */
    public void animaFrom(Info info) {
        RectF now = getInfo().rect;
        if (info == null || now.width() <= 0 || info.rect.width() <= 0) {
            return;
        }
        float from = info.rect.width() / now.width();
        setPivotX(0);
        setPivotY(0);
        setScaleX(from);
        setScaleY(from);
        setTranslationX(info.rect.left - now.left);
        setTranslationY(info.rect.top - now.top);
        animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(animaDuring).start();
    }

    /**
     * Any scale type given is ignored in this stub. PhotoView, by contrast, places the image
     * according to the scale type set.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // the image is always placed by this view's matrix
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (user == null) {
            return; // called from ImageView's constructor, before this view's fields exist
        }
        user.reset();
        scale = 1f;
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float next = Math.max(1f, Math.min(maxScale, scale * factor));
        user.postScale(next / scale, next / scale, focusX, focusY);
        scale = next;
        if (scale == 1f) {
            user.reset();
        }
        apply();
    }

    private void apply() {
        drawn.set(base);
        drawn.postConcat(user);
        setImageMatrix(drawn);
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF rect = d == null ? new RectF(0, 0, getWidth(), getHeight())
                : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        if (d != null) {
            drawn.mapRect(rect);
        }
        return rect;
    }
}

/* Stand-in for the vendor's page indicator: a View drawing one dot per page, the current one
 * filled, following the pager's callbacks (k selected, i scroll state, j scrolled). */
package com.garberex.appcompat.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class COUIPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotsCount;
    private int currentPosition;

    public COUIPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotsCount(int count) {
        dotsCount = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    /** A page was selected. */
    public void k(int position) {
        setCurrentPosition(position);
    }

    /** The pager's scroll state changed. */
    public void i(int state) {
    }

    /** The pager scrolled: the dot nearer the visible page becomes current. */
    public void j(int position, float positionOffset) {
        setCurrentPosition(positionOffset > 0.5f ? position + 1 : position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = getDot();
        setMeasuredDimension(resolveSize(dotsCount * dot * 2, widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dot = getDot();
        float left = (getWidth() - dotsCount * dot * 2 + dot) / 2f;
        for (int n = 0; n < dotsCount; n++) {
            paint.setColor(n == currentPosition ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(left + n * dot * 2 + dot / 2f, getHeight() / 2f, dot / 2f, paint);
        }
    }

    private int getDot() {
        return Math.round(6 * getResources().getDisplayMetrics().density);
    }
}

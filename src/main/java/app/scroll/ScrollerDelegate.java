/*
 * Scroller interface shaped much like Android's OverScroller. It starts scrolls and flings,
 * springs back within bounds, and takes notice of horizontal or vertical edges. It is advanced by
 * computeScrollOffset, after which the current position, velocity, start point and finished state
 * can be read. Further setters adjust friction, interpolator, scale factor and final position.
 */
package app.scroll;

import android.view.animation.Interpolator;

public interface ScrollerDelegate {
    void abortAnimation();

    boolean computeScrollOffset();

    void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY);

    void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    int getCurrX();

    float getCurrVelocity();

    int getCurrY();

    float getSplineFlingDistance();

    int getStartX();

    int getStartY();

    boolean isFinished();

    void notifyHorizontalEdgeReached(int startX, int finalX, int overX);

    void notifyVerticalEdgeReached(int startY, int finalY, int overY);

    void setFinalPosition(int position);

    void setFriction(float friction);

    void setInterpolator(Interpolator interpolator);

    void setScaleFactor(float scaleFactor);

    boolean springBack(int startX, int startY, int minX, int maxX, int minY, int maxY);

    void startScroll(int startX, int startY, int dx, int dy);

    void startScroll(int startX, int startY, int dx, int dy, int duration);
}

/*
 * Rounded-rectangle drawable whose corner radius comes from its own field. The radius is copied
 * into the state on every draw, so a change to it takes effect at the next draw.
 */
package app.ripple;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import app.drawable.shape.RoundRectDrawable;

public class RadiusShapeDrawable extends RoundRectDrawable {
    public int radius = 0;

    public RadiusShapeDrawable(int radius) {
        super(new RoundRectDrawable.RoundRectState());
        this.radius = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        state.cornerRadius = radius;
        super.draw(canvas);
    }

}

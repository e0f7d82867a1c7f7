/*
 * Draws a rectangle with smoothly curved corners inside its bounds, as a fill and an optional
 * stroke. Its settings sit in a RoundRectState that drawables built by newDrawable share until
 * mutate gives one its own copy. draw rebuilds both paths through RoundRectPathUtils only while
 * pathDirty is set, which bounds changes and this class's invalidateSelf do; onStateChange
 * resolves the fill color, stroke color and tint filter for the current drawable state. The state
 * alpha and color filter reach the paints only during draw, and each paint's own alpha is put back
 * afterward.
 */
package app.drawable.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {
    /**
     * Shared by every drawable made from it through newDrawable, so setters that write here change
     * all of them until mutate replaces it.
     */
    public RoundRectState state;
    /**
     * The paints keep their resolved colors between draws; onStateChange sets the colors, while
     * draw sets filter, alpha and stroke width each time.
     */
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Both tint fields always receive the same filter object, and a state color filter replaces
     * them at draw time.
     */
    @Nullable
    public PorterDuffColorFilter fillTintFilter;
    @Nullable
    public PorterDuffColorFilter strokeTintFilter;
    public RectF rectF;
    public Path fillPath;
    public Path strokePath;
    /**
     * True when the paths must be rebuilt for the current bounds before drawing; draw clears it
     * after rebuilding both.
     */
    public boolean pathDirty;

    /**
     * Holds the settings shared between drawables; getConstantState returns this object itself
     * rather than a copy.
     */
    public static final class RoundRectState extends Drawable.ConstantState {
        public float cornerRadius;
        @Nullable
        public ColorFilter colorFilter;
        @Nullable
        public ColorStateList fillColor;
        @Nullable
        public ColorStateList strokeColor;
        @Nullable
        public ColorStateList backgroundTint;
        @Nullable
        public ColorStateList tintList;
        public float strokeWidth;
        @Nullable
        public PorterDuff.Mode tintMode;
        /**
         * Ranges from 0 to 255 with 255 as default, and is applied on top of each paint's own
         * alpha in draw.
         */
        public int alpha;

        @Override
        @NonNull
        public Drawable newDrawable() {
            RoundRectDrawable roundRectDrawable = new RoundRectDrawable(this);
            // A new drawable has no paths for its bounds yet, so the first draw must build them.
            roundRectDrawable.pathDirty = true;
            return roundRectDrawable;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        /**
         * Stroke width and corner radius start at 0, giving square corners and no stroke unless a
         * tint filter is set.
         */
        public RoundRectState() {
            this.colorFilter = null;
            this.fillColor = null;
            this.strokeColor = null;
            this.backgroundTint = null;
            this.tintList = null;
            this.tintMode = PorterDuff.Mode.SRC_IN;
            this.alpha = 255;
        }

        /**
         * Copies the filter, colors, tints, tint mode, alpha, stroke width and corner radius from
         * the source.
         */
        public RoundRectState(RoundRectState state) {
            this.colorFilter = null;
            this.fillColor = null;
            this.strokeColor = null;
            this.backgroundTint = null;
            this.tintList = null;
            this.tintMode = PorterDuff.Mode.SRC_IN;
            this.alpha = 255;
            // Only references are copied, so the color lists and filter stay shared with the
            // source; the scalar fields become independent.
            this.colorFilter = state.colorFilter;
            this.fillColor = state.fillColor;
            this.strokeColor = state.strokeColor;
            this.backgroundTint = state.backgroundTint;
            this.tintList = state.tintList;
            this.tintMode = state.tintMode;
            this.alpha = state.alpha;
            this.strokeWidth = state.strokeWidth;
            this.cornerRadius = state.cornerRadius;
        }
    }

    /**
     * Uses the given state object without copying it. pathDirty stays false here, so the paths
     * stay empty until a bounds change or invalidateSelf marks them for rebuilding.
     */
    public RoundRectDrawable(@NonNull RoundRectState roundRectState) {
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rectF = new RectF();
        this.fillPath = new Path();
        this.strokePath = new Path();
        this.state = roundRectState;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A color filter set on the drawable takes the place of the tint filter.
        this.fillPaint.setColorFilter(this.state.colorFilter != null ? this.state.colorFilter : this.fillTintFilter);
        int alpha = this.fillPaint.getAlpha();
        Paint paint = this.fillPaint;
        RoundRectState roundRectState = this.state;
        // Maps state alpha 0 to 255 onto a 0 to 256 multiplier so 255 leaves the paint alpha as
        // is: with state alpha 255 and paint alpha 200, (255+1)*200>>>8 = 200; with state alpha
        // 128, (128+1)*200>>>8 = 100.
        paint.setAlpha((roundRectState.alpha + (roundRectState.alpha >>> 7)) * alpha >>> 8);
        this.strokePaint.setStrokeWidth(this.state.strokeWidth);
        this.strokePaint.setColorFilter(this.state.colorFilter != null ? this.state.colorFilter : this.strokeTintFilter);
        int alpha2 = this.strokePaint.getAlpha();
        Paint paint2 = this.strokePaint;
        RoundRectState roundRectState2 = this.state;
        paint2.setAlpha((roundRectState2.alpha + (roundRectState2.alpha >>> 7)) * alpha2 >>> 8);
        if (this.pathDirty) {
            // Both paths use the full bounds and the same radius; the stroke is centered on the
            // outline, so half its width falls outside the bounds.
            this.rectF.set(getBounds());
            // createRoundRectPath resets and refills the passed Path and returns it, so a rebuild
            // allocates no new Path.
            this.strokePath = RoundRectPathUtils.createRoundRectPath(this.strokePath, this.rectF, this.state.cornerRadius);
            this.rectF.set(getBounds());
            this.fillPath = RoundRectPathUtils.createRoundRectPath(this.fillPath, this.rectF, this.state.cornerRadius);
            this.pathDirty = false;
        }
        boolean z = true;
        Paint paint3 = this.fillPaint;
        // Fill is skipped only when its color is fully transparent (0) and no fill tint filter
        // exists; a tint filter forces drawing even at color 0.
        if ((paint3 == null || paint3.getColor() == 0) && this.fillTintFilter == null) {
            z = false;
        }
        if (z) {
            canvas.drawPath(this.fillPath, this.fillPaint);
        }
        Paint paint4 = this.strokePaint;
        // The stroke needs a positive width and a nonzero color, unless a stroke tint filter
        // exists; with a tint and width 0, Android draws a one-pixel hairline.
        boolean z2 = paint4 != null && paint4.getStrokeWidth() > 0.0f && this.strokePaint.getColor() != 0;
        if (z2 || this.strokeTintFilter != null) {
            canvas.drawPath(this.strokePath, this.strokePaint);
        }
        // Restores the paint alphas, so the state alpha is applied afresh on each draw instead of
        // compounding.
        this.fillPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(alpha2);
    }

    /**
     * Applies state-specific fill and stroke colors and the tint for the new state, and returns
     * true when one changed or a tint is set.
     */
    @Override
    public boolean onStateChange(int[] iArr) {
        boolean z = false;
        // With a tint list and mode set, the filter is rebuilt for the new state and the call
        // counts as a change even if the color is the same.
        if (this.state.tintList != null && this.state.tintMode != null) {
            PorterDuffColorFilter createTintFilter = createTintFilter(this.state.tintList, this.state.tintMode);
            this.fillTintFilter = createTintFilter;
            this.strokeTintFilter = createTintFilter;
            z = true;
        }
        if (this.state.fillColor != null) {
            int color = this.fillPaint.getColor();
            // The current paint color is the fallback, so states the list does not cover keep the
            // last color.
            int colorForState = this.state.fillColor.getColorForState(iArr, color);
            if (color != colorForState) {
                this.fillPaint.setColor(colorForState);
                z = true;
            }
        }
        if (this.state.strokeColor != null) {
            int color2 = this.strokePaint.getColor();
            int colorForState2 = this.state.strokeColor.getColorForState(iArr, color2);
            if (color2 != colorForState2) {
                this.strokePaint.setColor(colorForState2);
                z = true;
            }
        }
        if (z) {
            // This class's invalidateSelf, so the paths are also marked for rebuilding.
            invalidateSelf();
        }
        return z;
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the colors or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    @Nullable
    public Drawable.ConstantState getConstantState() {
        return this.state;
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // Each call installs a new copy, cutting this drawable off from others sharing the old
        // state; color lists and filters inside remain shared references.
        this.state = new RoundRectState(this.state);
        return this;
    }

    @Override
    public boolean isStateful() {
        // Stateful when the base class says so or any of the tint, background tint, stroke color
        // or fill color lists varies by state.
        if (super.isStateful()) {
            return true;
        }
        ColorStateList colorStateList = this.state.tintList;
        if (colorStateList != null && colorStateList.isStateful()) {
            return true;
        }
        ColorStateList colorStateList2 = this.state.backgroundTint;
        if (colorStateList2 != null && colorStateList2.isStateful()) {
            return true;
        }
        ColorStateList colorStateList3 = this.state.strokeColor;
        if (colorStateList3 != null && colorStateList3.isStateful()) {
            return true;
        }
        ColorStateList colorStateList4 = this.state.fillColor;
        if (colorStateList4 == null || !colorStateList4.isStateful()) {
            return false;
        }
        return true;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // Paths depend on bounds, so any resize defers a rebuild to the next draw.
        this.pathDirty = true;
        super.onBoundsChange(rect);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {
        // Writes to the shared state and redraws only on a real change; draw applies it to the
        // paints.
        if (this.state.alpha != i) {
            this.state.alpha = i;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Compares by reference; a non-null filter replaces both tint filters at draw time.
        if (this.state.colorFilter != colorFilter) {
            this.state.colorFilter = colorFilter;
            invalidateSelf();
        }
    }

    @Override
    public void setTint(@ColorInt int i) {
        // Wraps one color in a list with no per-state entries, so every state resolves to that
        // color.
        setTintList(ColorStateList.valueOf(i));
    }

    @Override
    public void setTintList(@Nullable ColorStateList colorStateList) {
        this.state.tintList = colorStateList;
        // The tint color is resolved against the current drawable state, and again by
        // onStateChange. The same filter applies to both fill and stroke.
        PorterDuffColorFilter createTintFilter = createTintFilter(colorStateList, this.state.tintMode);
        this.fillTintFilter = createTintFilter;
        this.strokeTintFilter = createTintFilter;
        // super.invalidateSelf bypasses this class's override, so a tint change alone does not
        // rebuild the paths; a rebuild already pending from a bounds change stays pending.
        super.invalidateSelf();
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode mode) {
        // A null mode makes createTintFilter return null, clearing both tint filters;
        // onStateChange then also skips tinting until a mode is set again.
        this.state.tintMode = mode;
        PorterDuffColorFilter createTintFilter = createTintFilter(this.state.tintList, mode);
        this.fillTintFilter = createTintFilter;
        this.strokeTintFilter = createTintFilter;
        super.invalidateSelf();
    }

    /**
     * Resolves the list against the drawable's current state with transparent 0 as fallback;
     * returns null when either argument is null.
     */
    @NonNull
    public final PorterDuffColorFilter createTintFilter(@Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(getState(), 0), mode);
    }

    @Override
    public void invalidateSelf() {
        // Any invalidation also marks the paths dirty, so the next draw rebuilds them even when
        // only a color changed.
        this.pathDirty = true;
        super.invalidateSelf();
    }
}

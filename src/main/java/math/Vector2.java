package math;

/**
 * A vector of the spring simulation; every operation changes this vector in place.
 */
public class Vector2 {

    public float x;
    public float y;

    public void set(Vector2 v) {
        x = v.x;
        y = v.y;
    }

    public void add(Vector2 v) {
        x += v.x;
        y += v.y;
    }

    public void sub(Vector2 v) {
        x -= v.x;
        y -= v.y;
    }

    /**
     * Scales both parts; unlike setZero, mul(0f) turns NaN or infinite parts into NaN.
     */
    public void mul(float f) {
        x *= f;
        y *= f;
    }

    public void setZero() {
        x = 0f;
        y = 0f;
    }
}

package unnamed;

/**
 * Stands for AutoScrollHelper.ClampedScroller: ramps from 0 up to 0.5 over rampUp ms, and after
 * deadline from 1 - fraction up to 1 over duration ms. scale is the target velocity.
 */
public final class ClampedScroller {
    public long startTime = Long.MIN_VALUE;
    public long deadline = -1;
    public long lastTime;
    public float fraction;
    public int rampUp;
    public int duration;
    public float scale;

    public float interpolate(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (deadline < 0 || now < deadline) {
            return 0.5f * clamp((now - startTime) / (float) rampUp);
        }
        return (1 - fraction) + fraction * clamp((now - deadline) / (float) duration);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}

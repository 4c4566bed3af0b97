package unnamed;

public abstract class DefaultSpacing {
    /**
     * A single instance is built at class load and shared by every caller.
     */
    public static final SpacingConfig defaultConfig = new SpacingConfig(15, Easings.DefaultShape);

    /** defaultConfig under the name SuspendCallInvoker.kt uses (AnimationDefaults.spec). */
    public static final SpacingConfig spec = defaultConfig;
}

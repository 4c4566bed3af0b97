/*
 * Stand-in for androidx.core's ContentCaptureSessionCompat under its set-B name: f = the platform
 * ContentCaptureSession, e = the view it belongs to (ActionRouter kind 0). PreferenceSync uses the same
 * name as a plain pair of two values in e and f.
 */
package unnamed;

public class yu0 {
    public Object e;
    public Object f;
}

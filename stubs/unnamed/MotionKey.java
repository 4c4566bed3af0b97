/*
 * Stand-in for material3's MotionSchemeKeyTokens: the motion scheme's spec keys.
 */
package unnamed;

public enum MotionKey {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}

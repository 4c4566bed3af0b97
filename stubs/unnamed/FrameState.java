/*
 * FrameState: an interaction that TaskAction kind 13 emits to an Elevation (interaction source) when its
 * job ends.
 */
package unnamed;

public class FrameState {
}

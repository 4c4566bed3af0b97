/*
 * Stand-in for Compose foundation's OffsetProvider: provide() gives a position as a packed Offset.
 */
package unnamed;

public interface OffsetProvider {
    long provide();
}

/*
 * Stand-in for Compose's CompositionLocalConsumerModifierNode reading side: read(local) gives the
 * current value of a CompositionLocal where the reader sits.
 */
package unnamed;

public interface LocalsReader {
    Object read(Object local);
}

/*
 * Stand-in for the value of SharedConfigLocal (a Compose configuration object provided through a
 * CompositionLocal); no member of it is read.
 */
package unnamed;

public final class SharedConfig {
}

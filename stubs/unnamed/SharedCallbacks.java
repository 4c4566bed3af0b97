/*
 * Stand-in for one more marker interface of the R8-merged HomeAssistantUtils class; no member of it
 * is called.
 */
package unnamed;

public interface SharedCallbacks {
}

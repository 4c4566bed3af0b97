/*
 * Stand-in for a Compose node callback interface with one reset() (the node forgets its cached state);
 * implemented by HomeAssistantUtils (the merged class) and SelectableTextModifier.
 */
package unnamed;

public interface Resettable {
    void reset();
}

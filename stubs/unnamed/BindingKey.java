/*
 * Stand-in for the Compose runtime key that a TokenBinding pairs with a slot index (the binding the
 * slot-removal walk hands to SlotReleaser.deactivate). It carries nothing that the code reads; two keys
 * are the same key only when they are the same object.
 */
package unnamed;

public final class BindingKey {
}

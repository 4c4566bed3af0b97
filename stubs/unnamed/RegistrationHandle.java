/*
 * RegistrationHandle: an interaction that TaskAction kind 0 emits to an Elevation when its job ends.
 */
package unnamed;

public class RegistrationHandle {
}

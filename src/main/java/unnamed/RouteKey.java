/*
 * Marker interface that adds no members to RouteKeyBase.
 */
package unnamed;

public interface RouteKey extends RouteKeyBase {
}

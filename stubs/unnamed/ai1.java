/*
 * ai1: the type of CalDavDiscovery.CLIENT as TaskAction kind 11 names it; HttpClient implements it.
 * Elsewhere ai1 is Compose's MutableObjectList (another thing).
 */
package unnamed;

public interface ai1 {
}

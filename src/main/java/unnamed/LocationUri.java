/*
 * A place to open in a map app: the geo: URI built from a typed address ("geo:0,0?q=Main%20St").
 */
package unnamed;

public final class LocationUri {
    public final String uri;

    public LocationUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}

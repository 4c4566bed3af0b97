/*
 * Holds one connection route: an address, a proxy and the target socket address. Two routes are
 * equal only when all three match, with the socket addresses compared through sw0.f.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ProxyRoute {
    public final okhttp3.Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ProxyRoute(okhttp3.Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof ProxyRoute)) {
            return false;
        }
        ProxyRoute proxyRoute = (ProxyRoute) obj;
        if (proxyRoute.address.equals(this.address) && proxyRoute.proxy.equals(this.proxy) && ObjectUtils.f(proxyRoute.socketAddress, this.socketAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash seeded with 17, since 527 is 17 * 31: ((527 + address) * 31 + proxy) *
        // 31 + socketAddress.
        return ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31) + this.socketAddress.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // Only the socket address is printed, so routes that differ in address or proxy can print
        // alike.
        return "Route{" + String.valueOf(this.socketAddress) + "}";
    }
}

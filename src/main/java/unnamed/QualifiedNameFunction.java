/*
 * Maps a DAV prop element to its first direct child with the given namespace and local name (null
 * when there is none), for CalDavDiscovery.firstPropertyText's DerivedSequence. The kind byte is the
 * decompiled lambda tag and is not used.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;

public final class QualifiedNameFunction implements OneArgFunction {
    public final String namespace;
    public final String localName;

    public QualifiedNameFunction(String namespace, String localName, byte kind) {
        this.namespace = namespace;
        this.localName = localName;
    }

    @Override
    public Object invoke(Object element) {
        ArrayList<Element> children = CalDavDiscovery.elements((Element) element, namespace, localName);
        return children.isEmpty() ? null : children.get(0);
    }
}

/*
 * Component creator that returns a ModifierSwitchNode named VVENUE, with tag 3, for the given item
 * list key.
 */
package unnamed;

public final class VVenueProperty extends ParamParserBase implements ComponentCreator {

    @Override // unnamed.ComponentCreator
    public final CalendarProperty createComponent(ItemListKey itemListKey) {
        return new ModifierSwitchNode("VVENUE", itemListKey, (byte) 3);
    }

    public VVenueProperty(String[] strArr) {
        super(strArr);
    }
}

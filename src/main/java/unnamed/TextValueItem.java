/*
 * A ParsedProperty subclass that holds one TextValue. setValue wraps the incoming string, and
 * getSummary returns that value's toString, so it relies on setValue having assigned it.
 */
package unnamed;

public final class TextValueItem extends ParsedProperty {
    public TextValue textValue;

    @Override
    public final String getSummary() {
        return this.textValue.toString();
    }

    @Override
    public final void setValue(String str) {
        this.textValue = new TextValue(str);
    }

    public TextValueItem(String str, PropertyParameters propertyParameters) {
        super(str, propertyParameters);
    }
}

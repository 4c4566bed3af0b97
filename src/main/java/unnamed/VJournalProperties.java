/*
 * Property factory that passes its dependency names to BasePreference and creates JournalProperty
 * instances named VJOURNAL with code 2.
 */
package unnamed;

public final class VJournalProperties extends BasePreference implements PropertyFactory {
    
    public VJournalProperties(String[] dependencies) {
        super(dependencies);
    }
    
    @Override
    public final Property createProperty(ValueList value) {
        byte code = 2;
        return new JournalProperty("VJOURNAL", value, code);
        
    }
}

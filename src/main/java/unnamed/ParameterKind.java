/*
 * Factory for five named calendar parameters. The byte kind picks both the name passed to the
 * superclass and the property class that createProperty builds from a text value. Kinds 0 to 4
 * give CONCEPT, LINK, REFID, TZID-ALIAS-OF and TZUNTIL, and each property is created under the
 * same name as its factory.
 */
package unnamed;

public final class ParameterKind extends BasePreference implements PreferenceFactory {
    public final byte kind;

    /**
     * Kind 0 and any unlisted kind fall to the default and return "CONCEPT".
     */
    private static String nameOf(byte kind) {
        switch (kind) {
            case 1:
                return "LINK";
            case 2:
                return "REFID";
            case 3:
                return "TZID-ALIAS-OF";
            case 4:
                return "TZUNTIL";
            default:
                return "CONCEPT";
        }
    }

    @Override // unnamed.PreferenceFactory
    public final Preference createProperty(PreferenceContext preferenceContext, String str) {
        switch (this.kind) {
            case 0:
                RefreshIntervalPreference refreshIntervalPreference = new RefreshIntervalPreference("CONCEPT", preferenceContext, (byte) 1);
                // CONCEPT, LINK and TZUNTIL go through setValue, so their text is parsed; REFID
                // and TZID-ALIAS-OF store the raw string in value directly.
                refreshIntervalPreference.setValue(str);
                return refreshIntervalPreference;
            case 1:
                VersionProperty versionProperty = new VersionProperty("LINK", preferenceContext);
                versionProperty.setValue(str);
                return versionProperty;
            case 2:
                ReferenceProperty referenceProperty = new ReferenceProperty("REFID", preferenceContext, (byte) 2);
                referenceProperty.value = str;
                return referenceProperty;
            case 3:
                TimeZoneAliasProperty timeZoneAliasProperty = new TimeZoneAliasProperty("TZID-ALIAS-OF", preferenceContext, (byte) 2);
                timeZoneAliasProperty.value = str;
                return timeZoneAliasProperty;
            default:
                // The default covers kind 4 and any higher kind, which then builds TZUNTIL even
                // though nameOf reports CONCEPT for those kinds.
                UntilProperty untilProperty = new UntilProperty("TZUNTIL", preferenceContext, ValueTypes.DATE_TIME, ParameterKinds.DEFAULT, (byte) 5);
                untilProperty.setValue(str);
                return untilProperty;
        }
    }

    public ParameterKind(byte kind) {
        super(nameOf(kind));
        this.kind = kind;
    }
}

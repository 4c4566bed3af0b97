/*
 * Supplies freshly built lists of name-keyed factories, with the kind byte picking the family: 0
 * gives component factories, 1 gives parameter factories, and any other value gives property
 * factories. Each branch assembles fixed groups with Arrays.asList or Collections.singletonList.
 * It then copies the first group into a new ArrayList and appends later groups, so every call
 * returns a new mutable list of new factory instances. Each factory receives its name as a
 * one-element String array, and a few also take a byte selector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class ICalPropertyFactory implements Supplier
{
    /**
     * Selects the branch in get(); only 0 and 1 are matched explicitly, so every other byte,
     * negatives included, falls to the property list.
     */
    public final byte kind;

    public ICalPropertyFactory(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object get()
    {
        List singletonList;
        List singletonList2;
        List singletonList3;
        List singletonList4;
        List singletonList5;
        // Nothing is cached: each call constructs every factory again, so two calls never share
        // factory instances or list objects.
        switch (this.kind)
        {
            case 0:
                // Base component group of eight factories; the next three lines add groups of two,
                // three and one, for 14 entries in total.
                singletonList = Arrays.asList(new ComponentFactory[]{new DaylightFactory(new String[]{"DAYLIGHT"}), new StandardFactory(new String[]{"STANDARD"}), new VAlarmFactory(new String[]{"VALARM"}), new VEventFactory(new String[]{"VEVENT"}), new VFreeBusyFactory(new String[]{"VFREEBUSY"}), new VJournalFactory(new String[]{"VJOURNAL"}), new VTimeZoneFactory(new String[]{"VTIMEZONE"}), new VToDoFactory(new String[]{"VTODO"})});
                singletonList2 = Arrays.asList(new ComponentFactory[]{new AvailableFactory(new String[]{"AVAILABLE"}), new VAvailabilityFactory(new String[]{"VAVAILABILITY"})});
                singletonList3 = Arrays.asList(new ComponentFactory[]{new ParticipantFactory(new String[]{"PARTICIPANT"}), new VLocationFactory(new String[]{"VLOCATION"}), new VResourceFactory(new String[]{"VRESOURCE"})});
                singletonList4 = Collections.singletonList(new VVenueProperty(new String[]{"VVENUE"}));
                // Arrays.asList is fixed-size and singletonList is immutable, so addAll on either
                // would throw UnsupportedOperationException. Copying into an ArrayList first gives
                // a list that can grow, with groups landing in the order base,
                // AVAILABLE/VAVAILABILITY, PARTICIPANT/VLOCATION/VRESOURCE, then VVENUE.
                singletonList5 = new ArrayList(singletonList);
                singletonList5.addAll(singletonList2);
                singletonList5.addAll(singletonList3);
                singletonList5.addAll(singletonList4);
                return singletonList5;
            case 1:
                // Twenty-seven parameter factories; DELEGATED-TO, GAP and LINKREL share
                // VariantParamFactory and differ only in their name and their byte 0, 1 or 2.
                singletonList = Arrays.asList(new EncodingParamFactory[]{new AbbrevParamFactory(new String[]{"ABBREV"}), new TextPropertyFactory(new String[]{"ALTREP"}), new CnParamFactory(new String[]{"CN"}), new CuTypeParamFactory(new String[]{"CUTYPE"}), new DelegatedFromParamFactory(new String[]{"DELEGATED-FROM"}), new VariantParamFactory(new String[]{"DELEGATED-TO"}, (byte) 0), new DirParamFactory(new String[]{"DIR"}), new EncodingParamParser(new String[]{"ENCODING"}), new FmtTypeParamFactory(new String[]{"FMTTYPE"}), new FreeBusyTypeFactory(new String[]{"FBTYPE"}), new VariantParamFactory(new String[]{"GAP"}, (byte) 1), new LanguageParamFactory(new String[]{"LANGUAGE"}), new VariantParamFactory(new String[]{"LINKREL"}, (byte) 2), new MemberParamFactory(new String[]{"MEMBER"}), new ParticipantStatusProperty(new String[]{"PARTSTAT"}), new RangeParamFactory(new String[]{"RANGE"}), new RelatedParamFactory(new String[]{"RELATED"}), new RelTypeParamFactory(new String[]{"RELTYPE"}), new RoleParamFactory(new String[]{"ROLE"}), new RsvpParamFactory(new String[]{"RSVP"}), new ScheduleAgentParamFactory(new String[]{"SCHEDULE-AGENT"}), new ScheduleStatusParamFactory(new String[]{"SCHEDULE-STATUS"}), new TextValueFactory(new String[]{"SENT-BY"}), new StringListFactory(new String[]{"TYPE"}), new TzIdParamFactory(new String[]{"TZID"}), new ValueParamFactory(new String[]{"VALUE"}), new VVenueParamFactory(new String[]{"VVENUE"})});
                singletonList2 = Arrays.asList(new EncodingParamFactory[]{new DisplayParamFactory(new String[]{"DISPLAY"}), new EmailParamFactory(new String[]{"EMAIL"}), new FeatureParamFactory(new String[]{"FEATURE"}), new LabelParamFactory(new String[]{"LABEL"})});
                // Result is the 27 entries followed by DISPLAY, EMAIL, FEATURE and LABEL, 31 in
                // all; the copy is needed for the same fixed-size reason as in the component
                // branch.
                singletonList3 = new ArrayList(singletonList);
                singletonList3.addAll(singletonList2);
                return singletonList3;
            default:
                // Base property group of 53 entries; the five VariantPropertyFactory entries take
                // only a byte selector from 0 to 4 and no name array, unlike their neighbours.
                singletonList = Arrays.asList(new PropertyFactory[]{new AcknowledgedPropertyFactory(new String[]{"ACKNOWLEDGED"}), new ActionPropertyFactory(new String[]{"ACTION"}), new AttachPropertyFactory(new String[]{"ATTACH"}), new AttendeePropertyFactory(new String[]{"ATTENDEE"}), new CalScalePropertyFactory(new String[]{"CALSCALE"}), new CategoriesPropertyFactory(new String[]{"CATEGORIES"}), new ClassPropertyFactory(new String[]{"CLASS"}), new CommentPropertyFactory(new String[]{"COMMENT"}), new CompletedPropertyFactory(new String[]{"COMPLETED"}), new VariantPropertyFactory((byte) 0), new ContactPropertyFactory(new String[]{"CONTACT"}), new CreatedPropertyFactory(new String[]{"CREATED"}), new DescriptionPropertyFactory(new String[]{"DESCRIPTION"}), new DtEndPropertyFactory(new String[]{"DTEND"}), new DtStampPropertyFactory(new String[]{"DTSTAMP"}), new DtStartPropertyFactory(new String[]{"DTSTART"}), new DuePropertyFactory(new String[]{"DUE"}), new DurationPropertyFactory(new String[]{"DURATION"}), new ExdateProperty(new String[]{"EXDATE"}), new ExRulePropertyFactory(new String[]{"EXRULE"}), new FreeBusyPropertyFactory(new String[]{"FREEBUSY"}), new GeoPropertyFactory(new String[]{"GEO"}), new LastModifiedPropertyFactory(new String[]{"LAST-MODIFIED"}), new VariantPropertyFactory((byte) 1), new LocationPropertyFactory(new String[]{"LOCATION"}), new MethodPropertyFactory(new String[]{"METHOD"}), new OrganizerPropertyFactory(new String[]{"ORGANIZER"}), new PercentCompletePropertyFactory(new String[]{"PERCENT-COMPLETE"}), new PriorityPropertyFactory(new String[]{"PRIORITY"}), new ProdIdPropertyFactory(new String[]{"PRODID"}), new RDatePropertyFactory(new String[]{"RDATE"}), new RecurrenceIdPropertyFactory(new String[]{"RECURRENCE-ID"}), new VariantPropertyFactory((byte) 2), new RelatedToPropertyFactory(new String[]{"RELATED-TO"}), new RepeatPropertyFactory(new String[]{"REPEAT"}), new RequestStatusPropertyFactory(new String[]{"REQUEST-STATUS"}), new ResourcesPropertyFactory(new String[]{"RESOURCES"}), new RRuleProperty(new String[]{"RRULE"}), new SequencePropertyFactory(new String[]{"SEQUENCE"}), new StatusPropertyFactory(new String[]{"STATUS"}), new SummaryPropertyFactory(new String[]{"SUMMARY"}), new TranspPropertyFactory(new String[]{"TRANSP"}), new TriggerPropertyFactory(new String[]{"TRIGGER"}), new TzIdPropertyFactory(new String[]{"TZID"}), new VariantPropertyFactory((byte) 3), new TzNamePropertyFactory(new String[]{"TZNAME"}), new TzOffsetFromPropertyFactory(new String[]{"TZOFFSETFROM"}), new TimeZoneOffsetToProperty(new String[]{"TZOFFSETTO"}), new VariantPropertyFactory((byte) 4), new TimeZoneUrlFactory(new String[]{"TZURL"}), new UidPropertyFactory(new String[]{"UID"}), new UrlPropertyFactory(new String[]{"URL"}), new VersionPropertyFactory(new String[]{"VERSION"})});
                singletonList2 = Arrays.asList(new PropertyFactory[]{new ColorPropertyFactory(new String[]{"COLOR"}), new ConferencePropertyFactory(new String[]{"CONFERENCE"}), new ImagePropertyFactory(new String[]{"IMAGE"}), new NamePropertyFactory(new String[]{"NAME"}), new RefreshIntervalPropertyFactory(new String[]{"REFRESH-INTERVAL"}), new SourcePropertyFactory(new String[]{"SOURCE"})});
                singletonList3 = Arrays.asList(new PropertyFactory[]{new CountryPropertyFactory(new String[]{"COUNTRY"}), new ExtendedAddressPropertyFactory(new String[]{"EXTENDED-ADDRESS"}), new LocalityPropertyFactory(new String[]{"LOCALITY"}), new PostalCodePropertyFactory(new String[]{"POSTAL-CODE"}), new RegionPropertyFactory(new String[]{"REGION"}), new StreetAddressPropertyFactory(new String[]{"STREET-ADDRESS"}), new TelPropertyFactory(new String[]{"TEL"})});
                singletonList4 = Collections.singletonList(new BusyTypePropertyFactory(new String[]{"BUSYTYPE"}));
                singletonList5 = Arrays.asList(new PropertyFactory[]{new CalendarAddressPropertyFactory(new String[]{"CALENDAR-ADDRESS"}), new LocationTypePropertyFactory(new String[]{"LOCATION-TYPE"}), new ParticipantTypePropertyFactory(new String[]{"PARTICIPANT-TYPE"}), new ResourceTypePropertyFactory(new String[]{"RESOURCE-TYPE"}), new StructuredDataPropertyFactory(new String[]{"STRUCTURED-DATA"}), new StyledDescriptionPropertyFactory(new String[]{"STYLED-DESCRIPTION"})});
                // The returned list is the base 53, then BUSYTYPE, then COLOR through SOURCE, then
                // CALENDAR-ADDRESS through STYLED-DESCRIPTION, giving 66 entries. BUSYTYPE lands
                // second because of the addAll order, not where its group is declared.
                List arrayList = new ArrayList(singletonList);
                arrayList.addAll(singletonList4);
                arrayList.addAll(singletonList2);
                arrayList.addAll(singletonList5);
                return arrayList;
        }
    }
}

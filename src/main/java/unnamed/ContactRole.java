/*
 * Role values built on NamedValue by name. ACTIVE is exposed as a constant, and further roles are
 * constructed when the class initializes.
 */
package unnamed;

public final class ContactRole extends PropertyParameter implements ImmutableProperty {

    public static final ContactRole ACTIVE = new ContactRole("ACTIVE");

    // The other roles are created but not kept in fields
    static {
        new ContactRole("INACTIVE");
        new ContactRole("SPONSOR");
        new ContactRole("CONTACT");
        new ContactRole("BOOKING-CONTACT");
        new ContactRole("EMERGENCY-CONTACT");
        new ContactRole("PUBLICITY-CONTACT");
        new ContactRole("PLANNER-CONTACT");
        new ContactRole("PERFORMER");
        new ContactRole("SPEAKER");
    }

    public final void setValue(String str) {
        ImmutableProperty.super.setValue(str);
        throw null;
    }

    public ContactRole(String str) {
        // The role name is passed unchanged to NamedValue.
        super(str);
    }
}

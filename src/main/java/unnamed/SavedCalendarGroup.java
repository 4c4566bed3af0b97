/*
 * Holds a named group of members with an id, and turns it into a checked form. validate rejects
 * bad input, and each rule calls Logger.requireFailed and returns null if that call returns. The
 * rules are: the id must parse as a UUID; the name after ck2.z0 must be 1 to 60 characters with no
 * ISO control characters; there may be at most 200 members; and member sourceIds must stay as many
 * after ListUtils.u0. Each member is then validated in turn. On success it returns a copy carrying the
 * processed name. equals and hashCode cover all three fields.
 */
package unnamed;
import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class SavedCalendarGroup {
    public final String id;
    public final String name;
    public final List<SavedGroupMember> members;
    // calendars = members (the name ComposeLambda3 reads).
    public final List<SavedGroupMember> calendars;

    public SavedCalendarGroup(final String id, final String name, final List<SavedGroupMember> members) {
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.members = members;
        this.calendars = members;
    }

    /** The members under the name the group merge (UiHelpers.filterAndMerge) reads. */
    public final List<SavedGroupMember> getEntries() {
        return members;
    }

    public final SavedCalendarGroup normalized() {
        return validate();
    }

    public final SavedCalendarGroup validated() {
        return validate();
    }

    /**
     * The id is always kept. Bit 0x2 of mask keeps the old name instead of the argument, and bit
     * 0x4 keeps the old members instead of list.
     */
    public static SavedCalendarGroup copy$default(SavedCalendarGroup group, String name, ArrayList list, int mask) {
        final String id = group.id;
        if ((mask & 0x2) != 0x0) {
            name = group.name;
        }
        List list2 = list;
        if ((mask & 0x4) != 0x0) {
            list2 = group.members;
        }
        id.getClass();
        name.getClass();
        // For example, validate passes mask 5 (0x4 | 0x1): bit 0x2 is clear, so the new name is
        // used, and bit 0x4 is set, so the original members list is kept.
        return new SavedCalendarGroup(id, name, (List<SavedGroupMember>)list2);
    }

    public final SavedCalendarGroup validate() {
        Object parsed;
        try {
            // Failure is caught as any Throwable and wrapped in p52, so the check below is one
            // type test.
            parsed = UUID.fromString(this.id);
        }
        catch (Throwable e) {
            parsed = new Failure(e);
        }
        if (parsed instanceof Failure) {
            Failures.requireFailed("Failed requirement.");
            return null;
        }
        final String string = StringUtils.z0(this.name).toString();
        // Length is measured on the processed string, so a 65-character raw name that op
        // processing shortens to 60 still passes.
        if (!(string.length() > 0 && string.length() <= 60)) {
            Failures.requireFailed("Failed requirement.");
            return null;
        }
        for (int i = 0; i < string.length(); ++i) {
            if (Character.isISOControl(string.charAt(i))) {
                Failures.requireFailed("Failed requirement.");
                return null;
            }
        }
        final List<SavedGroupMember> members = this.members;
        if (members.size() > 200) {
            Failures.requireFailed("Failed requirement.");
            return null;
        }
        final ArrayList list2 = new ArrayList(ListUtils.m0(members));
        final Iterator<SavedGroupMember> iterator = members.iterator();
        while (iterator.hasNext()) {
            list2.add(iterator.next().sourceId);
        }
        // If ListUtils.u0 returns fewer sourceIds than there are members, the group is rejected. With
        // three members whose sourceIds are a, b, a, the count only matches when ListUtils.u0 keeps all
        // three.
        if (ListUtils.u0(list2).size() != members.size()) {
            Failures.requireFailed("Failed requirement.");
            return null;
        }
        final Iterator<SavedGroupMember> iterator2 = members.iterator();
        while (iterator2.hasNext()) {
            // Member validate results are discarded, so only a member that throws stops this loop.
            iterator2.next().validate();
        }
        return copy$default(this, string, null, 5);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SavedCalendarGroup && ObjectUtils.f(this.id, ((SavedCalendarGroup)o).id) && ObjectUtils.f(this.name, ((SavedCalendarGroup)o).name) && this.members.equals(((SavedCalendarGroup)o).members));
    }

    @Override
    public final int hashCode() {
        // Combines the id hash times 31 with the name through FormatUtils.hashWith, then adds the
        // members hash; it uses the same three fields as equals.
        return this.members.hashCode() + FormatUtils.hashWith(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = JsonUtils.builderOf("SavedCalendarGroup(id=", this.id, ", name=", this.name, ", members=");
        builder.append(this.members);
        builder.append(")");
        return builder.toString();
    }
}

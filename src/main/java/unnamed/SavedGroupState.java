/*
 * Holds the saved list of calendar groups and which one is active, and checks that the pair is
 * consistent. validate normalizes each group, rejects bad lists through Failures.fail, and builds
 * its result with copy, whose bit mask chooses which fields come from the old state. Equality and
 * hashing use only the list and the active id; the other name fields always hold the same string
 * as activeId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SavedGroupState
{
    public final List groups;
    public final String activeId;
    public final String active, defaultGroupId; // names CalendarStore and ActionTask use for activeId
    /** Another name of activeId (PreferenceSync, where the saved groups are its group config). */
    public final String activeGroupId;

    public SavedGroupState(List list2, String string)
    {
	    groups = list2;
	    activeId = string;
	    active = defaultGroupId = string;
	    activeGroupId = string;
    }

    public SavedGroupState()
    {
        // A default state has the shared empty list and no active group.
        this(EmptyListHolder.INSTANCE, null);
    }

	/**
	 * Bit 1 of n keeps the old groups instead of the passed list, and bit 2 keeps the old active
	 * id instead of list2; for example, n = 2 takes the new list and the old id.
	 */
	public static SavedGroupState copy(final SavedGroupState list, final ArrayList string, final String list2, final int n)
	{
		List groups = string;
		if ((n & 0x1) != 0) {
			groups = list.groups;
		}
		final String activeId = ((n & 0x2) != 0) ? list.activeId : list2;
		return new SavedGroupState(groups, activeId);
	}

	/** Kotlin's name of copy with its defaults mask (TaskActionContinuation). */
	public static SavedGroupState copy$default(final SavedGroupState state, final ArrayList groups, final String activeId, final int mask)
	{
		return copy(state, groups, activeId, mask);
	}

	// Allows at most 20 groups with unique ids and case-insensitively unique names; the active id must name one of them.
	public final SavedGroupState validate()
    {
        List subList = this.groups;
		// The count is checked on the raw list before any group is normalized.
		if (20 >= subList.size())
        {
			final ArrayList ret = new ArrayList<>(ListUtils.sizeOrDefault(subList));
		final Iterator iterator = subList.iterator();
			while (iterator.hasNext()) {
				ret.add(((SavedCalendarGroup)iterator.next()).normalized());
			}
			final ArrayList ret2 = new ArrayList<>(ListUtils.sizeOrDefault(ret));
		final Iterator iterator2 = ret.iterator();
			while (iterator2.hasNext()) {
				ret2.add(((SavedCalendarGroup)iterator2.next()).id);
			}
			// Turning ids into a set drops repeats, so ids a, b, a give a set of 2 against 3
			// groups and fail.
			if (ListUtils.toSet(ret2).size() == ret.size())
            {
				final ArrayList ret4 = new ArrayList<>(ListUtils.sizeOrDefault(ret));
			final Iterator iterator3 = ret.iterator();
				while (iterator3.hasNext()) {
					String s = ((SavedCalendarGroup)iterator3.next()).name;
					// Names are lowered with Locale.ROOT so the check does not depend on the
					// device locale; Work and work clash.
					ret4.add(s.toLowerCase(Locale.ROOT));
				}
				if (ListUtils.toSet(ret4).size() == ret.size())
                {
            String activeId = this.activeId;
					if (activeId != null)
                    {
						// An active id with no groups can never match, so it fails at once.
						if (ret.isEmpty()) {
							Failures.fail("Failed requirement.");
							return null;
						}
						final Iterator i = ret.iterator();
						SavedCalendarGroup next;
                        do
                        {
                            if (!i.hasNext())
                            {
                                Failures.fail("Failed requirement.");
                                return null;
                            }
							next = (SavedCalendarGroup)i.next();
						}
						while (!next.id.equals(activeId));
						// Success returns a new state holding the normalized groups, and a null
						// active id skips the search.
						return copy(this, ret, null, 2);
					}
					return copy(this, ret, null, 2);
				}
					Failures.fail("Failed requirement.");
					return null;
			}
			Failures.fail("Failed requirement.");
			return null;
		}
		Failures.fail("Failed requirement.");
		return null;
	}

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedGroupState)) {
            return false;
        }
        final SavedGroupState savedGroupState = (SavedGroupState)o;
        if (!ObjectUtils.areEqual(this.groups, savedGroupState.groups)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.activeId, savedGroupState.activeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null activeId contributes 0 to the hash.
        int multiplierInt = this.groups.hashCode() * 31;
        String string = this.activeId;
        int n;
        if (string == null) {
            n = 0;
        }
        else {
            n = string.hashCode();
        }
        return multiplierInt + n;
    }

    @Override
    public final String toString() {
        return "SavedGroupState(groups=" + this.groups + ", activeId=" + this.activeId + ")";
    }
}

/*
 * What a CalDAV principal PROPFIND answered (CalDavDiscovery.parsePrincipalDiscovery): the
 * current-user-principal href and the calendar-home-set href, each null when the server gave none.
 * Other names that denote it: PrincipalInfo (CalendarSuspendAction; principal, calendarHome).
 */
package unnamed;

import java.util.Objects;

public final class PrincipalDiscovery {
    public final String principal;
    public final String calendarHome;
    // Other names of the fields.
    public final String currentUserPrincipal;
    public final String calendarHomeSet;

    public PrincipalDiscovery(String principal, String calendarHome) {
        this.principal = principal;
        this.calendarHome = calendarHome;
        this.currentUserPrincipal = principal;
        this.calendarHomeSet = calendarHome;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrincipalDiscovery && Objects.equals(principal, ((PrincipalDiscovery) other).principal)
                && Objects.equals(calendarHome, ((PrincipalDiscovery) other).calendarHome);
    }

    @Override
    public int hashCode() {
        return Objects.hash(principal, calendarHome);
    }

    @Override
    public String toString() {
        return "PrincipalDiscovery(principal=" + principal + ", calendarHome=" + calendarHome + ")";
    }
}

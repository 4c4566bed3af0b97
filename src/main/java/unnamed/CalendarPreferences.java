/*
 * An immutable set of calendar display preferences: favorite, hidden and mirror-hidden id sets, an
 * optional default id, a recent list, per-id colors, an ordering map and two view settings. Every
 * change goes through copy$default, which builds a fresh instance and takes each field either from
 * its argument or, when the field's bit is set in the mask, from the current instance. withColor
 * and removeRecent compute one new collection and pass it through copy$default with a mask that
 * keeps every other field. equals and hashCode cover all nine fields, so two instances with equal
 * contents compare and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalendarPreferences {
    public final Set favorites;
    public final Set hidden;
    public final String defaultId;
    public final List recent;
    public final Map colors;
    public final Map colorOverrides; // = colors (SourceDetailContent)
    public final CalendarView view;
    public final Set mirrorHidden;
    public final Map order;
    public final CalendarView defaultView;
    // Names other callers read: defaultCalendar = defaultId, currentView = view, startingView =
    // defaultView, favoriteIds = favorites, recentIds = recent, sortOrder = order.
    public final String defaultCalendar;
    public final CalendarView currentView;
    public final CalendarView startingView;
    public final Set favoriteIds;
    public final List recentIds;
    public final Map sortOrder;
    /** = defaultId (the event editor's CalendarSettings.defaultCalendarId). */
    public final String defaultCalendarId;
    /** = hidden (CalendarSettings.hiddenCalendarIds). */
    public final Set hiddenCalendarIds;

    /**
     * Every argument except the default id is checked with getClass, so a null there throws
     * NullPointerException before any field is set; defaultId alone may be null.
     */
    public CalendarPreferences(Set set, Set set2, String str, List list, Map map, CalendarView calendarView, Set set3, Map map2, CalendarView calendarView2) {
        set.getClass();
        set2.getClass();
        list.getClass();
        map.getClass();
        calendarView.getClass();
        set3.getClass();
        map2.getClass();
        calendarView2.getClass();
        this.favorites = set;
        this.hidden = set2;
        this.defaultId = str;
        this.recent = list;
        this.colorOverrides = map;
        this.colors = map;
        this.view = calendarView;
        this.mirrorHidden = set3;
        this.order = map2;
        this.defaultView = calendarView2;
        this.defaultCalendar = str;
        this.currentView = calendarView;
        this.startingView = calendarView2;
        this.favoriteIds = set;
        this.recentIds = list;
        this.sortOrder = map2;
        this.defaultCalendarId = str;
        this.hiddenCalendarIds = set2;
    }

    /**
     * Mask bit k set means "keep the current value" for the k-th field in declaration order: 1
     * favorites, 2 hidden, 4 defaultId, 8 recent, 16 colors, 32 view, 64 mirrorHidden, 128 order,
     * 256 defaultView. Arguments for kept fields are ignored, so callers pass null there.
     */
    /** copy$default under the name other callers use. */
    public static CalendarPreferences copy(CalendarPreferences calendarPreferences, Set set, Set set2, String str, List list, Map map, CalendarView calendarView, Set set3, Map map2, CalendarView calendarView2, int i) {
        return copy$default(calendarPreferences, set, set2, str, list, map, calendarView, set3, map2, calendarView2, i);
    }

    public static CalendarPreferences copy$default(CalendarPreferences calendarPreferences, Set set, Set set2, String str, List list, Map map, CalendarView calendarView, Set set3, Map map2, CalendarView calendarView2, int i) {
        Set set4 = (i & 1) != 0 ? calendarPreferences.favorites : set;
        Set set5 = (i & 2) != 0 ? calendarPreferences.hidden : set2;
        String str2 = (i & 4) != 0 ? calendarPreferences.defaultId : str;
        List list2 = (i & 8) != 0 ? calendarPreferences.recent : list;
        Map map3 = (i & 16) != 0 ? calendarPreferences.colors : map;
        CalendarView calendarView3 = (i & 32) != 0 ? calendarPreferences.view : calendarView;
        Set set6 = (i & 64) != 0 ? calendarPreferences.mirrorHidden : set3;
        Map map4 = (i & 128) != 0 ? calendarPreferences.order : map2;
        CalendarView calendarView4 = (i & 256) != 0 ? calendarPreferences.defaultView : calendarView2;
        calendarPreferences.getClass();
        set4.getClass();
        set5.getClass();
        list2.getClass();
        map3.getClass();
        calendarView3.getClass();
        set6.getClass();
        map4.getClass();
        calendarView4.getClass();
        return new CalendarPreferences(set4, set5, str2, list2, map3, calendarView3, set6, map4, calendarView4);
    }

    /**
     * A null color removes the id's entry through MapHelpers.minus; a non-null color adds or
     * replaces it. In both branches the result is a new map handed to the copy, and this
     * instance's own map is not written to by this method.
     */
    public final CalendarPreferences withColor(String str, String str2) {
        str.getClass();
        Map map = this.colors;
        Map map2;
        if (str2 == null) {
            map2 = MapHelpers.minus(str, map);
        } else {
            map.getClass();
            // An empty map becomes a one-entry singletonMap. Otherwise a LinkedHashMap copy keeps
            // the existing iteration order: a new id goes last, and an id that is already present
            // keeps its place and only gets the new value.
            if (map.isEmpty()) {
                map2 = Collections.singletonMap(str, str2);
                map2.getClass();
            } else {
                AbstractMap linkedHashMap = new LinkedHashMap<>(map);
                linkedHashMap.put(str, str2);
                map2 = linkedHashMap;
            }
        }
        // 495 is 511 minus 16, so only bit 4 is clear and colors is the one field replaced.
        return copy$default(this, null, null, null, null, map2, null, null, null, null, 495);
    }

    /**
     * Despite the name, the given id is put first: the new list is [str] followed by the old
     * entries with every occurrence of str dropped, passed to ListUtils.take with 8. For example,
     * recent [a, b, c] with str b gives [b, a, c]; an id not yet present is added at the front.
     */
    /** Other name of removeRecent (CalendarEventSaver): the calendar id goes first in the recent list. */
    public final CalendarPreferences withCalendar(String str) {
        return removeRecent(str);
    }

    public final CalendarPreferences removeRecent(String str) {
        str.getClass();
        List listOf = ListUtils.listOf(str);
        ArrayList arrayList = new ArrayList();
        for (Object obj : recent) {
            if (!Intrinsics.areEqual((String) obj, str)) {
                arrayList.add(obj);
            }
        }
        // 503 is 511 minus 8, so only bit 3 is clear and recent is the one field replaced.
        return copy$default(this, null, null, null, ListUtils.take(ListUtils.plus(listOf, arrayList), 8), null, null, null, null, null, 503);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarPreferences)) {
            return false;
        }
        CalendarPreferences calendarPreferences = (CalendarPreferences) obj;
        // view and defaultView are compared by reference with ==; the other fields use
        // Intrinsics.areEqual, which also handles a null defaultId.
        return Intrinsics.areEqual(this.favorites, calendarPreferences.favorites) && Intrinsics.areEqual(this.hidden, calendarPreferences.hidden) && Intrinsics.areEqual(this.defaultId, calendarPreferences.defaultId) && Intrinsics.areEqual(this.recent, calendarPreferences.recent) && Intrinsics.areEqual(this.colors, calendarPreferences.colors) && this.view == calendarPreferences.view && Intrinsics.areEqual(this.mirrorHidden, calendarPreferences.mirrorHidden) && Intrinsics.areEqual(this.order, calendarPreferences.order) && this.defaultView == calendarPreferences.defaultView;
    }

    /**
     * Standard 31-multiplier chain over the fields in declaration order. A null defaultId
     * contributes 0, which keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        int i = this.favorites.hashCode() * 31;
        int i2 = (this.hidden.hashCode() + i) * 31;
        String str = this.defaultId;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        int i4 = (this.recent.hashCode() + i3) * 31;
        int i5 = (this.colors.hashCode() + i4) * 31;
        int i6 = (this.view.hashCode() + i5) * 31;
        int i7 = (this.mirrorHidden.hashCode() + i6) * 31;
        int i8 = (this.order.hashCode() + i7) * 31;
        return this.defaultView.hashCode() + i8;
    }

    public final String toString() {
        return "CalendarPreferences(favorites=" + this.favorites + ", hidden=" + this.hidden + ", defaultId=" + this.defaultId + ", recent=" + this.recent + ", colors=" + this.colors + ", view=" + this.view + ", mirrorHidden=" + this.mirrorHidden + ", order=" + this.order + ", defaultView=" + this.defaultView + ")";
    }
}

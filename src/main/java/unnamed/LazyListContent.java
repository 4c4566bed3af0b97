/*
 * An item-content lambda that draws one event row. It receives an item scope, a composer and an
 * int of flags. When the composer's R check on those flags passes, it reuses or rebuilds a
 * remembered l6 from the items, scroll state and header and footer factories, then passes that
 * object with the list size to CalendarScreens.showEventRow. Otherwise it only calls U on the
 * composer.
 */
package unnamed;

import java.util.List;

public final class LazyListContent implements qg0 {
    public final /* synthetic */ pe1 $footerFactory;
    public final /* synthetic */ pe1 $headerFactory;
    public final /* synthetic */ List $items;
    public final /* synthetic */ CalendarEvent $scrollState;
    public final /* synthetic */ CalendarViewModel2 $viewModel;

    public LazyListContent(CalendarEvent scrollState, CalendarViewModel2 viewModel, List items, pe1 headerFactory, pe1 footerFactory) {
        this.$scrollState = scrollState;
        this.$viewModel = viewModel;
        this.$items = items;
        this.$headerFactory = headerFactory;
        this.$footerFactory = footerFactory;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        qx0 item = (qx0) obj;
        ih0 composer = (ih0) obj2;
        int intValue = ((Number) obj3).intValue();

        item.getClass();
        // The second argument is false only when bits 0 and 4 of the flags are exactly 0 and 1.
        // For example, 16 & 17 is 16, which gives false, and 17 & 17 is 17, which gives true.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            List list = this.$items;
            int size = list.size();

            boolean z = composer.h(list);
            CalendarEvent calendarEvent = this.$scrollState;
            // The non-short-circuit | runs both composer checks, so each call happens on every
            // pass even when the first returns true.
            boolean z2 = z | composer.f(calendarEvent);

            Object O = composer.O();
            // The stored l6 is rebuilt when the list or the scroll state check reports true, or
            // when the slot still holds ps.a. Otherwise the earlier object is reused.
            if (z2 || O == ps.a) {
                O = new l6(this.$items, this.$scrollState, this.$headerFactory, this.$footerFactory, (byte) 8);
                composer.j0(O);
            }
            ag0 producer = (ag0) O;

            CalendarViewModel2 calendarViewModel2 = this.$viewModel;
            CalendarScreens.showEventRow(calendarEvent, calendarViewModel2, size, producer, composer, 0);
            return vp2.a;
        }
        composer.U();
        return vp2.a;
    }
}

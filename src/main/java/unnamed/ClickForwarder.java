/*
 * The Day Agenda's jump button: hands today's date to onToday.
 */
package unnamed;

import java.time.LocalDate;

public final class ClickForwarder implements NoArgFunction {
    public final OneArgFunction onToday;
    public final byte kind;

    public ClickForwarder(OneArgFunction onToday, byte kind) {
        this.onToday = onToday;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToday.invoke(LocalDate.now());
        return UnitValue.INSTANCE;
    }
}

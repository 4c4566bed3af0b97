/*
 * RecordHolder: the holder of a record sink (b) that TaskAction kind 12 and its default kind write to:
 * A(record, mapping) keeps the record with the mapping it came with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RecordHolder {
    public final Sink b = new Sink();

    public static final class Sink {
        public final List<Object[]> records = new ArrayList<>();

        public void A(ErrorRecord record, Object mapping) {
            records.add(new Object[] {record, mapping});
        }
    }
}

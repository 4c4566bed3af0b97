/*
 * ErrorRecord: the record that TaskAction kind 12 and its default kind hand to a RecordHolder's sink.
 */
package unnamed;

public class ErrorRecord {
}

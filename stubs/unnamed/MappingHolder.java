/*
 * MappingHolder: the mapping that TaskAction's default kind hands with an ErrorRecord to a RecordHolder's
 * sink.
 */
package unnamed;

public class MappingHolder {
}

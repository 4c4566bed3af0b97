/*
 * ItemMapper: the mapping that TaskAction kind 12 hands with an ErrorRecord to a RecordHolder's sink.
 */
package unnamed;

public class ItemMapper {
}

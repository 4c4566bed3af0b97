/*
 * Stand-in for Compose foundation's ColumnScope: the receiver of a column's (and a card's) content;
 * weight and alignment are not rebuilt. Other name: mp.
 */
package unnamed;

public interface ColumnScope {
}

/*
 * Stand-in for Room's TableInfo (androidx.room.util; Room is not on the class path): a table's schema as
 * SQLite reports it: its columns by name, its foreign keys and its indices (null when they could not be
 * read). Column, ForeignKey, ForeignKeyColumn (ForeignKeyWithSequence) and Index are its parts.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds a table's schema for comparison, and its equals and hashCode follow Room's except in two
 * nested classes: Column.equals compares the upper-cased type text and ignores the default value,
 * and Index.equals requires equal names.
 */
public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** One column: its declared type, NOT NULL, its 1-based place in the primary key (0 outside it), its default. createdFrom 2 = read from the database. */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column c = (Column) o;
            // Unlike Room, which compares column type affinities, this stub compares the type
            // strings case-insensitively, so "INT" and "INTEGER" differ here but match in Room;
            // defaultValue and createdFrom are never compared.
            return name.equals(c.name) && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition
                    && Objects.equals(type == null ? null : type.toUpperCase(java.util.Locale.ROOT),
                            c.type == null ? null : c.type.toUpperCase(java.util.Locale.ROOT));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key: the table it refers to, its ON DELETE / ON UPDATE actions and the column pairs. */
    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey f = (ForeignKey) o;
            return referenceTable.equals(f.referenceTable) && onDelete.equals(f.onDelete) && onUpdate.equals(f.onUpdate)
                    && columnNames.equals(f.columnNames) && referenceColumnNames.equals(f.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /** One row of PRAGMA foreign_key_list: key id, place in the key, local column (from), referenced column (to). */
    public static final class ForeignKeyColumn implements Comparable<ForeignKeyColumn> {
        public final int id;
        public final int sequence;
        public final String from;
        public final String to;

        public ForeignKeyColumn(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyColumn other) {
            int byId = Integer.compare(id, other.id);
            return byId != 0 ? byId : Integer.compare(sequence, other.sequence);
        }
    }

    /** An index made by CREATE INDEX: its name, UNIQUE, its columns and their orders (ASC / DESC). */
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) {
                return false;
            }
            Index i = (Index) o;
            // Room counts two indices whose names both start with "index_" as equal names; this
            // stub needs the exact same name.
            return name.equals(i.name) && unique == i.unique && columns.equals(i.columns) && orders.equals(i.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}

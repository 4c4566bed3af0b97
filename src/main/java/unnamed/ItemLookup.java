/*
 * Wraps a database: find builds a LookupQuery from the text and returns the result of
 * DpConverter.performQuery, cast to List.
 */
package unnamed;

import java.util.List;

public final class ItemLookup {
   public final AppDatabase repository;
   public final EntityAdapter mapper;

   public ItemLookup(AppDatabase repository) {
      this.repository = repository;
      this.mapper = new EntityAdapter((byte) 0);
   }

   public final List find(String q) {
      LookupQuery query = new LookupQuery(q, (byte) 1);
      return (List) DpConverter.performQuery(this.repository, true, false, query);
   }
}

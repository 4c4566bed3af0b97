/*
 * Value object describing one calendar: identity strings, a feature bit set queried by canRead,
 * canWrite and canSync, and the provider. A second constructor fills in arguments from a defaults
 * mask before delegating to the full one. equals, hashCode and toString cover all eight fields, so
 * two sources match only when every field, including the nullable ones, matches.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarSource2 {
   public final String id;
   public final String name;
   public final int features;
   public final String source;
   public final String haColor;
   public final CalendarType provider;
   public final String identityFingerprint;
   public final String logicalIdentity;
   // Names other callers use (CalendarAccount in CalendarCache and AndroidCalendarStore): color =
   // haColor, fingerprint = identityFingerprint, type = provider.
   public final String color;
   public final String fingerprint;
   public final CalendarType type;
   // More names: displayName = name; accountName, subtitle, integrationName = source; a, accountId, calendarId, entityId = id;
   // kind, f = provider; g, androidCalendarId = identityFingerprint (an Android calendar's identity hash).
   public final String displayName, accountName, subtitle, integrationName, a, accountId, calendarId, entityId, g, androidCalendarId;
   public final CalendarType kind, f;
   // syncKey = logicalIdentity (CalendarScreens groups calendars that share it as duplicates).
   public final String syncKey;
   // state = provider (HomeAssistantUtils.createEvent reads the parsed events' provider under it).
   public final CalendarType state;
   // sourceType = provider (EventSaveCoroutine.kt picks the write path by it).
   public final CalendarType sourceType;
   // url = id (CalendarSync matches a queued change's calendarId, its collectionUrl, against it).
   public final String url;

   // The CalendarAccount form: no logical identity.
   public CalendarSource2(String id, String name, int features, String source, String color, CalendarType provider, String fingerprint) {
      this(id, name, features, source, color, provider, fingerprint, (String) null);
   }

   /**
    * Each bit in defaultsMask replaces one argument: 8 swaps source for a fixed placeholder text,
    * 0x10 nulls haColor, 0x20 forces a fixed CalendarType, and 0x80 nulls logicalIdentity.
    * identityFingerprint is always null on this path. Example: mask 0x18 keeps id, name, features,
    * provider and logicalIdentity, sets source to the placeholder and haColor to null.
    */
   public CalendarSource2(String id, String name, int features, String source, String haColor, CalendarType provider, String logicalIdentity, int defaultsMask) {
      this(id, name, features, (defaultsMask & 8) != 0 ? "Not provided by Home Assistant" : source, (defaultsMask & 0x10) != 0 ? null : haColor,
            (defaultsMask & 0x20) != 0 ? CalendarType.HOME_ASSISTANT : provider, null, (defaultsMask & 0x80) != 0 ? null : logicalIdentity);
   }

   public CalendarSource2(String id, String name, int features, String source, String haColor, CalendarType provider, String identityFingerprint, String logicalIdentity) {
      this.id = id;
      this.name = name;
      this.features = features;
      this.source = source;
      this.haColor = haColor;
      this.provider = provider;
      this.identityFingerprint = identityFingerprint;
      this.logicalIdentity = logicalIdentity;
      this.color = haColor;
      this.fingerprint = identityFingerprint;
      this.type = provider;
      this.displayName = name;
      this.accountName = this.subtitle = this.integrationName = source;
      this.a = this.accountId = this.calendarId = this.entityId = id;
      this.g = this.androidCalendarId = identityFingerprint;
      this.kind = this.f = provider;
      this.syncKey = logicalIdentity;
      this.state = provider;
      this.sourceType = provider;
      this.url = id;
   }

   // The seven-field form with a defaults mask (8 placeholder source, 0x10 no color, 0x20 Home Assistant, 0x40 no fingerprint).
   public CalendarSource2(String id, String name, int features, String source, String color, CalendarType provider, int defaultsMask) {
      this(id, name, features, source, color, provider, (String) null, defaultsMask);
   }

   /**
    * The three checks test separate bits of features: 1, 2 and 4. Example: features 5 makes
    * canRead and canSync true and canWrite false.
    */
   public final boolean canRead() {
      return (this.features & 1) != 0;
   }

   public final boolean canWrite() {
      return (this.features & 2) != 0;
   }

   public final boolean canSync() {
      return (this.features & 4) != 0;
   }

   public final boolean isWritable() {
      return canWrite();
   }

   public final boolean canEditEvents() { return canWrite(); }
   public final boolean canAddEvents() { return canWrite(); }
   public final boolean isSynced() { return canSync(); }
   public final boolean canModify() { return canWrite(); }
   public final boolean canManage() { return canSync(); }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CalendarSource2)) {
         return false;
      } else {
         CalendarSource2 source = (CalendarSource2) other;
         if (!Intrinsics.areEqual(this.id, source.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, source.name)) {
            return false;
         } else if (this.features != source.features) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, source.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.haColor, source.haColor)) {
            return false;
         } else if (this.provider != source.provider) {
            return false;
         } else if (!Intrinsics.areEqual(this.identityFingerprint, source.identityFingerprint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logicalIdentity, source.logicalIdentity)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes fields in declaration order with multiplier 31. id and provider must be non-null
      // since their hashCode is called unguarded, while haColor, identityFingerprint and
      // logicalIdentity add 0 when null.
      int nameHash = FormatUtils.combineHash(this.id.hashCode() * 31, 31, this.name);
      int sourceHash = FormatUtils.combineHash(JsonUtils.mixHash(this.features, nameHash, 31), 31, this.source);
      String haColor = this.haColor;
      int hash = (sourceHash + (haColor == null ? 0 : haColor.hashCode())) * 31;
      hash = (this.provider.hashCode() + hash) * 31;
      String identityFingerprint = this.identityFingerprint;
      hash = (hash + (identityFingerprint == null ? 0 : identityFingerprint.hashCode())) * 31;
      String logicalIdentity = this.logicalIdentity;
      return hash + (logicalIdentity != null ? logicalIdentity.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The text begins with "CalendarSource(" rather than the class name and lists all eight
      // fields in declaration order.
      StringBuilder builder = JsonUtils.startFields("CalendarSource(id=", this.id, ", name=", this.name, ", features=");
      builder = builder.append(this.features);
      builder = builder.append(", source=");
      builder = builder.append(this.source);
      builder = builder.append(", haColor=");
      builder = builder.append(this.haColor);
      builder = builder.append(", provider=");
      builder = builder.append(this.provider);
      builder = builder.append(", identityFingerprint=");
      builder = builder.append(this.identityFingerprint);
      builder = builder.append(", logicalIdentity=");
      builder = builder.append(this.logicalIdentity);
      builder = builder.append(")");
      return builder.toString();
   }
}

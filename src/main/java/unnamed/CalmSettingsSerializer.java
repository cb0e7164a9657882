/*
 * Converts CalmSettings objects to and from any kotlinx.serialization format using one shared
 * descriptor of 46 named elements, where each element's position fixes its index. deserialize
 * accepts elements in whatever order the decoder reports them and keeps each one in a local. It
 * records which indexes were seen in two bit masks, then hands the masks and the values to the
 * CalmSettings constructor. serialize walks indexes 0 to 45 in order and leaves out each element
 * that still equals its default, unless the encoder asks for defaults. childSerializers gives the
 * per-element serializers in that same index order, drawn from CalmSettings.serializers or from
 * built-in primitive serializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no state apart from the static descriptor, so the single INSTANCE below serves every call.
 */
public final class CalmSettingsSerializer implements GeneratedSerializer {

   /**
    * Static initializers run in textual order, so this field is set before the static block below
    * hands INSTANCE to the descriptor builder.
    */
   public static final CalmSettingsSerializer INSTANCE = new CalmSettingsSerializer();
   /**
    * Shared by deserialize, serialize and getDescriptor; every index passed to an encode or decode
    * call is a position in this descriptor.
    */
   private static final DescriptorBuilder descriptor;


   static {
      // The 46 given here equals the number of add calls that follow, and the order of those calls
      // sets indexes 0 to 45. Inserting or reordering a name shifts every later index. The switch
      // in deserialize, the if chain in serialize, the array in childSerializers and the
      // constructor argument order must all move with it.
      final DescriptorBuilder builder = new DescriptorBuilder("com.lornetor.app.data.CalmSettings", INSTANCE, 46);
      // Every element is added with true, and serialize may leave any of them out, so a decoder
      // can finish without ever reporting a given index.
      builder.add("focusApps", true);
      builder.add("dockItems", true);
      builder.add("hiddenApps", true);
      builder.add("filterEnabled", true);
      builder.add("appModes", true);
      builder.add("userCategories", true);
      builder.add("categoriesSeeded", true);
      builder.add("defaultCategoriesVersion", true);
      builder.add("builtinKeywordsEnabled", true);
      builder.add("disabledDefaultKeywords", true);
      builder.add("customKeywords", true);
      builder.add("allowKeywords", true);
      builder.add("appTopicRules", true);
      builder.add("feedbackTemplates", true);
      builder.add("mutedNotifCategories", true);
      builder.add("notifTaxonomyV4Migrated", true);
      builder.add("journalRetentionDays", true);
      builder.add("journalLimitMode", true);
      builder.add("journalMaxBytes", true);
      builder.add("journalMode", true);
      builder.add("journalDefaultMigratedToAll", true);
      builder.add("themeMode", true);
      builder.add("showTimeChips", true);
      builder.add("showUsageStats", true);
      builder.add("dailyReferenceMinutes", true);
      builder.add("gestureGuideSeen", true);
      builder.add("homeMode", true);
      builder.add("homeLayout", true);
      builder.add("homeLayoutSeeded", true);
      builder.add("homeLayoutClassic", true);
      builder.add("homeLayoutFolders", true);
      builder.add("homeLayoutClassicSeeded", true);
      builder.add("homeLayoutFoldersSeeded", true);
      builder.add("homeSetupHintDismissed", true);
      builder.add("pendingHomeApp", true);
      builder.add("pendingHomeFolderKeys", true);
      builder.add("appWidgetReservations", true);
      builder.add("homeLayoutSplit", true);
      builder.add("appTimerEnabled", true);
      builder.add("appTimerSessionLimitMinutes", true);
      builder.add("appTimerDailyLimitMinutes", true);
      builder.add("appTimerExcludedApps", true);
      builder.add("digestEnabled", true);
      builder.add("digestTimes", true);
      builder.add("digestLastSentAt", true);
      builder.add("onboardingDone", true);
      // Assigned only after all 46 names have been added.
      descriptor = builder;
   }


   /**
    * Loops on decodeElementIndex until it returns -1, decoding each reported element with the
    * reader that matches its type. Boolean, Int and Long fields use primitive readers. The three
    * nullable fields use StringSerializer or BooleanSerializer. Every other field uses the
    * matching slot of CalmSettings.serializers. Elements may arrive in any order, and any of them
    * may be missing.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      // A local copy of the static descriptor, passed to every decoder call so that all indexes
      // are read against the same element list.
      SerialDescriptor descriptor = CalmSettingsSerializer.descriptor;
      // Opens the structure; the matching endStructure call comes after the loop and before the
      // object is built.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Slots are indexed by element index, so serializers[17] belongs to journalLimitMode. Only
      // the slots of non-primitive, non-nullable elements are read, and getValue resolves a slot's
      // serializer on demand.
      Lazy[] serializers = CalmSettings.serializers;
      // These starting values are placeholders only. A false, zero or null left here looks the
      // same as a decoded one, and only the two masks record which elements were actually read.
      String pendingHomeApp = null;
      ThemeMode themeMode = null;
      RetainMode journalMode = null;
      Boolean appTimerEnabled = null;
      Set appTimerExcludedApps = null;
      List digestTimes = null;
      LayoutMode homeMode = null;
      List homeLayout = null;
      List homeLayoutClassic = null;
      Boolean onboardingDone = null;
      List homeLayoutFolders = null;
      List focusApps = null;
      List dockItems = null;
      Set hiddenApps = null;
      Map appModes = null;
      List userCategories = null;
      Set disabledDefaultKeywords = null;
      List customKeywords = null;
      List allowKeywords = null;
      Map appTopicRules = null;
      Map feedbackTemplates = null;
      Set mutedNotifCategories = null;
      JournalLimitMode journalLimitMode = null;
      long journalMaxBytes = 0L;
      long digestLastSentAt = 0L;
      // Presence bits for indexes 32 to 45, with bit value 1 << (index - 32); for example, index
      // 33 sets 2 and index 45 sets 8192.
      int secondMask = 0;
      // Loop flag, cleared when the decoder reports that no elements remain.
      int reading = 1;
      // Presence bits for indexes 0 to 31, with bit value 1 << index; for example, index 5 sets
      // 32. Index 31 uses Integer.MIN_VALUE because 1 << 31 is the sign bit.
      int firstMask = 0;
      boolean filterEnabled = false;
      boolean categoriesSeeded = false;
      int defaultCategoriesVersion = 0;
      boolean builtinKeywordsEnabled = false;
      boolean notifTaxonomyV4Migrated = false;
      int journalRetentionDays = 0;
      boolean journalDefaultMigratedToAll = false;
      boolean showTimeChips = false;
      boolean showUsageStats = false;
      int dailyReferenceMinutes = 0;
      boolean gestureGuideSeen = false;
      boolean homeLayoutSeeded = false;
      boolean homeLayoutClassicSeeded = false;
      boolean homeLayoutFoldersSeeded = false;
      boolean homeSetupHintDismissed = false;
      boolean homeLayoutSplit = false;
      int appTimerSessionLimitMinutes = 0;
      int appTimerDailyLimitMinutes = 0;
      boolean digestEnabled = false;
      List pendingHomeFolderKeys = null;
      List appWidgetReservations = null;

      // Each decoded element sets its bit in one of the two presence masks
      while(reading != 0) {
         // Yields the index of the next element in the input, or -1 once the structure is
         // exhausted; the indexes need not come in descriptor order.
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the library's end-of-structure marker.
         case -1:
            reading = 0;
            break;
         case 0:
            // The current local is passed as the previous value, which kotlinx.serialization
            // offers to formats that meet the same element more than once; either way, the
            // returned value replaces the local.
            focusApps = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), focusApps);
            firstMask |= 1;
            break;
         case 1:
            dockItems = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), dockItems);
            firstMask |= 2;
            break;
         case 2:
            hiddenApps = (Set)input.decodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), hiddenApps);
            firstMask |= 4;
            break;
         case 3:
            // Primitive elements go through typed readers and need no serializer slot, so
            // serializers[3] is never consulted.
            filterEnabled = input.decodeBooleanElement(descriptor, 3);
            firstMask |= 8;
            break;
         case 4:
            appModes = (Map)input.decodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), appModes);
            firstMask |= 16;
            break;
         case 5:
            userCategories = (List)input.decodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), userCategories);
            firstMask |= 32;
            break;
         case 6:
            categoriesSeeded = input.decodeBooleanElement(descriptor, 6);
            firstMask |= 64;
            break;
         case 7:
            // Read as a plain Int; an absent element is told apart from a decoded 0 only by bit
            // 128.
            defaultCategoriesVersion = input.decodeIntElement(descriptor, 7);
            firstMask |= 128;
            break;
         case 8:
            builtinKeywordsEnabled = input.decodeBooleanElement(descriptor, 8);
            firstMask |= 256;
            break;
         case 9:
            disabledDefaultKeywords = (Set)input.decodeSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), disabledDefaultKeywords);
            firstMask |= 512;
            break;
         case 10:
            customKeywords = (List)input.decodeSerializableElement(descriptor, 10, (KSerializer)serializers[10].getValue(), customKeywords);
            firstMask |= 1024;
            break;
         case 11:
            allowKeywords = (List)input.decodeSerializableElement(descriptor, 11, (KSerializer)serializers[11].getValue(), allowKeywords);
            firstMask |= 2048;
            break;
         case 12:
            appTopicRules = (Map)input.decodeSerializableElement(descriptor, 12, (KSerializer)serializers[12].getValue(), appTopicRules);
            firstMask |= 4096;
            break;
         case 13:
            feedbackTemplates = (Map)input.decodeSerializableElement(descriptor, 13, (KSerializer)serializers[13].getValue(), feedbackTemplates);
            firstMask |= 8192;
            break;
         case 14:
            mutedNotifCategories = (Set)input.decodeSerializableElement(descriptor, 14, (KSerializer)serializers[14].getValue(), mutedNotifCategories);
            firstMask |= 16384;
            break;
         case 15:
            notifTaxonomyV4Migrated = input.decodeBooleanElement(descriptor, 15);
            firstMask |= 32768;
            break;
         case 16:
            journalRetentionDays = input.decodeIntElement(descriptor, 16);
            firstMask |= 65536;
            break;
         case 17:
            journalLimitMode = (JournalLimitMode)input.decodeSerializableElement(descriptor, 17, (KSerializer)serializers[17].getValue(), journalLimitMode);
            firstMask |= 131072;
            break;
         case 18:
            // Long element; 262144 is 1 << 18, matching index 18.
            journalMaxBytes = input.decodeLongElement(descriptor, 18);
            firstMask |= 262144;
            break;
         case 19:
            journalMode = (RetainMode)input.decodeSerializableElement(descriptor, 19, (KSerializer)serializers[19].getValue(), journalMode);
            firstMask |= 524288;
            break;
         case 20:
            journalDefaultMigratedToAll = input.decodeBooleanElement(descriptor, 20);
            firstMask |= 1048576;
            break;
         case 21:
            themeMode = (ThemeMode)input.decodeSerializableElement(descriptor, 21, (KSerializer)serializers[21].getValue(), themeMode);
            firstMask |= 2097152;
            break;
         case 22:
            showTimeChips = input.decodeBooleanElement(descriptor, 22);
            firstMask |= 4194304;
            break;
         case 23:
            showUsageStats = input.decodeBooleanElement(descriptor, 23);
            firstMask |= 8388608;
            break;
         case 24:
            dailyReferenceMinutes = input.decodeIntElement(descriptor, 24);
            firstMask |= 16777216;
            break;
         case 25:
            gestureGuideSeen = input.decodeBooleanElement(descriptor, 25);
            firstMask |= 33554432;
            break;
         case 26:
            homeMode = (LayoutMode)input.decodeSerializableElement(descriptor, 26, (KSerializer)serializers[26].getValue(), homeMode);
            firstMask |= 67108864;
            break;
         case 27:
            homeLayout = (List)input.decodeSerializableElement(descriptor, 27, (KSerializer)serializers[27].getValue(), homeLayout);
            firstMask |= 134217728;
            break;
         case 28:
            homeLayoutSeeded = input.decodeBooleanElement(descriptor, 28);
            firstMask |= 268435456;
            break;
         case 29:
            homeLayoutClassic = (List)input.decodeSerializableElement(descriptor, 29, (KSerializer)serializers[29].getValue(), homeLayoutClassic);
            firstMask |= 536870912;
            break;
         case 30:
            homeLayoutFolders = (List)input.decodeSerializableElement(descriptor, 30, (KSerializer)serializers[30].getValue(), homeLayoutFolders);
            firstMask |= 1073741824;
            break;
         case 31:
            homeLayoutClassicSeeded = input.decodeBooleanElement(descriptor, 31);
            // The sign bit doubles as the presence bit for index 31.
            firstMask |= Integer.MIN_VALUE;
            break;
         case 32:
            homeLayoutFoldersSeeded = input.decodeBooleanElement(descriptor, 32);
            // Index 32 is the first that does not fit in 32 bits, so counting restarts at bit 1 of
            // the second mask.
            secondMask |= 1;
            break;
         case 33:
            homeSetupHintDismissed = input.decodeBooleanElement(descriptor, 33);
            secondMask |= 2;
            break;
         case 34:
            // A nullable element, read with the built-in StringSerializer rather than a slot. A
            // decoded null still sets bit 4, so present-but-null and absent stay distinct.
            pendingHomeApp = (String)input.decodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, pendingHomeApp);
            secondMask |= 4;
            break;
         case 35:
            pendingHomeFolderKeys = (List)input.decodeSerializableElement(descriptor, 35, (KSerializer)serializers[35].getValue(), pendingHomeFolderKeys);
            secondMask |= 8;
            break;
         case 36:
            appWidgetReservations = (List)input.decodeSerializableElement(descriptor, 36, (KSerializer)serializers[36].getValue(), appWidgetReservations);
            secondMask |= 16;
            break;
         case 37:
            homeLayoutSplit = input.decodeBooleanElement(descriptor, 37);
            secondMask |= 32;
            break;
         case 38:
            // A nullable Boolean; serialize reads this value from the field legacyAppTimerEnabled
            // but writes it back under the same index 38.
            appTimerEnabled = (Boolean)input.decodeNullableSerializableElement(descriptor, 38, BooleanSerializer.INSTANCE, appTimerEnabled);
            secondMask |= 64;
            break;
         case 39:
            appTimerSessionLimitMinutes = input.decodeIntElement(descriptor, 39);
            secondMask |= 128;
            break;
         case 40:
            appTimerDailyLimitMinutes = input.decodeIntElement(descriptor, 40);
            secondMask |= 256;
            break;
         case 41:
            appTimerExcludedApps = (Set)input.decodeSerializableElement(descriptor, 41, (KSerializer)serializers[41].getValue(), appTimerExcludedApps);
            secondMask |= 512;
            break;
         case 42:
            digestEnabled = input.decodeBooleanElement(descriptor, 42);
            secondMask |= 1024;
            break;
         case 43:
            digestTimes = (List)input.decodeSerializableElement(descriptor, 43, (KSerializer)serializers[43].getValue(), digestTimes);
            secondMask |= 2048;
            break;
         case 44:
            digestLastSentAt = input.decodeLongElement(descriptor, 44);
            secondMask |= 4096;
            break;
         case 45:
            // The last element, also nullable; its bit 8192 is 1 << 13, since 45 - 32 is 13.
            onboardingDone = (Boolean)input.decodeNullableSerializableElement(descriptor, 45, BooleanSerializer.INSTANCE, onboardingDone);
            secondMask |= 8192;
            break;
         default:
            // Any other index, including one at or above 46, aborts decoding with an exception.
            throw new UnknownFieldException(index);
         }
      }

      // Called once the loop has ended, pairing with beginStructure.
      input.endStructure(descriptor);
      // The constructor takes both masks first, then all 46 values in index order. Swapping two
      // arguments of the same type, such as two Lists, would still compile but would store each
      // value under the other's name.
      return new CalmSettings(firstMask, secondMask, focusApps, dockItems, hiddenApps, filterEnabled, appModes, userCategories, categoriesSeeded, defaultCategoriesVersion, builtinKeywordsEnabled, disabledDefaultKeywords, customKeywords, allowKeywords, appTopicRules, feedbackTemplates, mutedNotifCategories, notifTaxonomyV4Migrated, journalRetentionDays, journalLimitMode, journalMaxBytes, journalMode, journalDefaultMigratedToAll, themeMode, showTimeChips, showUsageStats, dailyReferenceMinutes, gestureGuideSeen, homeMode, homeLayout, homeLayoutSeeded, homeLayoutClassic, homeLayoutFolders, homeLayoutClassicSeeded, homeLayoutFoldersSeeded, homeSetupHintDismissed, pendingHomeApp, pendingHomeFolderKeys, appWidgetReservations, homeLayoutSplit, appTimerEnabled, appTimerSessionLimitMinutes, appTimerDailyLimitMinutes, appTimerExcludedApps, digestEnabled, digestTimes, digestLastSentAt, onboardingDone);
   }

   /**
    * Returns 46 serializers in descriptor index order; a format relies on position i describing
    * element i.
    */
   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = CalmSettings.serializers;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Booleans, Ints and Longs use the shared built-in serializers, and the nullable elements at
      // 34, 38 and 45 use getNullable wrappers. The rest come from CalmSettings.serializers at the
      // same index. For example, position 7 is intSerializer for defaultCategoriesVersion and
      // position 18 is LongSerializer for journalMaxBytes. Calling getValue here resolves every
      // lazy slot at once.
      KSerializer[] result = new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue(), (KSerializer)serializers[2].getValue(), booleanSerializer, (KSerializer)serializers[4].getValue(), (KSerializer)serializers[5].getValue(), booleanSerializer, intSerializer, booleanSerializer, (KSerializer)serializers[9].getValue(), (KSerializer)serializers[10].getValue(), (KSerializer)serializers[11].getValue(), (KSerializer)serializers[12].getValue(), (KSerializer)serializers[13].getValue(), (KSerializer)serializers[14].getValue(), booleanSerializer, intSerializer, (KSerializer)serializers[17].getValue(), LongSerializer.INSTANCE, (KSerializer)serializers[19].getValue(), booleanSerializer, (KSerializer)serializers[21].getValue(), booleanSerializer, booleanSerializer, intSerializer, booleanSerializer, (KSerializer)serializers[26].getValue(), (KSerializer)serializers[27].getValue(), booleanSerializer, (KSerializer)serializers[29].getValue(), (KSerializer)serializers[30].getValue(), booleanSerializer, booleanSerializer, booleanSerializer, (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)serializers[35].getValue(), (KSerializer)serializers[36].getValue(), booleanSerializer, (KSerializer)BuiltinSerializersKt.getNullable(booleanSerializer), intSerializer, intSerializer, (KSerializer)serializers[41].getValue(), booleanSerializer, (KSerializer)serializers[43].getValue(), LongSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(booleanSerializer)};
      return result;
   }

   /**
    * Copies every field into a local, then writes the elements in index order 0 to 45 between
    * beginStructure and endStructure. Each element uses the writer that matches the reader
    * deserialize uses at that index.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for any value that is not a CalmSettings.
      CalmSettings settings = (CalmSettings)value;
      Boolean onboardingDone = settings.onboardingDone;
      long digestLastSentAt = settings.digestLastSentAt;
      List digestTimes = settings.digestTimes;
      boolean digestEnabled = settings.digestEnabled;
      Set appTimerExcludedApps = settings.appTimerExcludedApps;
      int appTimerDailyLimitMinutes = settings.appTimerDailyLimitMinutes;
      int appTimerSessionLimitMinutes = settings.appTimerSessionLimitMinutes;
      // The field name differs from the element name; the value goes out as appTimerEnabled at
      // index 38.
      Boolean appTimerEnabled = settings.legacyAppTimerEnabled;
      boolean homeLayoutSplit = settings.homeLayoutSplit;
      List appWidgetReservations = settings.appWidgetReservations;
      List pendingHomeFolderKeys = settings.pendingHomeFolderKeys;
      String pendingHomeApp = settings.pendingHomeApp;
      boolean homeSetupHintDismissed = settings.homeSetupHintDismissed;
      boolean homeLayoutFoldersSeeded = settings.homeLayoutFoldersSeeded;
      boolean homeLayoutClassicSeeded = settings.homeLayoutClassicSeeded;
      List homeLayoutFolders = settings.homeLayoutFolders;
      List homeLayoutClassic = settings.homeLayoutClassic;
      boolean homeLayoutSeeded = settings.homeLayoutSeeded;
      List homeLayout = settings.homeLayout;
      LayoutMode homeMode = settings.homeMode;
      boolean gestureGuideSeen = settings.gestureGuideSeen;
      int dailyReferenceMinutes = settings.dailyReferenceMinutes;
      boolean showUsageStats = settings.showUsageStats;
      boolean showTimeChips = settings.showTimeChips;
      ThemeMode themeMode = settings.themeMode;
      boolean journalDefaultMigratedToAll = settings.journalDefaultMigratedToAll;
      RetainMode journalMode = settings.journalMode;
      long journalMaxBytes = settings.journalMaxBytes;
      JournalLimitMode journalLimitMode = settings.journalLimitMode;
      int journalRetentionDays = settings.journalRetentionDays;
      boolean notifTaxonomyV4Migrated = settings.notifTaxonomyV4Migrated;
      Set mutedNotifCategories = settings.mutedNotifCategories;
      Map feedbackTemplates = settings.feedbackTemplates;
      Map appTopicRules = settings.appTopicRules;
      List allowKeywords = settings.allowKeywords;
      List customKeywords = settings.customKeywords;
      Set disabledDefaultKeywords = settings.disabledDefaultKeywords;
      boolean builtinKeywordsEnabled = settings.builtinKeywordsEnabled;
      int defaultCategoriesVersion = settings.defaultCategoriesVersion;
      boolean categoriesSeeded = settings.categoriesSeeded;
      List userCategories = settings.userCategories;
      Map appModes = settings.appModes;
      boolean filterEnabled = settings.filterEnabled;
      Set hiddenApps = settings.hiddenApps;
      List dockItems = settings.dockItems;
      List focusApps = settings.focusApps;
      SerialDescriptor descriptor = CalmSettingsSerializer.descriptor;
      // Every encode call below passes this same descriptor, and endStructure closes it at the
      // end.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = CalmSettings.serializers;
      // Elements equal to their defaults are skipped unless defaults are encoded
      boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
      // Intrinsics.areEqual delegates to equals, so any empty List compares equal and is skipped,
      // not only this instance. A null list is not equal, so it would be written.
      EmptyList emptyList = EmptyList.INSTANCE;
      if(encodeDefaults || !Intrinsics.areEqual(focusApps, emptyList)) {
         output.encodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), focusApps);
      }

      // shouldEncodeElementDefault is asked separately for each index, so a format may keep some
      // defaults and drop others.
      if(output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(dockItems, emptyList)) {
         output.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), dockItems);
      }

      boolean encodeSetDefaults = output.shouldEncodeElementDefault(descriptor, 2);
      EmptySet emptySet = EmptySet.INSTANCE;
      if(encodeSetDefaults || !Intrinsics.areEqual(hiddenApps, emptySet)) {
         output.encodeSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), hiddenApps);
      }

      // Boolean defaults here are false, so the element is written only when it is true or when
      // defaults are requested. Each compared default must equal the value a CalmSettings holds
      // when that element is absent; otherwise a skipped value comes back different after a round
      // trip.
      if(output.shouldEncodeElementDefault(descriptor, 3) || filterEnabled) {
         output.encodeBooleanElement(descriptor, 3, filterEnabled);
      }

      boolean encodeMapDefaults = output.shouldEncodeElementDefault(descriptor, 4);
      Map emptyMap = MapsKt.emptyMap();
      if(encodeMapDefaults || !Intrinsics.areEqual(appModes, emptyMap)) {
         output.encodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), appModes);
      }

      if(output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(userCategories, emptyList)) {
         output.encodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), userCategories);
      }

      if(output.shouldEncodeElementDefault(descriptor, 6) || categoriesSeeded) {
         output.encodeBooleanElement(descriptor, 6, categoriesSeeded);
      }

      // Int defaults of 0 are skipped; a version of 3 would be written as int element 7.
      if(output.shouldEncodeElementDefault(descriptor, 7) || defaultCategoriesVersion != 0) {
         output.encodeIntElement(descriptor, 7, defaultCategoriesVersion);
      }

      if(output.shouldEncodeElementDefault(descriptor, 8) || builtinKeywordsEnabled) {
         output.encodeBooleanElement(descriptor, 8, builtinKeywordsEnabled);
      }

      if(output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(disabledDefaultKeywords, emptySet)) {
         output.encodeSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), disabledDefaultKeywords);
      }

      if(output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(customKeywords, emptyList)) {
         output.encodeSerializableElement(descriptor, 10, (KSerializer)serializers[10].getValue(), customKeywords);
      }

      if(output.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(allowKeywords, emptyList)) {
         output.encodeSerializableElement(descriptor, 11, (KSerializer)serializers[11].getValue(), allowKeywords);
      }

      if(output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(appTopicRules, emptyMap)) {
         output.encodeSerializableElement(descriptor, 12, (KSerializer)serializers[12].getValue(), appTopicRules);
      }

      if(output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(feedbackTemplates, emptyMap)) {
         output.encodeSerializableElement(descriptor, 13, (KSerializer)serializers[13].getValue(), feedbackTemplates);
      }

      if(output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(mutedNotifCategories, emptySet)) {
         output.encodeSerializableElement(descriptor, 14, (KSerializer)serializers[14].getValue(), mutedNotifCategories);
      }

      if(output.shouldEncodeElementDefault(descriptor, 15) || notifTaxonomyV4Migrated) {
         output.encodeBooleanElement(descriptor, 15, notifTaxonomyV4Migrated);
      }

      // The default here is 30, not 0: a retention of 30 is omitted, while 14 is written at index
      // 16.
      if(output.shouldEncodeElementDefault(descriptor, 16) || journalRetentionDays != 30) {
         output.encodeIntElement(descriptor, 16, journalRetentionDays);
      }

      // Enum fields are compared by reference to their default constant, so BY_TIME is left out.
      if(output.shouldEncodeElementDefault(descriptor, 17) || journalLimitMode != JournalLimitMode.BY_TIME) {
         output.encodeSerializableElement(descriptor, 17, (KSerializer)serializers[17].getValue(), journalLimitMode);
      }

      // The default is 2000000; any other byte count, including 0, is written.
      if(output.shouldEncodeElementDefault(descriptor, 18) || journalMaxBytes != 2000000L) {
         output.encodeLongElement(descriptor, 18, journalMaxBytes);
      }

      // journalMode is left out only when it is RetainMode.ALL.
      if(output.shouldEncodeElementDefault(descriptor, 19) || journalMode != RetainMode.ALL) {
         output.encodeSerializableElement(descriptor, 19, (KSerializer)serializers[19].getValue(), journalMode);
      }

      if(output.shouldEncodeElementDefault(descriptor, 20) || journalDefaultMigratedToAll) {
         output.encodeBooleanElement(descriptor, 20, journalDefaultMigratedToAll);
      }

      // themeMode is left out only when it is ThemeMode.SYSTEM.
      if(output.shouldEncodeElementDefault(descriptor, 21) || themeMode != ThemeMode.SYSTEM) {
         output.encodeSerializableElement(descriptor, 21, (KSerializer)serializers[21].getValue(), themeMode);
      }

      // Inverted test: showTimeChips defaults to true, so it is written only when false.
      if(output.shouldEncodeElementDefault(descriptor, 22) || !showTimeChips) {
         output.encodeBooleanElement(descriptor, 22, showTimeChips);
      }

      // Same inverted default as showTimeChips.
      if(output.shouldEncodeElementDefault(descriptor, 23) || !showUsageStats) {
         output.encodeBooleanElement(descriptor, 23, showUsageStats);
      }

      if(output.shouldEncodeElementDefault(descriptor, 24) || dailyReferenceMinutes != 0) {
         output.encodeIntElement(descriptor, 24, dailyReferenceMinutes);
      }

      if(output.shouldEncodeElementDefault(descriptor, 25) || gestureGuideSeen) {
         output.encodeBooleanElement(descriptor, 25, gestureGuideSeen);
      }

      // homeMode is written only when it differs from FOLDERS_ON_HOME.
      if(output.shouldEncodeElementDefault(descriptor, 26) || homeMode != LayoutMode.FOLDERS_ON_HOME) {
         output.encodeSerializableElement(descriptor, 26, (KSerializer)serializers[26].getValue(), homeMode);
      }

      if(output.shouldEncodeElementDefault(descriptor, 27) || !Intrinsics.areEqual(homeLayout, emptyList)) {
         output.encodeSerializableElement(descriptor, 27, (KSerializer)serializers[27].getValue(), homeLayout);
      }

      if(output.shouldEncodeElementDefault(descriptor, 28) || homeLayoutSeeded) {
         output.encodeBooleanElement(descriptor, 28, homeLayoutSeeded);
      }

      if(output.shouldEncodeElementDefault(descriptor, 29) || !Intrinsics.areEqual(homeLayoutClassic, emptyList)) {
         output.encodeSerializableElement(descriptor, 29, (KSerializer)serializers[29].getValue(), homeLayoutClassic);
      }

      if(output.shouldEncodeElementDefault(descriptor, 30) || !Intrinsics.areEqual(homeLayoutFolders, emptyList)) {
         output.encodeSerializableElement(descriptor, 30, (KSerializer)serializers[30].getValue(), homeLayoutFolders);
      }

      if(output.shouldEncodeElementDefault(descriptor, 31) || homeLayoutClassicSeeded) {
         output.encodeBooleanElement(descriptor, 31, homeLayoutClassicSeeded);
      }

      if(output.shouldEncodeElementDefault(descriptor, 32) || homeLayoutFoldersSeeded) {
         output.encodeBooleanElement(descriptor, 32, homeLayoutFoldersSeeded);
      }

      if(output.shouldEncodeElementDefault(descriptor, 33) || homeSetupHintDismissed) {
         output.encodeBooleanElement(descriptor, 33, homeSetupHintDismissed);
      }

      // Nullable elements default to null; a non-null pendingHomeApp is written with the plain
      // StringSerializer.
      if(output.shouldEncodeElementDefault(descriptor, 34) || pendingHomeApp != null) {
         output.encodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, pendingHomeApp);
      }

      if(output.shouldEncodeElementDefault(descriptor, 35) || !Intrinsics.areEqual(pendingHomeFolderKeys, emptyList)) {
         output.encodeSerializableElement(descriptor, 35, (KSerializer)serializers[35].getValue(), pendingHomeFolderKeys);
      }

      if(output.shouldEncodeElementDefault(descriptor, 36) || !Intrinsics.areEqual(appWidgetReservations, emptyList)) {
         output.encodeSerializableElement(descriptor, 36, (KSerializer)serializers[36].getValue(), appWidgetReservations);
      }

      if(output.shouldEncodeElementDefault(descriptor, 37) || homeLayoutSplit) {
         output.encodeBooleanElement(descriptor, 37, homeLayoutSplit);
      }

      // Null is skipped as the default, while an explicit true or false is written.
      if(output.shouldEncodeElementDefault(descriptor, 38) || appTimerEnabled != null) {
         output.encodeNullableSerializableElement(descriptor, 38, BooleanSerializer.INSTANCE, appTimerEnabled);
      }

      if(output.shouldEncodeElementDefault(descriptor, 39) || appTimerSessionLimitMinutes != 0) {
         output.encodeIntElement(descriptor, 39, appTimerSessionLimitMinutes);
      }

      if(output.shouldEncodeElementDefault(descriptor, 40) || appTimerDailyLimitMinutes != 0) {
         output.encodeIntElement(descriptor, 40, appTimerDailyLimitMinutes);
      }

      if(output.shouldEncodeElementDefault(descriptor, 41) || !Intrinsics.areEqual(appTimerExcludedApps, emptySet)) {
         output.encodeSerializableElement(descriptor, 41, (KSerializer)serializers[41].getValue(), appTimerExcludedApps);
      }

      if(output.shouldEncodeElementDefault(descriptor, 42) || digestEnabled) {
         output.encodeBooleanElement(descriptor, 42, digestEnabled);
      }

      // Unlike the other lists, the default here is CalmSettings.breakpoints rather than an empty
      // list, so digestTimes is omitted only when it equals that list.
      if(output.shouldEncodeElementDefault(descriptor, 43) || !Intrinsics.areEqual(digestTimes, CalmSettings.breakpoints)) {
         output.encodeSerializableElement(descriptor, 43, (KSerializer)serializers[43].getValue(), digestTimes);
      }

      if(output.shouldEncodeElementDefault(descriptor, 44) || digestLastSentAt != 0L) {
         output.encodeLongElement(descriptor, 44, digestLastSentAt);
      }

      // Same null-default rule as appTimerEnabled at index 38.
      if(output.shouldEncodeElementDefault(descriptor, 45) || onboardingDone != null) {
         output.encodeNullableSerializableElement(descriptor, 45, BooleanSerializer.INSTANCE, onboardingDone);
      }

      // Pairs with beginStructure; nothing may be encoded for this object after it.
      output.endStructure(descriptor);
   }

   /**
    * Returns the same static descriptor that both directions use.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}

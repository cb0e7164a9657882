/*
 * Holds one settings snapshot as 46 public final fields, and gives a field-by-field serializer
 * what it needs. The serializer table has one lazily built slot per field, with null slots on the
 * primitive, String and Boolean fields, and a deserialization constructor fills in defaults for
 * fields missing from input. New snapshots come from copy, which starts from an existing one and
 * uses two bit masks to choose, field by field, between the old value and a given argument. The
 * masks, the presence words and the serializer table share one field order, and equals, hashCode
 * and toString walk that same order, so a field added or moved must change in every one of these
 * places together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CalmSettings {
    public static final CalmSettingsCompanion Companion = new CalmSettingsCompanion();

    /** Lazily created child serializers, indexed by field position. */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 27)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 19)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 22)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 23)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 24)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 25)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 26)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 28)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 29)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 0)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 1)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 2)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 3)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 4)), null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 5)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 6)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 7)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 8)), null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 17)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 18)), null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 20)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingsSerializerProvider((byte) 21)), null, null};

    /** Default value of digestTimes. */
    public static final List breakpoints;

    static {
        // Both the deserialization constructor and the no-argument constructor hand out this one
        // list object, so every instance left at the default digestTimes shares it; for example,
        // new CalmSettings().digestTimes is this same list holding 750 and 1140. The PUBLICATION
        // mode on the serializer slots above lets concurrent first reads each run the initializer,
        // but only one result is kept.
        breakpoints = CollectionsKt.listOf(new Integer[]{750, 1140});
    }

    /**
     * Declaration order fixes each field's index from 0 to 45: focusApps is index 0 (bit value 1
     * in seen0 and mask0) and onboardingDone is index 45 (bit value 8192 in seen1 and mask1).
     */
    public final List focusApps;
    public final List dockItems;
    public final Set hiddenApps;
    public final boolean filterEnabled;
    public final Map appModes;
    public final List userCategories;
    public final boolean categoriesSeeded;
    public final int defaultCategoriesVersion;
    public final boolean builtinKeywordsEnabled;
    public final Set disabledDefaultKeywords;
    public final List customKeywords;
    public final List allowKeywords;
    public final Map appTopicRules;
    public final Map feedbackTemplates;
    public final Set mutedNotifCategories;
    public final boolean notifTaxonomyV4Migrated;
    public final int journalRetentionDays;
    public final JournalLimitMode journalLimitMode;
    public final long journalMaxBytes;
    public final RetainMode journalMode;
    public final boolean journalDefaultMigratedToAll;
    public final ThemeMode themeMode;
    public final boolean showTimeChips;
    public final boolean showUsageStats;
    public final int dailyReferenceMinutes;
    /**
     * Only a constructor can change this flag, because copy carries it over from the source
     * whatever the masks say.
     */
    public final boolean gestureGuideSeen;
    public final LayoutMode homeMode;
    public final List homeLayout;
    public final boolean homeLayoutSeeded;
    public final List homeLayoutClassic;
    public final List homeLayoutFolders;
    public final boolean homeLayoutClassicSeeded;
    public final boolean homeLayoutFoldersSeeded;
    /**
     * Like gestureGuideSeen, only a constructor can change this flag, because copy always keeps
     * the source value.
     */
    public final boolean homeSetupHintDismissed;
    /**
     * This is the only nullable String field; it is null when absent from input, and hashCode
     * folds a null here in as 0.
     */
    public final String pendingHomeApp;
    public final List pendingHomeFolderKeys;
    public final List appWidgetReservations;
    public final boolean homeLayoutSplit;
    /**
     * Nullable Boolean, null when absent from input; copy can only keep it or clear it to null, so
     * a non-null value survives only a copy that keeps it.
     */
    public final Boolean legacyAppTimerEnabled;
    public final int appTimerSessionLimitMinutes;
    public final int appTimerDailyLimitMinutes;
    public final Set appTimerExcludedApps;
    public final boolean digestEnabled;
    public final List digestTimes;
    public final long digestLastSentAt;
    /**
     * Nullable Boolean, null when absent from input; as the last field, its hash is added to the
     * result without the final multiply by 31.
     */
    public final Boolean onboardingDone;

    /**
     * Deserialization constructor: each bit of seen0 and seen1 marks a field that was present;
     * absent fields take their defaults.
     */
    public CalmSettings(int seen0, int seen1, List focusApps, List dockItems, Set hiddenApps, boolean filterEnabled, Map appModes, List userCategories, boolean categoriesSeeded, int defaultCategoriesVersion, boolean builtinKeywordsEnabled, Set disabledDefaultKeywords, List customKeywords, List allowKeywords, Map appTopicRules, Map feedbackTemplates, Set mutedNotifCategories, boolean notifTaxonomyV4Migrated, int journalRetentionDays, JournalLimitMode journalLimitMode, long journalMaxBytes, RetainMode journalMode, boolean journalDefaultMigratedToAll, ThemeMode themeMode, boolean showTimeChips, boolean showUsageStats, int dailyReferenceMinutes, boolean gestureGuideSeen, LayoutMode homeMode, List homeLayout, boolean homeLayoutSeeded, List homeLayoutClassic, List homeLayoutFolders, boolean homeLayoutClassicSeeded, boolean homeLayoutFoldersSeeded, boolean homeSetupHintDismissed, String pendingHomeApp, List pendingHomeFolderKeys, List appWidgetReservations, boolean homeLayoutSplit, Boolean legacyAppTimerEnabled, int appTimerSessionLimitMinutes, int appTimerDailyLimitMinutes, Set appTimerExcludedApps, boolean digestEnabled, List digestTimes, long digestLastSentAt, Boolean onboardingDone) {
        // Each block tests one presence bit. Field n uses bit n of seen0 for n from 0 to 31, and
        // bit n minus 32 of seen1 for the rest; for example, seen1 bit value 2048 is index 43,
        // digestTimes. A set bit stores the argument as given, even null, and a clear bit ignores
        // the argument and stores the default.
        if ((seen0 & 1) == 0) {
            // EmptyList.INSTANCE is a single shared object, so every snapshot missing one of the
            // list fields points at that same empty list; the set fields use EmptySet.INSTANCE the
            // same way.
            this.focusApps = EmptyList.INSTANCE;
        } else {
            this.focusApps = focusApps;
        }
        if ((seen0 & 2) == 0) {
            this.dockItems = EmptyList.INSTANCE;
        } else {
            this.dockItems = dockItems;
        }
        if ((seen0 & 4) == 0) {
            this.hiddenApps = EmptySet.INSTANCE;
        } else {
            this.hiddenApps = hiddenApps;
        }
        if ((seen0 & 8) == 0) {
            this.filterEnabled = false;
        } else {
            this.filterEnabled = filterEnabled;
        }
        if ((seen0 & 16) == 0) {
            // All three map fields fall back to MapsKt.emptyMap() when absent, which equals any
            // other empty Map under the Map equals contract.
            this.appModes = MapsKt.emptyMap();
        } else {
            this.appModes = appModes;
        }
        if ((seen0 & 32) == 0) {
            this.userCategories = EmptyList.INSTANCE;
        } else {
            this.userCategories = userCategories;
        }
        if ((seen0 & 64) == 0) {
            this.categoriesSeeded = false;
        } else {
            this.categoriesSeeded = categoriesSeeded;
        }
        if ((seen0 & 128) == 0) {
            // An absent version reads as 0 here, while copy moves it to 2 unless kept, so a
            // snapshot decoded without this field differs from one that has been through such a
            // copy.
            this.defaultCategoriesVersion = 0;
        } else {
            this.defaultCategoriesVersion = defaultCategoriesVersion;
        }
        if ((seen0 & 256) == 0) {
            this.builtinKeywordsEnabled = false;
        } else {
            this.builtinKeywordsEnabled = builtinKeywordsEnabled;
        }
        if ((seen0 & 512) == 0) {
            this.disabledDefaultKeywords = EmptySet.INSTANCE;
        } else {
            this.disabledDefaultKeywords = disabledDefaultKeywords;
        }
        if ((seen0 & 1024) == 0) {
            this.customKeywords = EmptyList.INSTANCE;
        } else {
            this.customKeywords = customKeywords;
        }
        if ((seen0 & 2048) == 0) {
            this.allowKeywords = EmptyList.INSTANCE;
        } else {
            this.allowKeywords = allowKeywords;
        }
        if ((seen0 & 4096) == 0) {
            this.appTopicRules = MapsKt.emptyMap();
        } else {
            this.appTopicRules = appTopicRules;
        }
        if ((seen0 & 8192) == 0) {
            this.feedbackTemplates = MapsKt.emptyMap();
        } else {
            this.feedbackTemplates = feedbackTemplates;
        }
        if ((seen0 & 16384) == 0) {
            this.mutedNotifCategories = EmptySet.INSTANCE;
        } else {
            this.mutedNotifCategories = mutedNotifCategories;
        }
        if ((32768 & seen0) == 0) {
            this.notifTaxonomyV4Migrated = false;
        } else {
            this.notifTaxonomyV4Migrated = notifTaxonomyV4Migrated;
        }
        if ((65536 & seen0) == 0) {
            // This default and the other non-empty ones (BY_TIME, 2000000 bytes, ALL, SYSTEM, true
            // for both show flags, FOLDERS_ON_HOME, breakpoints) match the no-argument constructor
            // argument for argument, so decoding input with no bits set gives a snapshot equal to
            // new CalmSettings().
            this.journalRetentionDays = 30;
        } else {
            this.journalRetentionDays = journalRetentionDays;
        }
        if ((131072 & seen0) == 0) {
            // Enum fields get a fixed constant rather than null when absent, and they must stay
            // non-null because hashCode calls hashCode on them directly.
            this.journalLimitMode = JournalLimitMode.BY_TIME;
        } else {
            this.journalLimitMode = journalLimitMode;
        }
        if ((262144 & seen0) == 0) {
            this.journalMaxBytes = 2000000L;
        } else {
            this.journalMaxBytes = journalMaxBytes;
        }
        if ((524288 & seen0) == 0) {
            this.journalMode = RetainMode.ALL;
        } else {
            this.journalMode = journalMode;
        }
        if ((1048576 & seen0) == 0) {
            this.journalDefaultMigratedToAll = false;
        } else {
            this.journalDefaultMigratedToAll = journalDefaultMigratedToAll;
        }
        if ((2097152 & seen0) == 0) {
            this.themeMode = ThemeMode.SYSTEM;
        } else {
            this.themeMode = themeMode;
        }
        if ((4194304 & seen0) == 0) {
            // Every other boolean flag defaults to false when absent, but showTimeChips and
            // showUsageStats default to true.
            this.showTimeChips = true;
        } else {
            this.showTimeChips = showTimeChips;
        }
        if ((8388608 & seen0) == 0) {
            this.showUsageStats = true;
        } else {
            this.showUsageStats = showUsageStats;
        }
        if ((16777216 & seen0) == 0) {
            this.dailyReferenceMinutes = 0;
        } else {
            this.dailyReferenceMinutes = dailyReferenceMinutes;
        }
        if ((33554432 & seen0) == 0) {
            this.gestureGuideSeen = false;
        } else {
            this.gestureGuideSeen = gestureGuideSeen;
        }
        if ((67108864 & seen0) == 0) {
            this.homeMode = LayoutMode.FOLDERS_ON_HOME;
        } else {
            this.homeMode = homeMode;
        }
        if ((134217728 & seen0) == 0) {
            this.homeLayout = EmptyList.INSTANCE;
        } else {
            this.homeLayout = homeLayout;
        }
        if ((268435456 & seen0) == 0) {
            this.homeLayoutSeeded = false;
        } else {
            this.homeLayoutSeeded = homeLayoutSeeded;
        }
        if ((536870912 & seen0) == 0) {
            this.homeLayoutClassic = EmptyList.INSTANCE;
        } else {
            this.homeLayoutClassic = homeLayoutClassic;
        }
        if ((seen0 & 1073741824) == 0) {
            this.homeLayoutFolders = EmptyList.INSTANCE;
        } else {
            this.homeLayoutFolders = homeLayoutFolders;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit and the last bit seen0 can hold, which here
        // marks homeLayoutClassicSeeded, index 31.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.homeLayoutClassicSeeded = false;
        } else {
            this.homeLayoutClassicSeeded = homeLayoutClassicSeeded;
        }
        // Index 32 begins the second presence word, so the bit values restart at 1 in seen1.
        if ((seen1 & 1) == 0) {
            this.homeLayoutFoldersSeeded = false;
        } else {
            this.homeLayoutFoldersSeeded = homeLayoutFoldersSeeded;
        }
        if ((seen1 & 2) == 0) {
            this.homeSetupHintDismissed = false;
        } else {
            this.homeSetupHintDismissed = homeSetupHintDismissed;
        }
        // seen1 bit value 4 is index 34; a clear bit and a set bit with a null argument both leave
        // pendingHomeApp null.
        if ((seen1 & 4) == 0) {
            this.pendingHomeApp = null;
        } else {
            this.pendingHomeApp = pendingHomeApp;
        }
        if ((seen1 & 8) == 0) {
            this.pendingHomeFolderKeys = EmptyList.INSTANCE;
        } else {
            this.pendingHomeFolderKeys = pendingHomeFolderKeys;
        }
        if ((seen1 & 16) == 0) {
            this.appWidgetReservations = EmptyList.INSTANCE;
        } else {
            this.appWidgetReservations = appWidgetReservations;
        }
        if ((seen1 & 32) == 0) {
            this.homeLayoutSplit = false;
        } else {
            this.homeLayoutSplit = homeLayoutSplit;
        }
        if ((seen1 & 64) == 0) {
            this.legacyAppTimerEnabled = null;
        } else {
            this.legacyAppTimerEnabled = legacyAppTimerEnabled;
        }
        if ((seen1 & 128) == 0) {
            this.appTimerSessionLimitMinutes = 0;
        } else {
            this.appTimerSessionLimitMinutes = appTimerSessionLimitMinutes;
        }
        if ((seen1 & 256) == 0) {
            this.appTimerDailyLimitMinutes = 0;
        } else {
            this.appTimerDailyLimitMinutes = appTimerDailyLimitMinutes;
        }
        if ((seen1 & 512) == 0) {
            this.appTimerExcludedApps = EmptySet.INSTANCE;
        } else {
            this.appTimerExcludedApps = appTimerExcludedApps;
        }
        if ((seen1 & 1024) == 0) {
            this.digestEnabled = false;
        } else {
            this.digestEnabled = digestEnabled;
        }
        if ((seen1 & 2048) == 0) {
            // Unlike every other list field, an absent digestTimes gets the shared breakpoints
            // list instead of an empty list.
            this.digestTimes = breakpoints;
        } else {
            this.digestTimes = digestTimes;
        }
        if ((seen1 & 4096) == 0) {
            this.digestLastSentAt = 0L;
        } else {
            this.digestLastSentAt = digestLastSentAt;
        }
        if ((seen1 & 8192) == 0) {
            this.onboardingDone = null;
        } else {
            this.onboardingDone = onboardingDone;
        }
    }

    /**
     * Copies the settings: a field whose bit is set in mask0/mask1 keeps the source value,
     * otherwise it takes the given argument. Several seeding flags become true unless kept.
     */
    public static CalmSettings copy(CalmSettings calmSettings, ArrayList focusApps, List dockItems, LinkedHashSet hiddenApps, boolean filterEnabled, Map appModes, List userCategories, boolean builtinKeywordsEnabled, LinkedHashSet disabledDefaultKeywords, List customKeywords, List allowKeywords, Map appTopicRules, Map feedbackTemplates, Set mutedNotifCategories, int journalRetentionDays, JournalLimitMode journalLimitMode, long journalMaxBytes, RetainMode journalMode, boolean journalDefaultMigratedToAll, ThemeMode themeMode, boolean showTimeChips, boolean showUsageStats, int dailyReferenceMinutes, LayoutMode homeMode, List homeLayout, List homeLayoutClassic, List homeLayoutFolders, String pendingHomeApp, List pendingHomeFolderKeys, List appWidgetReservations, int appTimerSessionLimitMinutes, int appTimerDailyLimitMinutes, Set appTimerExcludedApps, boolean digestEnabled, List digestTimes, long digestLastSentAt, Boolean onboardingDone, int mask0, int mask1) {
        // Bit positions match the deserialization constructor's presence words. An argument whose
        // bit is set is read but thrown away, so callers may pass any value for kept fields; for
        // example, mask0 = 0xFFFEFFFF with mask1 = 0x3FFF clears only bit value 65536 and replaces
        // only journalRetentionDays.
        List newFocusApps = (mask0 & 1) != 0 ? calmSettings.focusApps : focusApps;
        List newDockItems = (mask0 & 2) != 0 ? calmSettings.dockItems : dockItems;
        Set newHiddenApps = (mask0 & 4) != 0 ? calmSettings.hiddenApps : hiddenApps;
        boolean newFilterEnabled = (mask0 & 8) != 0 ? calmSettings.filterEnabled : filterEnabled;
        Map newAppModes = (mask0 & 16) != 0 ? calmSettings.appModes : appModes;
        List newUserCategories = (mask0 & 32) != 0 ? calmSettings.userCategories : userCategories;
        // categoriesSeeded has no argument: when mask0 bit value 64 is clear it becomes true, not
        // a caller value.
        boolean newCategoriesSeeded = (mask0 & 64) != 0 ? calmSettings.categoriesSeeded : true;
        // defaultCategoriesVersion has no argument either: a clear bit value 128 sets it to 2, so
        // with mask0 = 0 a source at version 0 comes back at 2.
        int newDefaultCategoriesVersion = (mask0 & 128) != 0 ? calmSettings.defaultCategoriesVersion : 2;
        boolean newBuiltinKeywordsEnabled = (mask0 & 256) != 0 ? calmSettings.builtinKeywordsEnabled : builtinKeywordsEnabled;
        Set newDisabledDefaultKeywords = (mask0 & 512) != 0 ? calmSettings.disabledDefaultKeywords : disabledDefaultKeywords;
        List newCustomKeywords = (mask0 & 1024) != 0 ? calmSettings.customKeywords : customKeywords;
        List newAllowKeywords = (mask0 & 2048) != 0 ? calmSettings.allowKeywords : allowKeywords;
        Map newAppTopicRules = (mask0 & 4096) != 0 ? calmSettings.appTopicRules : appTopicRules;
        Map newFeedbackTemplates = (mask0 & 8192) != 0 ? calmSettings.feedbackTemplates : feedbackTemplates;
        Set newMutedNotifCategories = (mask0 & 16384) != 0 ? calmSettings.mutedNotifCategories : mutedNotifCategories;
        // A clear bit value 32768 forces notifTaxonomyV4Migrated to true; copy has no way to set
        // it to false.
        boolean newNotifTaxonomyV4Migrated = (32768 & mask0) != 0 ? calmSettings.notifTaxonomyV4Migrated : true;
        int newJournalRetentionDays = (65536 & mask0) != 0 ? calmSettings.journalRetentionDays : journalRetentionDays;
        JournalLimitMode newJournalLimitMode = (131072 & mask0) != 0 ? calmSettings.journalLimitMode : journalLimitMode;
        long newJournalMaxBytes = (262144 & mask0) != 0 ? calmSettings.journalMaxBytes : journalMaxBytes;
        RetainMode newJournalMode = (524288 & mask0) != 0 ? calmSettings.journalMode : journalMode;
        boolean newJournalDefaultMigratedToAll = (1048576 & mask0) != 0 ? calmSettings.journalDefaultMigratedToAll : journalDefaultMigratedToAll;
        ThemeMode newThemeMode = (2097152 & mask0) != 0 ? calmSettings.themeMode : themeMode;
        boolean newShowTimeChips = (4194304 & mask0) != 0 ? calmSettings.showTimeChips : showTimeChips;
        boolean newShowUsageStats = (8388608 & mask0) != 0 ? calmSettings.showUsageStats : showUsageStats;
        int newDailyReferenceMinutes = (16777216 & mask0) != 0 ? calmSettings.dailyReferenceMinutes : dailyReferenceMinutes;
        // There is no mask test here: bit value 33554432 of mask0 is never read, and the source
        // value always passes through.
        boolean newGestureGuideSeen = calmSettings.gestureGuideSeen;
        LayoutMode newHomeMode = (67108864 & mask0) != 0 ? calmSettings.homeMode : homeMode;
        List newHomeLayout = (134217728 & mask0) != 0 ? calmSettings.homeLayout : homeLayout;
        // homeLayoutSeeded, and the classic and folders seeded flags below, become true whenever
        // their bit is clear; no argument can set them.
        boolean newHomeLayoutSeeded = (268435456 & mask0) != 0 ? calmSettings.homeLayoutSeeded : true;
        List newHomeLayoutClassic = (536870912 & mask0) != 0 ? calmSettings.homeLayoutClassic : homeLayoutClassic;
        List newHomeLayoutFolders = (1073741824 & mask0) != 0 ? calmSettings.homeLayoutFolders : homeLayoutFolders;
        boolean newHomeLayoutClassicSeeded = (mask0 & Integer.MIN_VALUE) != 0 ? calmSettings.homeLayoutClassicSeeded : true;
        // mask1 bit value 1 is index 32, the first field past the 32 bits of mask0.
        boolean newHomeLayoutFoldersSeeded = (mask1 & 1) != 0 ? calmSettings.homeLayoutFoldersSeeded : true;
        // mask1 bit value 2 is never read, so homeSetupHintDismissed always keeps the source
        // value.
        boolean newHomeSetupHintDismissed = calmSettings.homeSetupHintDismissed;
        String newPendingHomeApp = (mask1 & 4) != 0 ? calmSettings.pendingHomeApp : pendingHomeApp;
        List newPendingHomeFolderKeys = (mask1 & 8) != 0 ? calmSettings.pendingHomeFolderKeys : pendingHomeFolderKeys;
        List newAppWidgetReservations = (mask1 & 16) != 0 ? calmSettings.appWidgetReservations : appWidgetReservations;
        // homeLayoutSplit follows the seeding pattern: a clear bit value 32 sets it to true.
        boolean newHomeLayoutSplit = (mask1 & 32) != 0 ? calmSettings.homeLayoutSplit : true;
        // With bit value 64 clear the result is null, not an argument, so copy can only keep or
        // clear this value.
        Boolean newLegacyAppTimerEnabled = (mask1 & 64) != 0 ? calmSettings.legacyAppTimerEnabled : null;
        int newAppTimerSessionLimitMinutes = (mask1 & 128) != 0 ? calmSettings.appTimerSessionLimitMinutes : appTimerSessionLimitMinutes;
        int newAppTimerDailyLimitMinutes = (mask1 & 256) != 0 ? calmSettings.appTimerDailyLimitMinutes : appTimerDailyLimitMinutes;
        Set newAppTimerExcludedApps = (mask1 & 512) != 0 ? calmSettings.appTimerExcludedApps : appTimerExcludedApps;
        boolean newDigestEnabled = (mask1 & 1024) != 0 ? calmSettings.digestEnabled : digestEnabled;
        List newDigestTimes = (mask1 & 2048) != 0 ? calmSettings.digestTimes : digestTimes;
        long newDigestLastSentAt = (mask1 & 4096) != 0 ? calmSettings.digestLastSentAt : digestLastSentAt;
        Boolean newOnboardingDone = (mask1 & 8192) != 0 ? calmSettings.onboardingDone : onboardingDone;
        // The primary constructor stores these values as given and applies no defaults, so the
        // collection, set, map and enum arguments for fields that are not kept must be non-null
        // for hashCode to work on the result.
        return new CalmSettings(newFocusApps, newDockItems, newHiddenApps, newFilterEnabled, newAppModes, newUserCategories, newCategoriesSeeded, newDefaultCategoriesVersion, newBuiltinKeywordsEnabled, newDisabledDefaultKeywords, newCustomKeywords, newAllowKeywords, newAppTopicRules, newFeedbackTemplates, newMutedNotifCategories, newNotifTaxonomyV4Migrated, newJournalRetentionDays, newJournalLimitMode, newJournalMaxBytes, newJournalMode, newJournalDefaultMigratedToAll, newThemeMode, newShowTimeChips, newShowUsageStats, newDailyReferenceMinutes, newGestureGuideSeen, newHomeMode, newHomeLayout, newHomeLayoutSeeded, newHomeLayoutClassic, newHomeLayoutFolders, newHomeLayoutClassicSeeded, newHomeLayoutFoldersSeeded, newHomeSetupHintDismissed, newPendingHomeApp, newPendingHomeFolderKeys, newAppWidgetReservations, newHomeLayoutSplit, newLegacyAppTimerEnabled, newAppTimerSessionLimitMinutes, newAppTimerDailyLimitMinutes, newAppTimerExcludedApps, newDigestEnabled, newDigestTimes, newDigestLastSentAt, newOnboardingDone);
    }

    /**
     * Compares all 46 fields in declaration order and stops at the first difference, so two
     * snapshots that differ only in a seeding or migration flag are unequal. Enum fields compare
     * by identity, and Intrinsics.areEqual accepts null on either side for the three nullable
     * fields. Collections use their own equals, so an EmptyList default equals any other empty
     * List.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalmSettings)) {
            return false;
        }
        CalmSettings calmSettings = (CalmSettings) other;
        return Intrinsics.areEqual(this.focusApps, calmSettings.focusApps) && Intrinsics.areEqual(this.dockItems, calmSettings.dockItems) && Intrinsics.areEqual(this.hiddenApps, calmSettings.hiddenApps) && this.filterEnabled == calmSettings.filterEnabled && Intrinsics.areEqual(this.appModes, calmSettings.appModes) && Intrinsics.areEqual(this.userCategories, calmSettings.userCategories) && this.categoriesSeeded == calmSettings.categoriesSeeded && this.defaultCategoriesVersion == calmSettings.defaultCategoriesVersion && this.builtinKeywordsEnabled == calmSettings.builtinKeywordsEnabled && Intrinsics.areEqual(this.disabledDefaultKeywords, calmSettings.disabledDefaultKeywords) && Intrinsics.areEqual(this.customKeywords, calmSettings.customKeywords) && Intrinsics.areEqual(this.allowKeywords, calmSettings.allowKeywords) && Intrinsics.areEqual(this.appTopicRules, calmSettings.appTopicRules) && Intrinsics.areEqual(this.feedbackTemplates, calmSettings.feedbackTemplates) && Intrinsics.areEqual(this.mutedNotifCategories, calmSettings.mutedNotifCategories) && this.notifTaxonomyV4Migrated == calmSettings.notifTaxonomyV4Migrated && this.journalRetentionDays == calmSettings.journalRetentionDays && this.journalLimitMode == calmSettings.journalLimitMode && this.journalMaxBytes == calmSettings.journalMaxBytes && this.journalMode == calmSettings.journalMode && this.journalDefaultMigratedToAll == calmSettings.journalDefaultMigratedToAll && this.themeMode == calmSettings.themeMode && this.showTimeChips == calmSettings.showTimeChips && this.showUsageStats == calmSettings.showUsageStats && this.dailyReferenceMinutes == calmSettings.dailyReferenceMinutes && this.gestureGuideSeen == calmSettings.gestureGuideSeen && this.homeMode == calmSettings.homeMode && Intrinsics.areEqual(this.homeLayout, calmSettings.homeLayout) && this.homeLayoutSeeded == calmSettings.homeLayoutSeeded && Intrinsics.areEqual(this.homeLayoutClassic, calmSettings.homeLayoutClassic) && Intrinsics.areEqual(this.homeLayoutFolders, calmSettings.homeLayoutFolders) && this.homeLayoutClassicSeeded == calmSettings.homeLayoutClassicSeeded && this.homeLayoutFoldersSeeded == calmSettings.homeLayoutFoldersSeeded && this.homeSetupHintDismissed == calmSettings.homeSetupHintDismissed && Intrinsics.areEqual(this.pendingHomeApp, calmSettings.pendingHomeApp) && Intrinsics.areEqual(this.pendingHomeFolderKeys, calmSettings.pendingHomeFolderKeys) && Intrinsics.areEqual(this.appWidgetReservations, calmSettings.appWidgetReservations) && this.homeLayoutSplit == calmSettings.homeLayoutSplit && Intrinsics.areEqual(this.legacyAppTimerEnabled, calmSettings.legacyAppTimerEnabled) && this.appTimerSessionLimitMinutes == calmSettings.appTimerSessionLimitMinutes && this.appTimerDailyLimitMinutes == calmSettings.appTimerDailyLimitMinutes && Intrinsics.areEqual(this.appTimerExcludedApps, calmSettings.appTimerExcludedApps) && this.digestEnabled == calmSettings.digestEnabled && Intrinsics.areEqual(this.digestTimes, calmSettings.digestTimes) && this.digestLastSentAt == calmSettings.digestLastSentAt && Intrinsics.areEqual(this.onboardingDone, calmSettings.onboardingDone);
    }

    /**
     * Each helper call takes the running result and 31 and returns the new result, and nested
     * calls handle consecutive fields from the innermost outward. Set and enum fields have no
     * helper and are folded inline as (hashCode + result) * 31. Int overflow wraps silently, which
     * does not matter for a hash.
     */
    @Override
    public final int hashCode() {
        // Starts the chain from focusApps alone; an empty list has hashCode 1 under the List
        // contract, so an empty focusApps starts the result at 31. Set and enum fields are called
        // directly in the lines below and must not be null; only pendingHomeApp,
        // legacyAppTimerEnabled and onboardingDone are null-checked.
        int result = this.focusApps.hashCode() * 31;
        result = ListBooleanHash.addList(this.dockItems, result, 31);
        result = ListBooleanHash.addBoolean((this.hiddenApps.hashCode() + result) * 31, 31, this.filterEnabled);
        result = MapLongHash.addMap(this.appModes, result, 31);
        result = ListBooleanHash.addBoolean(ListBooleanHash.addList(this.userCategories, result, 31), 31, this.categoriesSeeded);
        result = ListBooleanHash.addBoolean(IntHash.addInt(this.defaultCategoriesVersion, result, 31), 31, this.builtinKeywordsEnabled);
        result = (this.disabledDefaultKeywords.hashCode() + result) * 31;
        result = ListBooleanHash.addList(this.customKeywords, result, 31);
        result = ListBooleanHash.addList(this.allowKeywords, result, 31);
        result = MapLongHash.addMap(this.appTopicRules, result, 31);
        result = MapLongHash.addMap(this.feedbackTemplates, result, 31);
        result = ListBooleanHash.addBoolean((this.mutedNotifCategories.hashCode() + result) * 31, 31, this.notifTaxonomyV4Migrated);
        result = IntHash.addInt(this.journalRetentionDays, result, 31);
        result = MapLongHash.addLong((this.journalLimitMode.hashCode() + result) * 31, 31, this.journalMaxBytes);
        result = ListBooleanHash.addBoolean((this.journalMode.hashCode() + result) * 31, 31, this.journalDefaultMigratedToAll);
        result = ListBooleanHash.addBoolean(ListBooleanHash.addBoolean((this.themeMode.hashCode() + result) * 31, 31, this.showTimeChips), 31, this.showUsageStats);
        result = ListBooleanHash.addBoolean(IntHash.addInt(this.dailyReferenceMinutes, result, 31), 31, this.gestureGuideSeen);
        result = (this.homeMode.hashCode() + result) * 31;
        result = ListBooleanHash.addBoolean(ListBooleanHash.addList(this.homeLayout, result, 31), 31, this.homeLayoutSeeded);
        result = ListBooleanHash.addList(this.homeLayoutClassic, result, 31);
        result = ListBooleanHash.addBoolean(ListBooleanHash.addBoolean(ListBooleanHash.addBoolean(ListBooleanHash.addList(this.homeLayoutFolders, result, 31), 31, this.homeLayoutClassicSeeded), 31, this.homeLayoutFoldersSeeded), 31, this.homeSetupHintDismissed);
        String app = this.pendingHomeApp;
        // A null pendingHomeApp counts as 0 before the multiply, so it hashes like a string whose
        // hashCode is 0, although equals still tells them apart.
        result = (result + (app == null ? 0 : app.hashCode())) * 31;
        result = ListBooleanHash.addList(this.pendingHomeFolderKeys, result, 31);
        result = ListBooleanHash.addBoolean(ListBooleanHash.addList(this.appWidgetReservations, result, 31), 31, this.homeLayoutSplit);
        Boolean legacy = this.legacyAppTimerEnabled;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so null, false and true add 0,
        // 1237 and 1231 before the multiply.
        result = (result + (legacy == null ? 0 : legacy.hashCode())) * 31;
        result = IntHash.addInt(this.appTimerSessionLimitMinutes, result, 31);
        result = IntHash.addInt(this.appTimerDailyLimitMinutes, result, 31);
        result = ListBooleanHash.addBoolean((this.appTimerExcludedApps.hashCode() + result) * 31, 31, this.digestEnabled);
        result = MapLongHash.addLong(ListBooleanHash.addList(this.digestTimes, result, 31), 31, this.digestLastSentAt);
        Boolean onboarding = this.onboardingDone;
        // The last term is added without multiplying by 31, which closes the fold.
        return result + (onboarding != null ? onboarding.hashCode() : 0);
    }

    /**
     * Reads each field into a local and then concatenates them in declaration order as
     * CalmSettings(focusApps=..., ..., onboardingDone=...). Null fields print as null, nested
     * collections and maps use their own toString, and onboardingDone is read inline.
     */
    @Override
    public final String toString() {
        List list = this.focusApps;
        List list2 = this.dockItems;
        Set set = this.hiddenApps;
        boolean z = this.filterEnabled;
        Map map = this.appModes;
        List list3 = this.userCategories;
        boolean z2 = this.categoriesSeeded;
        int i = this.defaultCategoriesVersion;
        boolean z3 = this.builtinKeywordsEnabled;
        Set set2 = this.disabledDefaultKeywords;
        List list4 = this.customKeywords;
        List list5 = this.allowKeywords;
        Map map2 = this.appTopicRules;
        Map map3 = this.feedbackTemplates;
        Set set3 = this.mutedNotifCategories;
        boolean z4 = this.notifTaxonomyV4Migrated;
        int i2 = this.journalRetentionDays;
        JournalLimitMode journalLimitMode = this.journalLimitMode;
        long j = this.journalMaxBytes;
        RetainMode retainMode = this.journalMode;
        boolean z5 = this.journalDefaultMigratedToAll;
        ThemeMode themeMode = this.themeMode;
        boolean z6 = this.showTimeChips;
        boolean z7 = this.showUsageStats;
        int i3 = this.dailyReferenceMinutes;
        boolean z8 = this.gestureGuideSeen;
        LayoutMode layoutMode = this.homeMode;
        List list6 = this.homeLayout;
        boolean z9 = this.homeLayoutSeeded;
        List list7 = this.homeLayoutClassic;
        List list8 = this.homeLayoutFolders;
        boolean z10 = this.homeLayoutClassicSeeded;
        boolean z11 = this.homeLayoutFoldersSeeded;
        boolean z12 = this.homeSetupHintDismissed;
        String str = this.pendingHomeApp;
        List list9 = this.pendingHomeFolderKeys;
        List list10 = this.appWidgetReservations;
        boolean z13 = this.homeLayoutSplit;
        Boolean bl = this.legacyAppTimerEnabled;
        int i4 = this.appTimerSessionLimitMinutes;
        int i5 = this.appTimerDailyLimitMinutes;
        Set set4 = this.appTimerExcludedApps;
        boolean z14 = this.digestEnabled;
        List list11 = this.digestTimes;
        long j2 = this.digestLastSentAt;
        return "CalmSettings(focusApps=" + list + ", dockItems=" + list2 + ", hiddenApps=" + set + ", filterEnabled=" + z + ", appModes=" + map + ", userCategories=" + list3 + ", categoriesSeeded=" + z2 + ", defaultCategoriesVersion=" + i + ", builtinKeywordsEnabled=" + z3 + ", disabledDefaultKeywords=" + set2 + ", customKeywords=" + list4 + ", allowKeywords=" + list5 + ", appTopicRules=" + map2 + ", feedbackTemplates=" + map3 + ", mutedNotifCategories=" + set3 + ", notifTaxonomyV4Migrated=" + z4 + ", journalRetentionDays=" + i2 + ", journalLimitMode=" + journalLimitMode + ", journalMaxBytes=" + j + ", journalMode=" + retainMode + ", journalDefaultMigratedToAll=" + z5 + ", themeMode=" + themeMode + ", showTimeChips=" + z6 + ", showUsageStats=" + z7 + ", dailyReferenceMinutes=" + i3 + ", gestureGuideSeen=" + z8 + ", homeMode=" + layoutMode + ", homeLayout=" + list6 + ", homeLayoutSeeded=" + z9 + ", homeLayoutClassic=" + list7 + ", homeLayoutFolders=" + list8 + ", homeLayoutClassicSeeded=" + z10 + ", homeLayoutFoldersSeeded=" + z11 + ", homeSetupHintDismissed=" + z12 + ", pendingHomeApp=" + str + ", pendingHomeFolderKeys=" + list9 + ", appWidgetReservations=" + list10 + ", homeLayoutSplit=" + z13 + ", legacyAppTimerEnabled=" + bl + ", appTimerSessionLimitMinutes=" + i4 + ", appTimerDailyLimitMinutes=" + i5 + ", appTimerExcludedApps=" + set4 + ", digestEnabled=" + z14 + ", digestTimes=" + list11 + ", digestLastSentAt=" + j2 + ", onboardingDone=" + this.onboardingDone + ")";
    }

    /**
     * Stores all 46 arguments in declaration order with no defaults, checks or copies; the
     * collections are kept by reference. Both copy and the no-argument constructor go through
     * here, so callers must give non-null values for every field except pendingHomeApp,
     * legacyAppTimerEnabled and onboardingDone.
     */
    public CalmSettings(List list, List list2, Set set, boolean z, Map map, List list3, boolean z2, int i, boolean z3, Set set2, List list4, List list5, Map map2, Map map3, Set set3, boolean z4, int i2, JournalLimitMode journalLimitMode, long j, RetainMode retainMode, boolean z5, ThemeMode themeMode, boolean z6, boolean z7, int i3, boolean z8, LayoutMode layoutMode, List list6, boolean z9, List list7, List list8, boolean z10, boolean z11, boolean z12, String str, List list9, List list10, boolean z13, Boolean bl, int i4, int i5, Set set4, boolean z14, List list11, long j2, Boolean bl2) {
        this.focusApps = list;
        this.dockItems = list2;
        this.hiddenApps = set;
        this.filterEnabled = z;
        this.appModes = map;
        this.userCategories = list3;
        this.categoriesSeeded = z2;
        this.defaultCategoriesVersion = i;
        this.builtinKeywordsEnabled = z3;
        this.disabledDefaultKeywords = set2;
        this.customKeywords = list4;
        this.allowKeywords = list5;
        this.appTopicRules = map2;
        this.feedbackTemplates = map3;
        this.mutedNotifCategories = set3;
        this.notifTaxonomyV4Migrated = z4;
        this.journalRetentionDays = i2;
        this.journalLimitMode = journalLimitMode;
        this.journalMaxBytes = j;
        this.journalMode = retainMode;
        this.journalDefaultMigratedToAll = z5;
        this.themeMode = themeMode;
        this.showTimeChips = z6;
        this.showUsageStats = z7;
        this.dailyReferenceMinutes = i3;
        this.gestureGuideSeen = z8;
        this.homeMode = layoutMode;
        this.homeLayout = list6;
        this.homeLayoutSeeded = z9;
        this.homeLayoutClassic = list7;
        this.homeLayoutFolders = list8;
        this.homeLayoutClassicSeeded = z10;
        this.homeLayoutFoldersSeeded = z11;
        this.homeSetupHintDismissed = z12;
        this.pendingHomeApp = str;
        this.pendingHomeFolderKeys = list9;
        this.appWidgetReservations = list10;
        this.homeLayoutSplit = z13;
        this.legacyAppTimerEnabled = bl;
        this.appTimerSessionLimitMinutes = i4;
        this.appTimerDailyLimitMinutes = i5;
        this.appTimerExcludedApps = set4;
        this.digestEnabled = z14;
        this.digestTimes = list11;
        this.digestLastSentAt = j2;
        this.onboardingDone = bl2;
    }

    /** Settings with every field at its default. */
    public CalmSettings() {
        // These arguments line up one for one with the absent-field defaults of the
        // deserialization constructor, so the two lists must change together, and digestTimes
        // receives the shared breakpoints list itself.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptySet.INSTANCE, false, MapsKt.emptyMap(), EmptyList.INSTANCE, false, 0, false, EmptySet.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap(), MapsKt.emptyMap(), EmptySet.INSTANCE, false, 30, JournalLimitMode.BY_TIME, 2000000L, RetainMode.ALL, false, ThemeMode.SYSTEM, true, true, 0, false, LayoutMode.FOLDERS_ON_HOME, EmptyList.INSTANCE, false, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, null, 0, 0, EmptySet.INSTANCE, false, breakpoints, 0L, null);
    }
}

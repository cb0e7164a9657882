package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds the element serializer of one CalmSettings field on first use; kind is the number that
 * CalmSettings.serializers passes for that field.
 */
public final class SettingsSerializerProvider implements Function0 {
    public final byte kind;

    public SettingsSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        KSerializer string = StringSerializer.INSTANCE;
        switch (this.kind) {
            case 1:
                // mutedNotifCategories
                return BuiltinSerializersKt.SetSerializer(string);
            case 2:
                return EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.JournalLimitMode", JournalLimitMode.values());
            case 3:
                return EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.RetainMode", RetainMode.values());
            case 4:
                return EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.ThemeMode", ThemeMode.values());
            case 5:
                return EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.LayoutMode", LayoutMode.values());
            case 17:
                // pendingHomeFolderKeys
                return BuiltinSerializersKt.ListSerializer(string);
            case 20:
            case 22:
            case 25:
                // appTimerExcludedApps, hiddenApps, disabledDefaultKeywords: package names and keywords
                return BuiltinSerializersKt.SetSerializer(string);
            case 21:
                // digestTimes: minutes of the day
                return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
            case 24:
                // userCategories: the drawer's categories, built-in and the user's own
                return BuiltinSerializersKt.ListSerializer(AppInfoSerializer.INSTANCE);
            case 26:
                // customKeywords
                return BuiltinSerializersKt.ListSerializer(string);
            default:
                // 0 feedbackTemplates, 6-8 home layouts, 18 appWidgetReservations, 19 dockItems,
                // 23 appModes, 27 focusApps, 28 allowKeywords, 29 appTopicRules:
                // their element classes are not written yet.
                throw new IllegalStateException("No serializer for CalmSettings element kind " + this.kind);
        }
    }
}

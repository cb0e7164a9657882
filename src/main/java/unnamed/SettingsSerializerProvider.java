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
            case 6:
            case 7:
            case 8:
                // homeLayout, homeLayoutClassic, homeLayoutFolders
                return BuiltinSerializersKt.ListSerializer(AppItemSerializer.INSTANCE);
            case 17:
                // pendingHomeFolderKeys
                return BuiltinSerializersKt.ListSerializer(string);
            case 19:
                return BuiltinSerializersKt.ListSerializer(DockItemSerializer.INSTANCE);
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
                return BuiltinSerializersKt.ListSerializer(HomeCategorySerializer.INSTANCE);
            case 26:
                // customKeywords
                return BuiltinSerializersKt.ListSerializer(string);
            case 28:
                // allowKeywords
                return BuiltinSerializersKt.ListSerializer(string);
            case 23:
                // appModes: package name to its mode
                return BuiltinSerializersKt.MapSerializer(string, EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.AppMode", AppMode.values()));
            case 29:
                // appTopicRules: package name to the topics (category names) it shows or hides
                return BuiltinSerializersKt.MapSerializer(string, BuiltinSerializersKt.MapSerializer(string,
                        EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.Visibility", Visibility.values())));
            case 18:
                // appWidgetReservations: the app widget ids held while their widgets are bound
                return BuiltinSerializersKt.ListSerializer(ReservationSerializer.INSTANCE);
            case 0:
                // feedbackTemplates: the text key to the user's decision
                return BuiltinSerializersKt.MapSerializer(string, DecisionEntrySerializer.INSTANCE);
            default:
                // 27 focusApps: its element class is not written yet.
                throw new IllegalStateException("No serializer for CalmSettings element kind " + this.kind);
        }
    }
}

/*
 * Compose content lambdas taking a scope, the Composer and a changed-flags int; each kind casts
 * them, asks shouldExecute whether to run, and either emits its text or skips the group. Kind 0
 * first records whether its LazyItemScope changed, and animates its header; the remaining kinds
 * receive a RowScope and emit through CalmBodyText with a string resource. Kinds 2 and 3 show the
 * same string, as do 4 and 5, and each pair differs only in the extra arguments passed (1 and
 * 24576 with mask 245758, versus 0 and 0 with mask 262142).
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Text content lambdas for the home screen, selected by [kind]; kind 0 is the title of the
 * drawer's section of apps on the home screen, kind 1 the empty canvas's hint.
 */
public final class HomeTextComposable implements Function3 {
    public final byte kind;

    public HomeTextComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object conf, Object token, Object arr) {
        byte kind = this.kind;
        int two = 2;
        Unit unit = Unit.INSTANCE;
        boolean no = false;
        switch (kind) {
            case 0: {
                LazyItemScope his = (LazyItemScope) conf;
                Composer span = (Composer) token;
                int activity = (Integer) arr;
                his.getClass();
                // When neither bit of 6 is set, the scope's state is unknown, so it is compared
                // with changedInstance and recorded as 4 when changed or 2 when the same.
                if ((activity & 6) == 0) {
                    activity |= span.changedInstance(his) ? 4 : two;
                }
                // The first argument is false only when the flags masked with 0x13 equal 18, for
                // example flags 0x12 or 0x32. When shouldExecute declines, skipToGroupEnd runs
                // instead of emitting the text.
                if (span.shouldExecute((activity & 0x13) != 18 ? true : no, activity & 1)) {
                    // The title comes from the string resource inside composition, and its style
                    // and color are read from composition locals, so a change to either recomposes
                    // this item.
                    String it = ComposeUtils.C(R.string.drawer_placed_section, span);
                    TextStyle valueOf = ((Typography) span.consume(qm3.a)).getTitleSmall();
                    long midnight = ComposeNamesKt.getA((ColorScheme) span.consume(q10.a));
                    FiniteAnimationSpec start = jt.a();
                    FiniteAnimationSpec color = jt.c();
                    FiniteAnimationSpec cornerRadius = jt.b();
                    // The element animates the header's fade in, placement and fade out as the
                    // list changes, using the three specs in the order they are passed.
                    Modifier brush = new LazyLayoutAnimateItemElement(start, color, cornerRadius);
                    lg3.b(it, j7.O(brush, 0.0F, 14.0F, 0.0F, 4.0F, 5), midnight, 0L, 0L, null, 0L, 0, false, 0, 0, valueOf, span, 0, 0, 131064);
                } else {
                    span.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AnimatedVisibilityScope lazy = (AnimatedVisibilityScope) conf;
                Composer span2 = (Composer) token;
                int activity2 = (Integer) arr;
                lazy.getClass();
                // Masks with 0x11 instead of 0x13, so the scope's change bits play no part: flags
                // 0x10 and 0x16 pass false, while 0x11 passes true.
                if (span2.shouldExecute((activity2 & 0x11) != 16 ? true : no, activity2 & 1)) {
                    String it2 = ComposeUtils.C(R.string.home_canvas_empty_hint, span2);
                    // Style and color come from the StatsLocals composition locals rather than the
                    // Material theme values used by kind 0.
                    TextStyle valueOf2 = ((TypeScale) span2.consume(StatsLocals.typeScale)).bodyStyle;
                    long midnight2 = ((ColorSet) span2.consume(StatsLocals.colors)).muted;
                    // 48 is passed as the changed flags for this call, where the other kinds pass
                    // 0.
                    CalmTextKt.CalmBodyText(it2, ComposeMetrics.M(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F, 0.0F, two), midnight2, 0L, 0L, new AlignCode(3), 0L, 0, false, 0, 0, valueOf2, span2, 48, 0, 130040);
                } else {
                    span2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope settingList = (RowScope) conf;
                Composer span3 = (Composer) token;
                int activity3 = (Integer) arr;
                settingList.getClass();
                if (span3.shouldExecute((activity3 & 0x11) != 16 ? true : no, activity3 & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.home_usage_show_short, span3), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, span3, 0, 24576, 245758);
                } else {
                    span3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope tracker = (RowScope) conf;
                Composer span4 = (Composer) token;
                int activity4 = (Integer) arr;
                tracker.getClass();
                if (span4.shouldExecute((activity4 & 0x11) != 16 ? true : no, activity4 & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.home_usage_show_short, span4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, span4, 0, 0, 262142);
                } else {
                    span4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope settingList2 = (RowScope) conf;
                Composer span5 = (Composer) token;
                int activity5 = (Integer) arr;
                settingList2.getClass();
                if (span5.shouldExecute((activity5 & 0x11) != 16 ? true : no, activity5 & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.stats_grant, span5), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, span5, 0, 24576, 245758);
                } else {
                    span5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope tracker2 = (RowScope) conf;
                Composer span6 = (Composer) token;
                int activity6 = (Integer) arr;
                tracker2.getClass();
                if (span6.shouldExecute((activity6 & 0x11) != 16 ? true : no, activity6 & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.stats_grant, span6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, span6, 0, 0, 262142);
                } else {
                    span6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope tracker3 = (RowScope) conf;
                Composer span7 = (Composer) token;
                int activity7 = (Integer) arr;
                tracker3.getClass();
                // The test is negated: when shouldExecute allows running, nothing is emitted, and
                // only a declined call skips the group.
                if (!span7.shouldExecute((activity7 & 0x11) != 16 ? true : no, activity7 & 1)) {
                    span7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope settingList3 = (RowScope) conf;
                Composer span8 = (Composer) token;
                int activity8 = (Integer) arr;
                settingList3.getClass();
                if (span8.shouldExecute((activity8 & 0x11) != 16 ? true : no, activity8 & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.notif_grant_access, span8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, span8, 0, 0, 262142);
                } else {
                    span8.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope tracker4 = (RowScope) conf;
                Composer span9 = (Composer) token;
                int activity9 = (Integer) arr;
                tracker4.getClass();
                // Any kind above 7 lands here and behaves like kind 6.
                if (!span9.shouldExecute((activity9 & 0x11) != 16 ? true : no, activity9 & 1)) {
                    span9.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

/*
 * Draws a stats card that lists categories with their durations, showing only the first five until
 * the shared expanded state is true. A non-zero tag is the outer content: it places AnimatedReveal
 * around a tag-0 copy that shares the same item list and expanded state. Tag 0 draws a title and
 * one row per shown Pair of HomeCategory and duration, each row being a color dot, a label and a
 * duration. When there are more than five items it also draws a clickable show-more or show-less
 * line. The click handler for that line is an ExpandToggle over the shared state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CategoryStatsContent implements Function3, Function2 {
    /**
     * 0 draws the card body, and any other value draws the AnimatedReveal wrapper around a tag-0
     * copy.
     */
    public final byte tag;
    /**
     * Pairs of HomeCategory and a Number duration, drawn in list order; the size also decides
     * whether the toggle line appears.
     */
    public final List items;
    /**
     * Boolean state shared by the row list and the toggle; true shows every item, false shows the
     * first five.
     */
    public final MutableState expanded;

    public CategoryStatsContent(List list, MutableState mutableState, byte b) {
        this.tag = b;
        this.items = list;
        this.expanded = mutableState;
    }

    /**
     * AnimatedReveal's card calls its content with the composer and flags only; tag 0 draws in
     * that card's column.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke(ColumnScopeInstance.INSTANCE, composer, changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // The body runs unless the flags mark the call as skippable; for example, flags 16
                // give (16 & 17) == 16, and when shouldExecute declines, skipToGroupEnd keeps the
                // earlier output.
                if (composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    CalmTextKt.CalmBodyText(ComposeUtils.C(R.string.stats_categories, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer3.consume(StatsLocals.typeScale)).titleStyle, composer3, 0, 0, 131070);
                    // Collapsed view shows only the first five categories.
                    Iterable list2 = ((Boolean) this.expanded.getValue()).booleanValue() ? this.items : CollectionUtils.take(5, this.items);
                    // The rows sit in one replace group, closed after the loop, so a row count
                    // that changes with expanded stays inside that group.
                    composer3.startReplaceGroup(-631138441);
                    Modifier o22Var4 = Modifier.Companion;
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        HomeCategory w83Var2 = (HomeCategory) pair.getFirst();
                        long longValue2 = ((Number) pair.getSecond()).longValue();
                        // Each row fills the full width and passes 8f to ComposeMetrics.O along
                        // with mask 13.
                        Modifier O3 = ComposeMetrics.O(SizeKt.fillMaxWidth(o22Var4, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        androidx.compose.ui.Alignment.Vertical ipVar = o4.p;
                        MeasurePolicy kt2Var = jt2.a(fy2.a, ipVar, composer3, 48);
                        int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap bj2Var = composer3.getCurrentCompositionLocalMap();
                        Modifier F2 = on0.F(composer3, O3);
                        // Each row emits its own layout node. The node is created on first
                        // composition (getInserting) and reused afterwards, then receives its
                        // measure policy, local map, key hash and modifier before its children are
                        // drawn, and endNode closes it after the duration.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(mp1.W);
                        } else {
                            composer3.useNode();
                        }
                        n13.y(o4.z, composer3, kt2Var);
                        n13.y(o4.y, composer3, bj2Var);
                        Integer hashValue = hashCode;
                        n13.y(o4.A, composer3, hashValue);
                        n13.x(composer3);
                        n13.y(o4.x, composer3, F2);
                        // The dot color is looked up from the category id and label together.
                        UiUtils.ColorDot(0.0f, 0, 6, AppCategoryColors.getCategoryColor(w83Var2.id, w83Var2.label, composer3), composer3, null);
                        ScrollActions.spacer(composer3, Sizing.width(o22Var4, 10.0f));
                        // The label gets RowScopes.weighted() as its modifier and sits between the
                        // dot and the duration.
                        CalmTextKt.CalmBodyText(w83Var2.label, RowScopes.weighted(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262140);
                        ScrollActions.duration(longValue2, null, true, composer3, 3456, 2);
                        composer3.endNode();
                    }
                    composer3.endReplaceGroup();
                    // Number of rows that the collapsed view hides. With 8 items this is 3, so the
                    // line reads show more with 3; with 5 or fewer items it is 0 or less and no
                    // toggle line is drawn.
                    int size2 = this.items.size() - 5;
                    if (size2 > 0) {
                        composer3.startReplaceGroup(1910350191);
                        String C2;
                        // Expanded shows the show-less text, while collapsed formats the show-more
                        // text with the hidden count.
                        if ((Boolean) this.expanded.getValue()) {
                            C2 = ComposeUtils.groupedString(composer3, 1910391948, R.string.stats_show_less, composer3, false);
                        } else {
                            composer3.startReplaceGroup(1910509562);
                            C2 = ComposeUtils.D(R.string.stats_show_more, new Object[]{size2}, composer3);
                            composer3.endReplaceGroup();
                        }
                        TextStyle ch3Var2 = ((TypeScale) composer3.consume(StatsLocals.typeScale)).labelStyle;
                        long j2 = ((ColorSet) composer3.consume(StatsLocals.colors)).primary;
                        Modifier O4 = ComposeMetrics.O(SizeKt.fillMaxWidth(o22Var4, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                        // The click handler is remembered and rebuilt only when the expanded state
                        // object changes or nothing is stored yet, so recompositions reuse one
                        // ExpandToggle.
                        boolean f6 = composer3.changed(this.expanded);
                        Object K2 = composer3.rememberedValue();
                        if (f6 || K2 == i50.a) {
                            K2 = new ExpandToggle(this.expanded);
                            composer3.updateRememberedValue(K2);
                        }
                        CalmTextKt.CalmBodyText(C2, ScrollActions.clickable(O4, (Function0) K2), j2, 0L, 0L, null, 0L, 0, false, 0, 0, ch3Var2, composer3, 0, 0, 131064);
                        composer3.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    // An empty replace group takes the toggle's place when there is nothing to
                    // toggle, keeping a group in that position on both branches.
                    composer3.startReplaceGroup(1911095772);
                    composer3.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The revealed content is a tag-0 copy sharing this instance's items and
                    // expanded state, passed through cm3.O with a fixed key.
                    UiUtils.AnimatedReveal(null, cm3.O(-255405082, new CategoryStatsContent(this.items, this.expanded, (byte) 0), composer2), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

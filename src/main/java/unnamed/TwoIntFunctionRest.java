package unnamed;

import android.appwidget.AppWidgetHostView;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kinds R8 merged into TwoIntFunction that no caller in this program builds: moving a home
 * section (0). Kind 1, sizing an app widget host view, is back in TwoIntFunction.
 */
public final class TwoIntFunctionRest implements Function1 {
    public final byte kind;
    public final int width;
    public final int height;


    public TwoIntFunctionRest(HostViewOwner hostViewOwner, int width, int height) {
        this.kind = (byte) 1;
        this.width = width;
        this.height = height;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HomeState homeState = (HomeState) obj;
                homeState.getClass();
                List sections = homeState.sectionList;
                sections.getClass();
                // A source index outside the list leaves the sections unchanged, but a state copy
                // is still returned.
                int from = this.width;
                if (from >= 0 && from < sections.size()) {
                    ArrayList arrayList = new ArrayList(sections);
                    Section section = (Section) arrayList.remove(from);
                    // The target is clamped to the shortened list. With 4 sections, from 1 to 9:
                    // removal leaves 3, 9 clamps to 3, and the section goes last.
                    arrayList.add(RangeUtils.coerceIn(this.height, 0, arrayList.size()), section);
                    sections = arrayList;
                }
                return HomeState.copy$default(homeState, null, sections, null, false, null, null, false, null, null, null, null, null, null, 0,
                        null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0,
                        0, null, false, null, 0L, null, -3, 16383);
        }
        return Unit.INSTANCE;
    }
}

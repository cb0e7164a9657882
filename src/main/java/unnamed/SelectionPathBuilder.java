/*
 * Recomputes item placement for the given settings. It asks HomeLayout for free space between
 * start and end among the visible items, and returns the settings normalized to the new list only
 * when that list differs from them. A shared BooleanRef tells the caller whether anything changed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class SelectionPathBuilder implements Function1 {
    public final byte opcode;
    public final Object target;
    public final int start;
    public final int end;

    /**
     * Fixes the opcode at 1 and keeps the flag as the target.
     */
    public SelectionPathBuilder(CacheRepository editor, int start, int end, BooleanRef flag) {
        this.opcode = 1;
        this.start = start;
        this.end = end;
        this.target = flag;
    }

    @Override
    public final Object invoke(Object arg) {
        int end = this.end;
        int start = this.start;
        Object target = this.target;
        switch (this.opcode) {
            // Opcode 1, the only one a caller builds (CacheRepository.warmUp); opcode 2 is in
            // SelectionPathBuilderRest.
            default: {
                BooleanRef flag = (BooleanRef) target;
                CalmSettings settings = (CalmSettings) arg;
                List list = HomeLayout.INSTANCE.findFreeSpace(HomeLayout.getVisibleItems(settings), start, end);
                // A null list leaves both the flag and the settings as they were.
                if (list != null) {
                    boolean equals = list.equals(HomeLayout.getVisibleItems(settings));
                    // The flag is written on every non-null result, so it goes back to false when
                    // the lists match.
                    flag.element = !equals;
                    if (!equals) {
                        settings = CacheRepository.normalizeState(settings, list);
                    }
                }
                return settings;
            }
        }
    }

    public SelectionPathBuilder(byte opcode, int start, int end, Object target) {
        this.opcode = opcode;
        this.target = target;
        this.start = start;
        this.end = end;
    }
}

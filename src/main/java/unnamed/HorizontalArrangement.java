package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Places children of the given sizes along a row of totalSize, writing each start into offsets. */
public interface HorizontalArrangement {
    void arrangeOffsets(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] offsets);
}

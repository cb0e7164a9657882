/*
 * Captures every argument of a StringMatcher.render call and replays that call each time it is
 * invoked with a composer. The int passed to invoke is unboxed but not used; the flags sent on
 * come from the stored changedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SurfaceContentLambda extends Lambda implements Function2 {
    public final Object key;
    public final r22 modifier;
    public final Function1 content;
    public final ImageAlignment alignment;
    public final String tag;
    public final Function1 placeholder;
    public final q30 shape;
    public final int changedFlags;
    public final byte changedMask;

    public SurfaceContentLambda(Object key, r22 modifier, Function1 content, ImageAlignment alignment, String tag, Function1 placeholder, q30 shape, int changedFlags, int changedMask) {
        super(2);
        this.key = key;
        this.modifier = modifier;
        this.content = content;
        this.alignment = alignment;
        this.tag = tag;
        this.placeholder = placeholder;
        this.shape = shape;
        this.changedFlags = changedFlags;
        // Narrowing keeps only the low 8 bits of changedMask; for example, 0x1FF is stored as
        // 0xFF, which reads back as -1 as a byte.
        this.changedMask = (byte) changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        c01 comp = (c01) composer;
        ((Number) flags).intValue();
        // The low bit of changedFlags is set before the value goes to RecomposeScopeImplKt.updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        byte mask = this.changedMask;
        // The composer is the only value taken from this call; every other argument is one of the
        // captured fields.
        StringMatcher.render(this.key, this.modifier, this.content, this.alignment, this.tag, this.placeholder, this.shape, comp, i, mask);
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that draws an ElevatedSurface with a fixed modifier, elevation and shape
 * whenever it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final float elevation;
    public final Shape shape;

    /**
     * The trailing int argument is not kept.
     */
    public ContentLambda(Modifier modifier, float elevation, Shape shape, int i) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is read. The second argument is ignored, and the changed flags come
        // from a constant.
        Composer c = (Composer) obj;
        int changedFlags = ChangedFlags.update(433);
        ElevatedSurface.draw(this.modifier, this.elevation, this.shape, c, changedFlags);
        return Unit.INSTANCE;
    }
}

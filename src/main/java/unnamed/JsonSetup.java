package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Configures the journal's Json. Unknown keys are skipped, so a line written by a newer version
 * still reads instead of being dropped.
 */
public final class JsonSetup implements Function1 {
    @Override
    public final Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}

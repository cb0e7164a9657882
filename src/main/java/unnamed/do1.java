package unnamed;

import dagger.internal.Preconditions;

/**
 * Dagger's check on a value that a module method provided: ComponentProvider checks each
 * dispatcher before handing it on, so a null fails here and names its cause.
 */
public final class do1 {
    private do1() {}

    public static <T> T d(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}

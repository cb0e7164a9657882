/*
 * Singleton whose serializer method returns the shared PolicyOptionSerializer instance.
 */
package unnamed;

public final class PolicyOptionCompanion extends GeneratedSerializerBase {
    public static final PolicyOptionCompanion INSTANCE = new PolicyOptionCompanion();

    public final nn1 serializer() {
        return PolicyOptionSerializer.INSTANCE;
    }
}

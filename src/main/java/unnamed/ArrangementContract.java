package unnamed;

/** Marks an arrangement; SafeAreaStrategy implements it and nothing reads a member of it. */
public interface ArrangementContract {
}

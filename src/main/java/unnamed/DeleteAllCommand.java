/*
 * Empties the buffer by replacing everything from 0 to its length with an empty string.
 */
package unnamed;

public final class DeleteAllCommand implements Command {

    @Override
    public final void apply(CommandScope scope) {
        scope.replace(0, scope.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Hashing by the class gives every instance the same hash, which matches equals treating
        // all instances as equal.
        return KClassFactory.createKClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}

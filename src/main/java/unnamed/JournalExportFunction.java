/*
 * A function reference to ComposeDefaults.buildJournalExport that turns a list into one string.
 * The list is wrapped as a source and each item is mapped through a selector, then the results go
 * to joinToString together with a Sorter built from an item factory.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class JournalExportFunction extends FunctionReferenceImpl implements Function1 {
    public static final JournalExportFunction INSTANCE = new JournalExportFunction(1, ComposeDefaults.class, "buildJournalExport",
            "buildJournalExport(Ljava/util/List;)Ljava/lang/String;", 1);

    public JournalExportFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List)obj;
        // Throws NullPointerException on a null list.
        list.getClass();
        Selector selector = FloatUtils.select(new ItemFactory((byte) 2));
        FlattenListSource orderedByDescending = new FlattenListSource(list, (byte) 1);
        KeySelector transform = new KeySelector((byte) 15);
        return Sequences.joinToString(new TransformTail(orderedByDescending, transform, (byte) 2), new Sorter(selector, (byte) 1));
    }
}

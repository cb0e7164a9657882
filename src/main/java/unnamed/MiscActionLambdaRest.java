package unnamed;

import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.lornetor.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The lambdas R8 merged into MiscActionLambda that no caller in this program builds. They keep
 * their kind numbers; most name library internals under obfuscated names, which the real
 * libraries hold themselves.
 */
public final class MiscActionLambdaRest implements Function0 {
    public final byte tag;
    public final Object target;

    public MiscActionLambdaRest(Object target, byte b) {
        this.tag = b;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ni1.o(((SessionConfig) this.target).g, null);
                return Unit.INSTANCE;
            case 1:
                nb0.z((ta) this.target);
                return Unit.INSTANCE;
            case 2:
                return ((ud3) this.target).x0();
            case 4:
                Object[] objArr = (Object[]) this.target;
                return new gm(objArr, (byte) 0);
            case 5:
                ((bo) this.target).s.getClass();
                throw new ClassCastException();
            case 6:
                return (Insets4) this.target;
            case 7:
                ModifierNode node = (l00) this.target;
                CoroutineLauncher.launch(node.B0(), null, new fj(node, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 8:
                i20 i20Var = (i20) this.target;
                Function0 action = i20Var.O;
                if (action != null) {
                    action.invoke();
                }
                return Boolean.TRUE;
            case 10:
                fu.F((l80) this.target);
                return Unit.INSTANCE;
            case 11:
                ((fe3) this.target).close();
                return Unit.INSTANCE;
            case 12:
                of0 of0Var = (of0) this.target;
                CoroutineLauncher.launch(cm3.E(of0Var), null, new fj(of0Var, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 14:
                np0 np0Var = (np0) this.target;
                Object parsed;
                try {
                    parsed = CacheUtils.L((Map) np0Var.tokenizerConfig.a());
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                return (int[]) (!(parsed instanceof Failure) ? parsed : null);
            case 15:
                ((px0) this.target).P0();
                return Unit.INSTANCE;
            case 16:
                return (AppItem) ((ChangeHolder) this.target).e;
            case 17:
                Object systemService = ((View) ((AnimationBounds) this.target).f).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 18:
                // Groups entries sharing the same identifying fields; entries matched by the predicate stay on their own.
                ck1 ck1Var = (ck1) this.target;
                Iterable iterable = ck1Var.c;
                za2 za2Var = ck1Var.d;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = iterable.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    if (i < 0) {
                        cm3.T();
                        throw null;
                    }
                    JournalEntry journalEntry = (JournalEntry) next;
                    if (((Boolean) za2Var.l(journalEntry)).booleanValue()) {
                        linkedHashMap.put(bt0.g("\u0001solo:", i), CollectionsKt.arrayListOf(new JournalEntry[]{journalEntry}));
                    } else {
                        String str = journalEntry.a;
                        String obj = StringIndexer.T(journalEntry.c).toString();
                        String obj2 = StringIndexer.T(journalEntry.d).toString();
                        String valueOf = String.valueOf(journalEntry.f);
                        String str2 = journalEntry.g;
                        String str3 = journalEntry.h;
                        if (str3 == null) {
                            str3 = "";
                        }
                        String n0 = b10.n0(ArraysKt.asList(new String[]{str, obj, obj2, valueOf, str2, str3}), "\u0000", null, null, null, 62);
                        Object obj3 = linkedHashMap.get(n0);
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            linkedHashMap.put(n0, obj3);
                        }
                        ((Collection) obj3).add(journalEntry);
                    }
                    i = i2;
                }
                Collection<List> values = linkedHashMap.values();
                Iterable iterable2 = (Iterable) values;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (List list : (Iterable<List>) iterable2) {
                    arrayList.add(new yk1(Objects.requireNonNull(list)));
                }
                return arrayList;
            case 19:
                tp1 tp1Var = (tp1) this.target;
                if (!((Boolean) tp1Var.g.getValue()).booleanValue()) {
                    w50 w50Var = tp1Var.c;
                    if (w50Var != null) {
                        w50Var.l();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                return ((xq1) ((hr1) this.target).e.getValue()).m;
            case 21:
                SessionHandle sessionHandle = (SessionHandle) this.target;
                return new BaseInputConnection(sessionHandle.a, false);
            case 22:
                ((s12) this.target).i.a();
                return Unit.INSTANCE;
            case 23:
                ((tc1) this.target).a();
                return Unit.INSTANCE;
            case 25:
                ((aq2) this.target).e = 0.0f;
                return Unit.INSTANCE;
            case 26:
                return ScrollController.m((ScrollController) this.target);
            case 27:
                b13 b13Var = (b13) this.target;
                return zd2.y(b13Var, b13Var.j);
            case 28:
                e33 e33Var = (e33) this.target;
                nh2 nh2Var = e33Var.g;
                if (((u43) nh2Var.getValue()).a != 9205357640488583168L && !u43.c(((u43) nh2Var.getValue()).a)) {
                    return e33Var.e.b(((u43) nh2Var.getValue()).a);
                }
                return null;
            default:
                return ((d43) this.target).c;
        }
    }
}

package unnamed;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Tag 0 draws the category list with a show more/less toggle. Other tags wrap that same content,
 * sharing items and expanded, in AnimatedReveal.
 */
public final class CategoryStatsContent implements Function3 {
    public final byte tag;
    public final List items;
    public final d52 expanded;

    public CategoryStatsContent(List list, d52 mutableState, byte b) {
        this.tag = b;
        this.items = list;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                c01 composer3 = (c01) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // The body runs only when N allows it; otherwise Q is called and nothing is drawn.
                if (composer3.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Toaster.b(ComposeUtils.C(R.string.stats_categories, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((om3) composer3.j(qm3.a)).i, composer3, 0, 0, 131070);
                    // Collapsed view shows only the first five categories.
                    Iterable list2 = ((Boolean) this.expanded.getValue()).booleanValue() ? this.items : b10.B0(this.items, 5);
                    composer3.W(-631138441);
                    o22 o22Var4 = o22.a;
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        // Each item is a pair: e holds the category and f a Number read as a long.
                        xg2 pair = (xg2) it.next();
                        w83 w83Var2 = (w83) pair.e;
                        long longValue2 = ((Number) pair.f).longValue();
                        r22 O3 = ComposeMetrics.O(a53.c(o22Var4, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        ip ipVar = o4.p;
                        kt2 kt2Var = jt2.a(CoroutineLauncher.a, ipVar, composer3, 48);
                        int hashCode = Long.hashCode(composer3.T);
                        bj2 bj2Var = composer3.l();
                        r22 F2 = StringMatcher.F(composer3, O3);
                        composer3.Z();
                        // S creates a new node through k; otherwise j0 is called. The setters
                        // below run in both cases.
                        if (composer3.S) {
                            composer3.k(TextSink.W);
                        } else {
                            composer3.j0();
                        }
                        ComposeUtils.y(o4.z, composer3, kt2Var);
                        ComposeUtils.y(o4.y, composer3, bj2Var);
                        Integer hashValue = hashCode;
                        ComposeUtils.y(o4.A, composer3, hashValue);
                        ComposeUtils.x(composer3);
                        ComposeUtils.y(o4.x, composer3, F2);
                        UiUtils.ColorDot(0.0f, 0, 6, AppCategoryColors.getCategoryColor(w83Var2.b, w83Var2.c, composer3), composer3, null);
                        FilterUtils.d(composer3, a53.m(o22Var4, 10.0f));
                        Toaster.b(w83Var2.c, new ScaledFlagElement(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262140);
                        yh3.a(longValue2, null, zh3.Quiet, true, composer3, 3456, 2);
                        composer3.p(true);
                    }
                    // Closes the group opened by W(-631138441) before the loop.
                    composer3.p(false);
                    // Counts items beyond the first five. For example, 8 items gives 3 for "show
                    // more", while 5 or fewer shows no toggle.
                    int size2 = this.items.size() - 5;
                    if (size2 > 0) {
                        composer3.W(1910350191);
                        String C2;
                        // Unboxing the state throws NullPointerException if expanded holds null.
                        if ((Boolean) this.expanded.getValue()) {
                            C2 = bt0.f(composer3, 1910391948, R.string.stats_show_less, composer3, false);
                        } else {
                            composer3.W(1910509562);
                            C2 = ComposeUtils.D(R.string.stats_show_more, new Object[]{size2}, composer3);
                            composer3.p(false);
                        }
                        ch3 ch3Var2 = ((om3) composer3.j(qm3.a)).n;
                        long j2 = ((o10) composer3.j(q10.a)).a;
                        r22 O4 = ComposeMetrics.O(a53.c(o22Var4, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                        boolean f6 = composer3.f(this.expanded);
                        Object K2 = composer3.K();
                        // The click action is rebuilt only when expanded changed or the slot is
                        // empty; otherwise the stored one is reused.
                        if (f6 || K2 == i50.a) {
                            K2 = new pk1(this.expanded, (byte) 21);
                            composer3.g0(K2);
                        }
                        Toaster.b(C2, EdgeGeometry.p(O4, false, null, null, (Function0) K2, 15), j2, 0L, 0L, null, 0L, 0, false, 0, 0, ch3Var2, composer3, 0, 0, 131064);
                        composer3.p(false);
                        return Unit.INSTANCE;
                    }
                    // The toggle and no-toggle paths open groups with different keys; each is
                    // closed by p(false).
                    composer3.W(1911095772);
                    composer3.p(false);
                    return Unit.INSTANCE;
                }
                composer3.Q();
                return Unit.INSTANCE;
            }
            default: {
                c01 composer2 = (c01) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer2.N(intValue & 1, (intValue & 17) != 16)) {
                    UiUtils.AnimatedReveal(null, cm3.O(-255405082, new CategoryStatsContent(this.items, this.expanded, (byte) 0), composer2), composer2, 48, 1);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

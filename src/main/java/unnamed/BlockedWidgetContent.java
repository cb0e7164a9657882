package unnamed;

import com.lornetor.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Widget body listing blocked notifications. It shows a title, then either a centered status
 * message when there are no entries, or one row per recent entry.
 */
public final class BlockedWidgetContent implements Function2 {
   public final AppItem $app;
   public final long $nowMillis;
   public final Function1 $onRowClick;
   public final Function1 $onRowLongClick;
   public final List $recent;
   public final ThemeColors $status;

   public BlockedWidgetContent(AppItem app, ThemeColors status, List recent, Function1 onRowClick, Function1 onRowLongClick, long nowMillis) {
      this.$app = app;
      this.$status = status;
      this.$recent = recent;
      this.$onRowClick = onRowClick;
      this.$onRowLongClick = onRowLongClick;
      this.$nowMillis = nowMillis;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      w30 modifierSetter = o4.x;
      w30 keyHashSetter = o4.A;
      w30 localsSetter = o4.y;
      w30 policySetter = o4.z;
      c01 composer = (c01) composerArg;
      int changed = (Integer) changedArg;
      // Records the group depth on entry so the early return can unwind to it. It is negative
      // while inserting (writer depth) and positive when reading.
      int groupDepth = composer.S ? -composer.I.v : composer.G.i;
      // When this is false the body is skipped and only composer.Q runs.
      boolean shouldRender = composer.N(changed & 1, (changed & 3) != 2);
      Unit unit = Unit.INSTANCE;
      if (shouldRender) {
         ot0 fullSize = a53.c;
         zl topArrangement = fy2.c;
         hp startAlignment = o4.r;
         a20 columnPolicy = y10.a(topArrangement, startAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         bj2 locals = composer.l();
         r22 columnModifier = on0.F(composer, fullSize);
         c50.c.getClass();
         composer.Z();
         boolean inserting = composer.S;
         i91 nodeFactory = mp1.W;
         // Inserting creates a new node; otherwise the existing node is reused.
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         n13.y(policySetter, composer, columnPolicy);
         n13.y(localsSetter, composer, locals);
         n13.y(keyHashSetter, composer, keyHash);
         n13.x(composer);
         n13.y(modifierSetter, composer, columnModifier);
         // Every W start must be closed by a p call on every path, including the early return
         // below.
         composer.W(-2063225338);
         String title = n13.C(R.string.widget_blocked_title, composer);
         AppItem app = this.$app;
         int columns = app.columns;
         int rows = app.rows;
         ch3 titleStyle;
         // Single-column widgets use title style o; wider ones use style i.
         if (columns == 1) {
            composer.W(-2063272986);
            titleStyle = yn1.i(composer).o;
            composer.p(false);
         } else {
            composer.W(-2063192634);
            titleStyle = yn1.i(composer).i;
            composer.p(false);
         }

         lg3.b(title, null, yn1.e(composer).o, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
         ThemeColors status = this.$status;
         xg2 messages;
         // Status ordinals 0 to 3 each map to a message and detail string pair. Any other ordinal
         // ends in Check.unreachable.
         switch (status.ordinal()) {
            case 0:
               messages = new xg2(R.string.widget_blocked_empty, R.string.widget_blocked_empty_sub);
               break;
            case 1:
               messages = new xg2(R.string.widget_blocked_no_access, R.string.widget_blocked_no_access_sub);
               break;
            case 2:
               messages = new xg2(R.string.widget_blocked_filter_off, R.string.widget_blocked_filter_off_sub);
               break;
            case 3:
               messages = new xg2(R.string.widget_blocked_journal_off, R.string.widget_blocked_journal_off_sub);
               break;
            default:
               Assertions.unreachable();
               return null;
         }

         int messageRes = ((Number) messages.e).intValue();
         int detailRes = ((Number) messages.f).intValue();
         List recent = this.$recent;
         boolean noEntries = recent.isEmpty();
         ThemeColors ok = ThemeColors.OK;
         // With no entries, only the status message is shown, centered. The detail line is added
         // when the widget is larger than 1x1.
         if (noEntries) {
            composer.W(-2062139874);
            a20 centeredPolicy = y10.a(fy2.d, startAlignment, composer, 6);
            int centeredKeyHash = Long.hashCode(composer.T);
            bj2 centeredLocals = composer.l();
            r22 centeredModifier = on0.F(composer, fullSize);
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }

            n13.y(policySetter, composer, centeredPolicy);
            n13.y(localsSetter, composer, centeredLocals);
            n13.y(keyHashSetter, composer, centeredKeyHash);
            n13.x(composer);
            n13.y(modifierSetter, composer, centeredModifier);
            String message = n13.C(messageRes, composer);
            ch3 messageStyle = yn1.i(composer).k;
            long messageColor;
            // OK status uses color s; every other status uses color w.
            if (status == ok) {
               composer.W(-492232546);
               messageColor = yn1.e(composer).s;
               composer.p(false);
            } else {
               composer.W(-492129719);
               messageColor = yn1.e(composer).w;
               composer.p(false);
            }

            lg3.b(message, null, messageColor, 0L, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, 0, 24960, 110586);
            // The detail line is shown only when the widget spans more than one row or column.
            if (rows <= 1 && columns <= 1) {
               composer.W(-491478688);
               composer.p(false);
            } else {
               composer.W(-491827252);
               String detail = n13.C(detailRes, composer);
               ch3 detailStyle = yn1.i(composer).o;
               lg3.b(detail, null, yn1.e(composer).s, 0L, 0L, null, 0L, 2, false, 2, 0, detailStyle, composer, 0, 24960, 110586);
               composer.p(false);
            }

            // Closes the centered column node.
            composer.p(true);
            // Close every group still open above the depth recorded on entry
            if (groupDepth < 0) {
               int targetDepth = -groupDepth;
               o53 writer = composer.I;
               while (true) {
                  int current = writer.v;
                  if (current <= targetDepth) {
                     return unit;
                  }

                  composer.p(writer.x(current));
               }
            }

            // Still inserting with a non-negative recorded depth, so insert groups are closed
            // until insertion ends.
            if (composer.S) {
               o53 writer = composer.I;
               while (composer.S) {
                  composer.p(writer.x(writer.v));
               }
            }

            // Unwinds reader groups down to the recorded depth before the early return.
            k53 reader = composer.G;
            while (true) {
               int current = reader.i;
               if (current <= groupDepth) {
                  break;
               }

               composer.p(reader.l(current));
            }

            return unit;
         }

         composer.W(-2061045295);
         composer.p(false);
         // With entries present, a non-OK status still adds a one-line warning above the list, but
         // only on widgets taller than one row.
         if (status != ok && rows > 1) {
            composer.W(-2060947211);
            String message = n13.C(messageRes, composer);
            ch3 messageStyle = yn1.i(composer).o;
            long messageColor = yn1.e(composer).w;
            lg3.b(message, null, messageColor, 0L, 0L, null, 0L, 2, false, 1, 0, messageStyle, composer, 0, 24960, 110586);
            composer.p(false);
         } else {
            composer.W(-2060660399);
            composer.p(false);
         }

         // Age strings are resolved once, outside the per-entry loop.
         String nowLabel = n13.C(R.string.time_now, composer);
         String minutesSuffix = n13.C(R.string.minutes_compact, composer);
         String hoursSuffix = n13.C(R.string.hours_short, composer);
         String daysSuffix = n13.C(R.string.days_short, composer);
         ty rowStyle = (ty) composer.j(nv.a);
         o22 base = o22.a;
         r22 listModifier = j7.O(a53.c(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
         a20 listPolicy = y10.a(new cm(2.0F, new Check((byte) 0)), startAlignment, composer, 6);
         int listKeyHash = Long.hashCode(composer.T);
         bj2 listLocals = composer.l();
         r22 materializedList = on0.F(composer, listModifier);
         composer.Z();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         n13.y(policySetter, composer, listPolicy);
         n13.y(localsSetter, composer, listLocals);
         n13.y(keyHashSetter, composer, listKeyHash);
         n13.x(composer);
         n13.y(modifierSetter, composer, materializedList);
         composer.W(-332990773);
         for (BlockedEntry entry : (Iterable<BlockedEntry>) recent) {
            r22 rowModifier = mi1.q(a53.c(base, 1.0F), gt2.b(8.0F));
            if (rowStyle != null) {
               rowModifier = cc3.b(rowModifier, rowStyle, new iv(rowStyle, (byte) 0));
            }

            r22 taggedRow = cm3.Q(rowModifier, "blocked_widget_row");
            Function1 onRowClick = this.$onRowClick;
            // Click lambdas are cached in composer slots. They are rebuilt only when the callback
            // or entry changes, or the slot is empty.
            boolean clickChanged = composer.f(onRowClick) | composer.h(entry);
            Object clickAction = composer.K();
            v8 emptySlot = i50.a;
            if (clickChanged || clickAction == emptySlot) {
               clickAction = new EntryClickAction(onRowClick, entry, (byte) 0);
               composer.g0(clickAction);
            }

            Function0 onClick = (Function0) clickAction;
            Function1 onRowLongClick = this.$onRowLongClick;
            boolean longClickChanged = composer.f(onRowLongClick) | composer.h(entry);
            Object longClickAction = composer.K();
            if (longClickChanged || longClickAction == emptySlot) {
               longClickAction = new EntryClickAction(onRowLongClick, entry, (byte) 1);
               composer.g0(longClickAction);
            }

            r22 rowLayout = j7.M(mi1.s(taggedRow, onClick, (Function0) longClickAction, 239), 0.0F, 1.0F, 1);
            ip centerAlignment = o4.p;
            kt2 rowPolicy = jt2.a(fy2.a, centerAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            bj2 rowLocals = composer.l();
            r22 materializedRow = on0.F(composer, rowLayout);
            c50.c.getClass();
            composer.Z();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }

            n13.y(policySetter, composer, rowPolicy);
            n13.y(localsSetter, composer, rowLocals);
            n13.y(keyHashSetter, composer, rowKeyHash);
            n13.x(composer);
            n13.y(modifierSetter, composer, materializedRow);
            // Single-column widgets use a smaller icon and gap: 18 and 4 instead of 20 and 10.
            DockIcons.DockItem(entry.packageName, columns == 1 ? 18.0F : 20.0F, null, false, composer, 0, 28);
            kq1.d(composer, a53.m(base, columns == 1 ? 4.0F : 10.0F));
            String label = entry.title;
            // When pa3.J holds for the title, the app name is shown instead.
            if (pa3.J(label)) {
               label = entry.appName;
            }

            xn0 typographyLocal = qm3.a;
            ch3 labelStyle = ((om3) composer.j(typographyLocal)).l;
            xn0 colorsLocal = q10.a;
            long labelColor = ((o10) composer.j(colorsLocal)).o;
            lg3.b(label, new fq1(1.0F, true), labelColor, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110584);
            // The age column appears only on widgets wider than one column.
            if (columns > 1) {
               composer.W(382563295);
               kq1.d(composer, a53.m(base, 8.0F));
               long postTime = entry.postTime;
               long elapsed = this.$nowMillis - postTime;
               String age;
               // Age uses floor division. Under 60000 ms, including a negative elapsed time, it
               // shows nowLabel. 5,400,000 ms is 90 min, shown as 1 plus hoursSuffix. 90,000,000
               // ms is 25 h, shown as 1 plus daysSuffix.
               if (elapsed < 60000L) {
                  age = nowLabel;
               } else {
                  long minutes = elapsed / 60000L;
                  if (minutes < 60L) {
                     age = minutes + minutesSuffix;
                  } else {
                     long hours = minutes / 60L;
                     if (hours < 24L) {
                        age = hours + hoursSuffix;
                     } else {
                        age = hours / 24L + daysSuffix;
                     }
                  }
               }

               ch3 ageStyle = ((om3) composer.j(typographyLocal)).o;
               lg3.b(age, null, ((o10) composer.j(colorsLocal)).s, 0L, 0L, null, 0L, 0, false, 1, 0, ageStyle, composer, 0, 24576, 114682);
               composer.p(false);
            } else {
               composer.W(383023614);
               composer.p(false);
            }

            composer.p(true);
         }

         // Closes, in order, the entries group, the list node, the outer W group and the outer
         // column node.
         composer.p(false);
         composer.p(true);
         composer.p(false);
         composer.p(true);
         return unit;
      }

      composer.Q();
      return unit;
   }
}

/*
 * Menu-item click listener with two behaviors picked by the variant byte. Variant 0 passes the a
 * field of a jb item to menuState.d.l. Any other variant treats target as a Context and argument
 * as a TextClassification, builds an activity PendingIntent from the classification's intent and
 * hands it to mf2.D. Both paths return true, so the click counts as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickAction implements MenuItem.OnMenuItemClickListener {
   public final byte variant;
   public final Object target;
   public final Object argument;

   public MenuItemClickAction(Object target, Object argument, byte variant) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      byte variant = this.variant;
      Object argument = this.argument;
      Object target = this.target;
      switch (variant) {
         case 0:
            ae3 menuState = (ae3) target;
            jb menuItem = (jb) argument;
            menuState.d.l(menuItem.a);
            return true;
         default:
            Context context = (Context) target;
            TextClassification classification = (TextClassification) argument;
            CharSequence text = classification.getText();
            int requestCode;
            // The request code is the hash of the classified text, or 0 when there is none.
            // Classifications with equal text therefore share a request code.
            if (text != null) {
               requestCode = text.hashCode();
            } else {
               requestCode = 0;
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, classification.getIntent(), 201326592);
            mf2.D(pendingIntent);
            return true;
      }
   }
}

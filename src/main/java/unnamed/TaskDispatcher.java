package unnamed;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

/**
 * One action type serves many small callbacks. kind selects the branch and fixes the type target
 * must have, so a mismatched pair fails with ClassCastException. Only kinds 2, 6 and 14 are left
 * here; the kinds that no caller builds are in TaskDispatcherRest.
 */
public final class TaskDispatcher implements Function0 {
   public final byte kind;
   public final Object target;

   public TaskDispatcher(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 6 -> {
            ((Function2) this.target).invoke(null, false);
            return Unit.INSTANCE;
         }
         case 14 -> {
            // CacheRepository's widget ids: a fresh one is allocated on every call.
            return ((TaskScheduler) ((dagger.internal.Provider) this.target).get()).host.allocateAppWidgetId();
         }
         // Kind 2: AppCategories indexes the category names.
         default -> {
            return ((List) this.target).iterator();
         }
      }
   }
}

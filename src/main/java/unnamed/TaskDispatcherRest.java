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
import kotlin.collections.CollectionsKt;

/**
 * One action type serves many small callbacks. kind selects the branch and fixes the type target
 * must have, so a mismatched pair fails with ClassCastException. Any kind without a case falls
 * through to launching target.
 *
 * These are the kinds R8 merged into TaskDispatcher that no caller in this program builds, or that only
 * classes nobody constructs build (kind 4 in LayoutCoordinator).
 * Most copy Compose, navigation, DataStore and window-metrics internals that the real libraries
 * hold themselves.
 */
public final class TaskDispatcherRest implements Function0 {
   public final byte kind;
   public final Object target;

   public TaskDispatcherRest(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0 -> {
            return Unit.INSTANCE;
         }
         case 1 -> {
            return new ActionCallback((CallbackOwner) this.target, null);
         }
         case 3 -> {
            ViewRef viewRef = (ViewRef) this.target;
            boolean unspecified = SizeUtils.sizesEqual(0L, 0L);
            View view = viewRef.view;
            if (unspecified) {
               Context viewContext = view.getContext();
               Context found = null;
               ContextWrapper wrapper;

               // walk the wrapper chain up to the hosting component
               for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                  if (current instanceof Activity || current instanceof InputMethodService || current instanceof Application) {
                     found = current;
                     break;
                  }

                  wrapper = (ContextWrapper) current;
                  if (wrapper.getBaseContext() == null) {
                     break;
                  }
               }

               if (found != null) {
                  MetricsDecorator decorator = MetricsDefaults.decorator;
                  int sdk = Build.VERSION.SDK_INT;
                  // Window metrics come from a strategy chosen by SDK level: one for 34 and up,
                  // one for 30 to 33, and one for older levels.
                  WindowMetricsInfo metrics = (sdk >= 34 ? MetricsStrategy34.INSTANCE : sdk >= 30 ? MetricsStrategy30.INSTANCE : SafeAreaStrategy.INSTANCE).compute(found, decorator.config);
                  int width = metrics.bounds().width();
                  // Width sits in the high 32 bits and height in the low 32, and the mask keeps
                  // the height from sign-extending. A 1080 by 2400 window packs as (1080L << 32) |
                  // 2400.
                  long size = 0xffffffffL & metrics.bounds().height() | (long) width << 32;
                  long dpSize = CoroutineLauncher.densityOf(found).toDpSize(SizeConversions.toSize(size));
                  return new LongPair(size, dpSize);
               }

               // Without a hosting component, the size is derived from the configuration's dp size
               // instead.
               Configuration configuration = viewContext.getResources().getConfiguration();
               ScreenDensity density = CoroutineLauncher.densityOf(viewContext);
               long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
               long pxSize = density.toPxSize(dpSize);
               // Each half of pxSize holds float bits. Both are turned back into floats, truncated
               // to whole pixels and repacked in the same layout.
               int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
               long size = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) width << 32;
               return new LongPair(size, dpSize);
            }

            // When the check fails, the pixel size is zero.
            long dpSize = CoroutineLauncher.densityOf(view.getContext()).toDpSize(SizeConversions.toSize(0L));
            return new LongPair(0L, dpSize);
         }
         case 4 -> {
            return ((ValueProvider) this.target).provide();
         }
         case 5 -> {
            return new DirectionalValue((DirectionHolder) this.target, 0.0F);
         }
         case 7 -> {
            WidgetHostRepository repository = ((WidgetViewModel) this.target).repository;
            Object result;

            // Any failure while reading widgets yields null rather than a partial result.
            try {
               Set providers = repository.installedProviders();
               IntObjectMap providerNames = new IntObjectMap();
               int[] appWidgetIds = repository.host.getAppWidgetIds();
               int length = appWidgetIds.length;

               for (int index = 0; index < length; index++) {
                  int appWidgetId = appWidgetIds[index];
                  AppWidgetProviderInfo info = repository.providerInfo(appWidgetId);
                  // Widget ids without provider info or a flattened component name are left out of
                  // the map.
                  if (info != null) {
                     ComponentName provider = info.provider;
                     if (provider != null) {
                        String flattened = provider.flattenToString();
                        if (flattened != null) {
                           providerNames.put(appWidgetId, flattened);
                        }
                     }
                  }
               }

               IntObjectMap built = providerNames.build();
               result = new Pair(providers, built);
            } catch (Throwable error) {
               result = new Failure(error);
            }

            return (Pair) (!(result instanceof Failure) ? result : null);
         }
         case 8 -> {
            File file = (File) this.target;
            // The path set is changed only while ActiveFiles.LOCK is held, and it is keyed by
            // absolute path.
            synchronized (ActiveFiles.LOCK) {
               ActiveFiles.paths.remove(file.getAbsolutePath());
            }

            return Unit.INSTANCE;
         }
         case 9 -> {
            return ((ValueComputer) this.target).compute();
         }
         case 10 -> {
            PositionValue value = (PositionValue) ((PositionSource) this.target).state.getValue();
            long packed = value.packed;
            return value;
         }
         case 11 -> {
            ((ActionCallback) this.target).run();
            return Unit.INSTANCE;
         }
         case 12 -> {
            return ((SnapshotSource) this.target).snapshot();
         }
         case 13 -> {
            Object systemService = ((View) ((ViewHost) this.target).view).getContext().getSystemService("input_method");
            return (InputMethodManager) systemService;
         }
         case 15 -> {
            LayoutState state = ((TextSink) this.target).layoutDelegate;
            state.measurePass.invalidated = true;
            LookaheadPass lookahead = state.lookaheadPass;
            if (lookahead != null) {
               lookahead.invalidated = true;
            }

            return Unit.INSTANCE;
         }
         case 16 -> {
            LayoutTarget layoutTarget = ((LayoutOwner) this.target).target;
            if (layoutTarget != null) {
               ComposeUtils2.requestLayoutIfAttached(layoutTarget);
            }

            return Unit.INSTANCE;
         }
         case 17 -> {
            ValuesStore store = (ValuesStore) ((StoreHolder) this.target).owner.store;
            // A disposed store is ignored. A store that has already entered is reported through
            // Check.error before it enters again.
            if (!store.disposed) {
               if (store.entered) {
                  Assertions.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.enter();
               store.entered = true;
            }

            return Unit.INSTANCE;
         }
         case 18 -> {
            NodeInvalidator invalidator = (NodeInvalidator) this.target;
            invalidator.scheduled = false;
            HashSet groups = new HashSet<>();
            CacheEntry layoutNodes = invalidator.pendingLayoutNodes;
            if (layoutNodes != null) {
               Object[] items = layoutNodes.items;
               int size = layoutNodes.size;

               // Pending states are read at the same index as their node, so the two lists stay
               // parallel. Detached nodes are skipped but are still cleared along with the rest.
               for (int index = 0; index < size; index++) {
                  TextSink layoutNode = (TextSink) items[index];
                  CacheEntry states = invalidator.pendingLayoutStates;
                  if (states == null) {
                     states = new CacheEntry();
                     invalidator.pendingLayoutStates = states;
                  }

                  InvalidationState state = (InvalidationState) states.get(index);
                  TrackedNode head = layoutNode.nodes.head;
                  if (head.attached) {
                     NodeInvalidator.invalidate(head, state);
                  }
               }

               // Both lists are cleared after the pass, so each queued node is handled once per
               // pass.
               layoutNodes.clear();
               CacheEntry states = invalidator.pendingLayoutStates;
               if (states != null) {
                  states.clear();
               }
            }

            CacheEntry nodes = invalidator.pendingNodes;
            if (nodes != null) {
               Object[] items = nodes.items;
               int size = nodes.size;

               for (int index = 0; index < size; index++) {
                  TrackedNode node = (GroupNode) items[index];
                  CacheEntry states = invalidator.pendingStates;
                  if (states == null) {
                     states = new CacheEntry();
                     invalidator.pendingStates = states;
                  }

                  InvalidationState state = (InvalidationState) states.get(index);
                  if (node.attached) {
                     NodeInvalidator.invalidate(node, state);
                  }
               }

               nodes.clear();
               CacheEntry states = invalidator.pendingStates;
               if (states != null) {
                  states.clear();
               }
            }

            for (GroupNode group : (HashSet<GroupNode>) groups) {
               group.onInvalidated();
            }

            return Unit.INSTANCE;
         }
         case 19 -> {
            NavigationHost host = (NavigationHost) this.target;
            BooleanSink sink = host.enabledState;
            int enabled = 0;
            // Back is enabled only while the host is active and more than one entry has a non-root
            // destination.
            if (host.active) {
               EntryList entries = host.backStack.entries;
               int count;
               if (entries != null && entries.isEmpty()) {
                  count = 0;
               } else {
                  Iterator iterator = entries.iterator();
                  count = 0;
                  while (iterator.hasNext()) {
                     // Guards the count against int overflow.
                     if (!(((BackStackEntry) iterator.next()).destination instanceof RootDestination) && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               if (count > 1) {
                  enabled = 1;
               }
            }

            sink.setValue(enabled != 0);
            return Unit.INSTANCE;
         }
         case 20 -> {
            return new RouteEntry((String) this.target);
         }
         case 21 -> {
            return ((ScopeHolder) this.target).scope;
         }
         case 22 -> {
            return ((ConnectionNode) this.target).resolveParent();
         }
         case 23 -> {
            return new StateView((StateOwner) this.target);
         }
         case 24 -> {
            // Interpolates from 24 down to 16 as the fraction goes from 0 to 1, so a fraction of
            // 0.5 gives 20.
            float size = MathUtils.lerp(24.0F, 16.0F, ((ProgressSource) this.target).fraction());
            return new DpValue(size);
         }
         case 25 -> {
            File file = (File) ((PermissionStatusProvider) this.target).invoke();
            String name = file.getName();
            // The extension is the text after the last dot. A name without a dot has an empty
            // extension and is rejected.
            int lastIndexOf = name.lastIndexOf(46, name.length() - 1);
            String extension;
            if (lastIndexOf == -1) {
               extension = "";
            } else {
               extension = name.substring(lastIndexOf + 1, name.length());
            }

            // Only names such as "settings.preferences_pb" pass this check.
            if (!extension.equals("preferences_pb")) {
               String message = "File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb";
               throw new IllegalStateException(message.toString());
            }

            return file.getAbsoluteFile();
         }
         case 26 -> {
            PositionDispatcher dispatcher = (PositionDispatcher) this.target;
            // pending is cleared before dispatch, and the finally block closes the trace section
            // even when dispatch throws.
            dispatcher.pending = null;
            Trace.beginSection("OnPositionedDispatch");

            try {
               dispatcher.dispatch();
            } finally {
               Trace.endSection();
            }

            return Unit.INSTANCE;
         }
         case 27 -> {
            LazyEntry entry = (LazyEntry) this.target;
            EntryFactory factory = entry.factory;
            Object value = entry.value;
            Object created = null;
            // A null value goes to Requirements.fail instead of the factory.
            if (value != null) {
               created = factory.create(entry, value);
            } else {
               Assertions.fail("Value should be initialized");
            }

            return created;
         }
         case 28 -> {
            StateSaver saver = ((SavedStateOwner) this.target).saver;
            Bundle saved = null;
            if (saver != null) {
               Bundle bundle = Lists.bundleOf(Arrays.copyOf(new Pair[0], 0));
               saver.saveTo(bundle);
               // Returns null when there is no saver or the saver wrote nothing, so an empty
               // bundle is never returned.
               if (!bundle.isEmpty()) {
                  saved = bundle;
               }
            }

            return saved;
         }
      }

      // Every kind above 28 lands here.
      return CoroutineLauncher.launch((LaunchTarget) this.target);
   }
}

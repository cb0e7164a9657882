/*
 * Static helpers for a Compose-based Android UI: thin wrappers over Compose snapshots, a lookup
 * from a semantics id to an embedded Android view holder, and a reader that walks a big-endian
 * table directory to a little-endian root table. It also holds size and duration formatters, an
 * int max-heap kept in an IntArrayList, index and range guards, Kotlin Result failure helpers,
 * ViewModel defaults, and three composables. Each composable takes a Composer plus changed and
 * defaults bit masks, may skip its body when those masks report nothing new, and registers a
 * restart object that replays the same arguments. The static members keep no shared state.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;

import com.lornetor.app.R;
import com.lornetor.app.notifications.NotificationFilterService;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidViewsHandler;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

/**
 * The four abstract instance callbacks are not called by any of the static helpers below.
 */
public abstract class UiUtils {
  public abstract void setVisible(boolean value);
  public abstract void setExpanded(boolean value);

  public static final int ZERO = 0;

  /**
   * The snapshot returned here should later be passed back through applyObserver so that the
   * previous current snapshot is restored.
   */
  public static Snapshot nestedSnapshot(Snapshot snapshot) {
    return Snapshot.Companion.makeCurrentNonObservable(snapshot);
  }

  public abstract void onReset();
  public abstract void onDismiss();

  /**
   * Runs block with body as the read observer and no write observer, returning whatever block
   * returns.
   */
  public static Object runInSnapshot(Function1 body, Function0 block) {
    return Snapshot.Companion.observe(body, null, block);
  }

  public static void applyObserver(Snapshot snapshot, Snapshot prevAuditObserver, Function1 nextObserver) {
    Snapshot.Companion.restoreNonObservable(snapshot, prevAuditObserver, nextObserver);
  }

  /**
   * Scans the layout-node map linearly and returns the holder of the first node whose semantics id
   * matches. The hasNext check comes before each read, so an empty map or no match yields null.
   */
  public static final AndroidViewHolder findHolderByNodeId(AndroidViewsHandler host, int nodeId) {
    Iterator it = ((Iterable) host.getLayoutNodeToHolder().entrySet()).iterator();
    Object next;
    do {
      if (!it.hasNext()) {
        next = null;
        break;
      }
      next = it.next();
    } while (((LayoutNode) ((Map.Entry) next).getKey()).getSemanticsId() != nodeId);
    Map.Entry entry = (Map.Entry) next;
    if (entry != null) {
      return (AndroidViewHolder) entry.getValue();
    }
    return null;
  }

  /**
   * Works on a duplicate so the caller's buffer position is left alone while this one is moved
   * freely. Each directory record is 16 bytes: a tag, 4 skipped bytes, an unsigned offset, and 4
   * more skipped bytes.
   */
  public static MetadataTable readTableDirectory(MappedByteBuffer byteBuffer) throws IOException {
    ByteBuffer buffer = byteBuffer.duplicate();
    buffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buffer).position(buffer.position() + 4);
    int numTags = buffer.getShort() & 0xffff;
    // Caps the directory size so a corrupt count cannot drive a long scan.
    if (numTags > 100) {
      throw new IOException("Cannot read metadata.");
    }
    ((Buffer) buffer).position(buffer.position() + 6);
    int entryIndex = 0;
    int tagIndex = 0;
    long tagTableOffset;
    // Scan the table directory for the 'meta' table.
    while (true) {
      if (tagIndex >= numTags) {
        // A result of -1 marks a missing table and leads to the IOException at the end.
        tagTableOffset = -1L;
        break;
      }
      int tag = buffer.getInt();
      ((Buffer) buffer).position(buffer.position() + 4);
      tagTableOffset = buffer.getInt() & 0xffffffffL;
      ((Buffer) buffer).position(buffer.position() + 4);
      if (1835365473 == tag) {
        break;
      }
      tagIndex++;
    }
    if (tagTableOffset != -1L) {
      // Moving by the difference from the current position lands exactly on the absolute
      // tagTableOffset; the 12 skipped bytes are the table header that sits before the unsigned
      // entry count.
      int skip = (int) (tagTableOffset - buffer.position());
      ((Buffer) buffer).position(buffer.position() + skip);
      ((Buffer) buffer).position(buffer.position() + 12);
      long count = buffer.getInt() & 0xffffffffL;
      // Look for the metadata entry inside the 'meta' table.
      while (entryIndex < count) {
        // Each entry takes 12 bytes: a tag, an offset, and a third int that is read only to
        // advance. Only two tag values are accepted; the rest are passed over.
        int entryTag = buffer.getInt();
        long entryOffset = buffer.getInt() & 0xffffffffL;
        buffer.getInt();
        if (1164798569 != entryTag && 1701669481 != entryTag) {
          entryIndex++;
          continue;
        }
        ((Buffer) buffer).position((int) (entryOffset + tagTableOffset));
        MetadataTable table = new MetadataTable();
        // The payload is little-endian, unlike the directory. An int at the start gives the
        // distance to the root table. For example, start 200 and rootOffset 12 put the table at
        // 212; if the int stored at 212 is 6, the vtable starts at 206, and its first short is the
        // vtable size.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int rootOffset = buffer.getInt(buffer.position());
        int tablePosition = buffer.position() + rootOffset;
        table.buffer = buffer;
        table.position = tablePosition;
        int vtableStart = table.vtableStart = tablePosition - buffer.getInt(tablePosition);
        table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtableStart);
        return table;
      }
    }
    // Reached when the directory has no matching table or the table has no accepted entry.
    throw new IOException("Cannot read metadata.");
  }

  public static final Failure wrapThrowable(Throwable cause) {
    // getClass forces a NullPointerException for a null cause before it is wrapped; throwIfFailure
    // is the counterpart that unwraps it.
    cause.getClass();
    return new Failure(cause);
  }

  // Color(argb) as the packed long that Java code carries for a Color.
  public static final long color(long argb) {
    return ColorKt.Color(argb);
  }

  public static final long currentThreadId() {
    return Thread.currentThread().getId();
  }

  public static Snapshot currentSnapshot() {
    return Snapshot.Companion.getCurrentThreadSnapshot();
  }

  public static FlingBehavior rememberDensityHolder(Composer composerIn) {
    // Compose's default fling: a spline decay remembered per density, and the behaviour per decay.
    return ScrollableDefaults.INSTANCE.flingBehavior(composerIn, 0);
  }

  /**
   * Each step divides by 1024, and any value under 1024, negatives included, is printed as whole
   * bytes. 1536 gives "2 KB" because kilobytes use no decimals, while 5,242,880 gives "5.0 MB".
   * String.format uses the default locale, so the decimal separator can differ between devices.
   */
  public static final String formatFileSize(long bytes, String bUnit, String kbUnit, String mbUnit, String gbUnit) {
    bUnit.getClass();
    kbUnit.getClass();
    mbUnit.getClass();
    gbUnit.getClass();
    if (bytes < 1024L) return bytes + " " + bUnit;
    double kbVal = bytes / 1024.0;
    if (kbVal < 1024.0) {
      return String.format("%.0f %s", Arrays.copyOf(new Object[]{Double.valueOf(kbVal), kbUnit}, 2));
    }
    double mbVal = kbVal / 1024.0;
    if (mbVal < 1024.0) {
      return String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(mbVal), mbUnit}, 2));
    }
    return String.format("%.2f %s", Arrays.copyOf(new Object[]{Double.valueOf(mbVal / 1024.0), gbUnit}, 2));
  }

  public static final String formatDurationSpaced(long millis, String hUnit, String mUnit) {
    hUnit.getClass();
    mUnit.getClass();
    // Integer division drops leftover seconds. 3,725,000 ms becomes 62 minutes and prints "1 h 2
    // min" with units "h" and "min"; anything under a minute prints "0 min".
    long totalMinutes = millis / 60000L;
    long hours = totalMinutes / 60L;
    long minutes = totalMinutes % 60L;
    if (hours > 0L) {
      return hours + " " + hUnit + " " + minutes + " " + mUnit;
    } else {
      return minutes + " " + mUnit;
    }
  }

  /**
   * Same arithmetic as formatDurationSpaced, but each number is glued to its unit, so 3,725,000 ms
   * gives "1h 2m".
   */
  public static final String formatDurationCompact(long millis, String hUnit, String mUnit) {
    hUnit.getClass();
    mUnit.getClass();
    long totalMinutes = millis / 60000L;
    long hours = totalMinutes / 60L;
    long minutes = totalMinutes % 60L;
    if (hours > 0L) {
      return hours + hUnit + " " + minutes + mUnit;
    } else {
      return minutes + mUnit;
    }
  }

  public static final void AnimatedReveal(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
    composer.startRestartGroup(1701471728);
    // Bit 1 of defaults means the caller omitted modifier. That case is marked as unchanged, and
    // Modifier.Companion is substituted only when the body runs.
    int modifierDefault = defaults & 1;
    int dirty;
    if (modifierDefault != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      dirty = (composer.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    Modifier actualModifier;
    // The body runs unless the change bits say the parameters are unchanged and the composer
    // allows skipping.
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      if (modifierDefault != 0) {
        actualModifier = Modifier.Companion;
      } else {
        actualModifier = modifier;
      }
      float shownAlpha = 1.0F;
      Modifier filledModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
      filledModifier.getClass();

      // Remembered flag that flips to visible once the effect runs
      Object visibleValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (visibleValue == empty) {
        // The flag starts false, so the first frame targets alpha 0 and the card then fades toward
        // 1 once the remembered trigger sets it.
        visibleValue = FloatMath.stateOf(Boolean.FALSE);
        composer.updateRememberedValue(visibleValue);
      }
      MutableState visible$delegate = (MutableState) visibleValue;
      Object revealValue = composer.rememberedValue();
      if (revealValue == empty) {
        revealValue = new RevealTrigger(visible$delegate, null);
        composer.updateRememberedValue(revealValue);
      }
      // Keyed on Unit, so the trigger effect is launched once when the composable enters
      // composition, not on every recomposition.
      ListHelper.launchedEffect((Function2) revealValue, composer, Unit.INSTANCE);

      State alpha$delegate = FloatAnimations.animateFloat(
          !((Boolean) visible$delegate.getValue()).booleanValue() ? 0.0F : shownAlpha,
          AnimationSpecs.revealSpec(), "calmReveal", composer, 3072, 20);
      // The 8 dp slide distance is converted with the current density. The offset lambda is
      // rebuilt only when that pixel value or the alpha state object changes.
      float revealSlidePx = UiLocals.toPx((Density) composer.consume(UiLocals.density), 8.0F);
      boolean offsetChanged = composer.changed(alpha$delegate) | composer.changed(revealSlidePx);
      Object offsetValue = composer.rememberedValue();
      if (offsetChanged || offsetValue == empty) {
        offsetValue = new RevealOffset(revealSlidePx, alpha$delegate);
        composer.updateRememberedValue(offsetValue);
      }

      // --- content box --------------------
      Cards.card(
          UiDefaults.animateSize(Layouts.graphicsLayer(filledModifier, (Function1) offsetValue), AnimationSpecs.standardSpec()),
          null,
          UiDefaults.cardColors(new ColorRoles((ColorScheme) composer.consume(ThemeLocals.colorScheme)).surface, composer),
          null,
          ListHelper.rememberLambda(-1981479618, new ContentSlot(content, (byte) 1), composer),
          composer, 196608, 26);
    } else {
      // When skipped, the caller's modifier is kept so the restart replays the original argument.
      composer.skipToGroupEnd();
      actualModifier = modifier;
    }
    // The scope is null when nothing read in this group can trigger a recomposition; otherwise the
    // restart object re-invokes this function with the same arguments.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new AnimatedRevealRestart(actualModifier, content, changed, defaults));
    }
  }

  /**
   * The heap is a max-heap with the root at index 0. A value equal to the root or to the last
   * element is ignored, but other duplicates can still be inserted.
   */
  public static final void heapPush(IntArrayList heap, int i) {
    if (heap.size != 0 && (heap.get(0) == i || heap.get(heap.size - 1) == i)) {
      return;
    }
    int size = heap.size;
    heap.add(i);
    while (size > 0) {
      // For size > 0 this equals (size - 1) / 2. Pushing 8 onto [9,5,7] starts at slot 3, moves 5
      // down from index 1, stops under 9, and gives [9,8,7,5].
      int parentIndex = ((size + 1) >>> 1) - 1;
      int parentValue = heap.get(parentIndex);
      if (i <= parentValue) break;
      heap.set(size, parentValue);

      size = parentIndex;
    }

    // Parents are shifted down during the climb, and the new value is written just once into the
    // slot where the climb stopped.
    heap.set(size, i);
  }

  // Removes every copy of the largest value from the max-heap and returns it.
  public static final int heapPop(IntArrayList heap) {
    // Precondition: the heap is not empty, because index 0 is read straight away.
    int initialSize = heap.size;
    int top = heap.get(0);
    // The loop repeats while the root still equals the old top, which clears duplicates that push
    // let through. Popping [9,9,4] removes 9 twice and leaves [4].
    while (heap.size != 0 && heap.get(0) == top) {
      heap.set(0, heap.last());
      heap.removeAt(heap.size - 1);
      int size = heap.size;
      int half = size >>> 1;
      int index = 0;
      // Only indices below size/2 have a left child at 2i+1. The larger child swaps up while it
      // exceeds the sinking value.
      while (index < half) {
        int value = heap.get(index);
        int right = (index + 1) * 2;
        int left = right - 1;
        int leftValue = heap.get(left);
        if (right < size) {
          int rightValue = heap.get(right);
          if (rightValue > leftValue) {
            if (rightValue > value) {
              heap.set(index, rightValue);
              heap.set(right, value);
              index = right;
              continue;
            }
            break;
          }
        }
        if (leftValue <= value) {
          break;
        }
        heap.set(index, leftValue);
        heap.set(left, value);
        index = left;
      }
    }
    return top;
  }

  public static final void ShowSettingsItem(
      String title,
      Function0 onBackClick,
      Function3 actions,
      Function2 content,
      Composer composer,
      int changed,
      int defaults) {
    // A null title fails here with a NullPointerException before the composer group starts.
    title.getClass();
    composer.startRestartGroup(1746879492);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onBackClick) ? 32 : 16;
    }

    // Bit 4 of defaults means actions was omitted; it is then replaced by UiDefaults.emptyActions,
    // but only when the body runs.
    int actionsDefault = defaults & 4;
    Function3 actionsValue;
    if (actionsDefault != 0) {
      dirty |= 0x180;
      actionsValue = actions;
    } else if ((changed & 0x180) == 0) {
      actionsValue = actions;
      dirty |= composer.changedInstance(actions) ? 256 : 128;
    } else {
      actionsValue = actions;
    }

    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(content) ? 2048 : 1024;
    }

    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      if (actionsDefault != 0) {
        actionsValue = UiDefaults.emptyActions;
      }

      // The scaffold's container colour is the theme's background role, read from the current
      // colour scheme.
      long currentContentColor = new ColorRoles((ColorScheme) composer.consume(ThemeLocals.colorScheme)).background;
      ComposeCalls.scaffold(null,
          ListHelper.rememberLambda(-1341915704, new SettingsTopBar(actionsValue, title, onBackClick, (byte) 4), composer),
          null, null, null, 0, currentContentColor, 0L, null,
          ListHelper.rememberLambda(1348849235, new ContentSlot(content, (byte) 0), composer), composer, 805306416, 445);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ShowSettingsItemRestart(title, onBackClick, actionsValue, content, changed, defaults));
    }
  }

  /**
   * Valid positions are 0 to size-1. With size 3, index 3 fails here but passes
   * checkPositionIndex, which also allows the end position.
   */
  public static final void checkIndex(int index, int size) {
    if (index < 0 || index >= size) {
      Assertions.indexOutOfBounds(Concat.join(index, size, "index: ", ", size: "));
    }
  }

  public static final void checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      Assertions.indexOutOfBounds(Concat.join(index, size, "index: ", ", size: "));
    }
  }

  /**
   * Bounds are checked before order, so (-1, -2, 5) raises IndexOutOfBoundsException, while (3, 1,
   * 5) reaches the illegal-argument path.
   */
  public static final void checkRange(int startIndex, int endIndex, int size) {
    if (startIndex < 0 || endIndex > size) {
      throw new IndexOutOfBoundsException(Concat.builder("fromIndex: ", startIndex, ", toIndex: ", endIndex, ", size: ").append(size).toString());
    } else if (startIndex > endIndex) {
      Assertions.illegalArgument(Concat.join(startIndex, endIndex, "fromIndex: ", " > toIndex: "));
    }
  }

  /**
   * Any non-Failure value returns normally. The catch sends the stored exception through
   * rethrowUnchecked, so checked exceptions escape without being declared.
   */
  public static final void throwIfFailure(Object result) {
    try {
      if (result instanceof Failure) {
        throw ((Failure) result).exception;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Math.round on the ceiling turns 2.1 into 3. NaN gives 0, and values beyond the int range clamp
   * to Integer.MIN_VALUE or MAX_VALUE.
   */
  public static final int ceilToInt(float value) {
    return Math.round((float) Math.ceil(value));
  }

  public static final void ColorDot(float size, int changed, int defaults, long color, Composer composer, Modifier modifier) {
    composer.startRestartGroup(1041261596);
    // The modifier bits are forced to unchanged (0x30); only color and size are compared. Bit 4 of
    // defaults means size was omitted, and it then defaults to 8.
    int base = (composer.changed(color) ? 4 : 2) | changed;
    int dirty = base | 0x30;
    int sizeDefault = defaults & 4;
    if (sizeDefault != 0) {
      dirty = base | 0x1b0;
    } else if ((changed & 0x180) == 0) {
      dirty |= composer.changed(size) ? 256 : 128;
    }
    Modifier restartModifier;
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      if (sizeDefault != 0) size = 8.0F;

      // dirty & 0xe passes the colour's change bits to the animation, so it retargets whenever
      // color changes.
      State colorShiftAnimation = ColorAnimations.animate(color,
          AnimationSpecs.standardSpec(),
          "colorDot", composer, dirty & 0xe | 0x180, 8);
      Modifier companion = Modifier.Companion;
      // Draws a box of the given size clipped to a circle and filled with the animated colour. It
      // is built from Modifier.Companion, not from the modifier argument.
      Boxes.box(ListHelper.background(
          UiDefaults.clip(SizeModifiers.size(companion, size), ShapeDefaults.circle),
          ColorAnimations.value(colorShiftAnimation.getValue()), ShapeSet.rectangle), composer, 0);
      restartModifier = companion;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ColorDotRestart(size, changed, defaults, color, restartModifier));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable value) throws T {
    // The cast is unchecked and erased, and T is inferred as RuntimeException at call sites.
    // Callers can therefore write throw rethrowUnchecked(x) to satisfy flow analysis, although the
    // method always throws.
    throw (T) value;
  }

  /**
   * Owners that do not supply defaults get empty creation extras.
   */
  public static final CreationExtras getDefaultExtras(ViewModelStoreOwner owner) {
    if (owner instanceof HasDefaultViewModelProviderFactory) return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(); else return CreationExtras.Empty.INSTANCE;
  }

  /**
   * Falls back to DefaultViewModelProviderFactory when the owner has no default factory of its
   * own.
   */
  public static final ViewModelProvider.Factory getViewModelStore(ViewModelStoreOwner owner) {
    if (owner instanceof HasDefaultViewModelProviderFactory) return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(); else return DefaultViewModelProviderFactory.INSTANCE;
  }

  /**
   * Codes 2 and 4, like any code not listed, return null.
   */
  public static final String widgetClassName(int type) {
    if (type == 0) return "android.widget.Button";
    else if (type == 1) return "android.widget.CheckBox";
    else if (type == 3) return "android.widget.RadioButton";
    else if (type == 5) return "android.widget.ImageView";
    else if (type == 6) return "android.widget.Spinner";
    else if (type == 7) return "android.widget.NumberPicker";
    else return null;
  }
}

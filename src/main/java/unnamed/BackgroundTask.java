/*
 * Packs ten small coroutine bodies into one suspend lambda and picks the body by stateIndex. The
 * launcher calls invoke, which uses create to build a fresh copy bound to the given scope (a
 * PrefsEditor for the default case) and then runs that copy's invokeSuspend. create keeps the same
 * stateIndex and arg, so a copy always runs the same body as its template. Several bodies do a
 * load or read inside a catch for any throwable and return a default object on failure, so callers
 * get a value rather than an exception. Cases 1, 4, 6 and the default run only for their effect,
 * and invoke returns Unit for them.
 */
package unnamed;

import android.content.pm.LauncherApps;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.sequences.SequencesKt;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Chooses which of the ten bodies invoke, create and invokeSuspend run. It is fixed at
   * construction and copied into every instance that create makes.
   */
  public final byte stateIndex;

  /**
   * For cases 0, 1, 2, 3, 5 and 9, create fills this with its value argument, so it holds the
   * coroutine scope or editor. For cases 4, 6, 7 and 8 it holds a captured object copied from the
   * template: a MutableState, a runner, a view model or a function. It is not final because create
   * assigns it after construction.
   */
  public Object scope;

  /**
   * Holds the input for the body, cast to a different type in each case of create and
   * invokeSuspend. The code that builds a task must pass the type that matches stateIndex, or a
   * ClassCastException follows.
   */
  public final Object arg;

  /**
   * create uses this constructor for cases 4, 6, 7 and 8, where both captured objects come from
   * the template and the launch value is not stored.
   */
  public BackgroundTask(Object scope, Object arg, Continuation completion, byte i) {
    super(2, completion);
    this.stateIndex = i;
    this.scope = scope;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    byte b = this.stateIndex;
    Unit w = Unit.INSTANCE;
    // Each case runs the body on a new instance from create, so this template's own fields stay as
    // they are.
    switch (b) {
      case 0:
        {
          CoroutineScope e = (CoroutineScope) p0;
          return ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
        }
      case 1:
        {
          CoroutineScope e = (CoroutineScope) p0;
          ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
          return w;
        }
      case 2:
        {
          CoroutineScope e = (CoroutineScope) p0;
          return ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
        }
      case 3:
        {
          CoroutineScope e = (CoroutineScope) p0;
          return ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
        }
      case 4:
        {
          CoroutineScope e = (CoroutineScope) p0;
          ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
          return w;
        }
      case 5:
        {
          CoroutineScope e = (CoroutineScope) p0;
          return ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
        }
      case 6:
        {
          CoroutineScope e = (CoroutineScope) p0;
          ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
          return w;
        }
      case 7:
        {
          CoroutineScope e = (CoroutineScope) p0;
          return ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
        }
      case 8:
        {
          CoroutineScope e = (CoroutineScope) p0;
          return ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
        }
      default:
        {
          PrefsEditor e = (PrefsEditor) p0;
          ((BackgroundTask) create(e, (Continuation) p1)).invokeSuspend(w);
          return w;
        }
    }
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    byte b = this.stateIndex;
    Object obj = this.arg;
    // For cases 0, 1, 2, 3, 5 and 9, the copy takes this arg and then stores value as its scope,
    // because those bodies read the scope or editor from it. For cases 4, 6, 7 and 8, value is
    // ignored and this instance's scope is carried over.
    switch (b) {
      case 0:
        {
          BackgroundTask task = new BackgroundTask((DataLoader) obj, completion, (byte) 0);
          task.scope = value;
          return task;
        }
      case 1:
        {
          BackgroundTask task = new BackgroundTask((Refresher) obj, completion, (byte) 1);
          task.scope = value;
          return task;
        }
      case 2:
        {
          BackgroundTask task = new BackgroundTask((AppListStore) obj, completion, (byte) 2);
          task.scope = value;
          return task;
        }
      case 3:
        {
          BackgroundTask task = new BackgroundTask((ChangeRecorder) obj, completion, (byte) 3);
          task.scope = value;
          return task;
        }
      case 4:
        {
          Object obj2 = this.scope;
          return new BackgroundTask((MutableState) obj2, (Set) obj, completion, (byte) 4);
        }
      case 5:
        {
          BackgroundTask task = new BackgroundTask((JobHolder) obj, completion, (byte) 5);
          task.scope = value;
          return task;
        }
      case 6:
        {
          Object obj3 = this.scope;
          return new BackgroundTask((TextFieldActionRunner) obj3, (ChangeKind) obj, completion, (byte) 6);
        }
      case 7:
        {
          Object obj4 = this.scope;
          return new BackgroundTask((HomeViewModel) obj4, (String) obj, completion, (byte) 7);
        }
      case 8:
        {
          Object obj5 = this.scope;
          return new BackgroundTask((Function1) obj5, (List) obj, completion, (byte) 8);
        }
      default:
        {
          BackgroundTask task = new BackgroundTask((TimerState) obj, completion, (byte) 9);
          task.scope = value;
          return task;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    byte b = this.stateIndex;
    boolean z = true;
    Unit w = Unit.INSTANCE;
    Object obj = this.arg;
    switch (b) {
      case 0:
        {
          CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
          UiUtils.throwIfFailure(result);
          DataLoader loader = (DataLoader) obj;
          Object loaded;
          // Any throwable from load, not only an exception, is caught and turned into a Failure
          // marker. The marker then selects a newly built LoadResult.
          try {
            loaded = loader.source.load();
          } catch (Throwable e) {
            loaded = new Failure(e);
          }
          LoadResult fallback = new LoadResult();
          return loaded instanceof Failure ? fallback : loaded;
        }
      case 1:
        {
          CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
          UiUtils.throwIfFailure(result);
          Refresher refresher = (Refresher) obj;
          // Any throwable from refresh is swallowed, so this body always finishes with Unit.
          try {
            Refresher.refresh(refresher);
          } catch (Throwable e) {
          }
          return w;
        }
      case 2:
        {
          CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
          UiUtils.throwIfFailure(result);
          AppListStore store = (AppListStore) obj;
          Object obj6;
          try {
            obj6 = MapUtils.copyOf(store.state.entries);
          } catch (Throwable e) {
            obj6 = new Failure(e);
          }
          // A failed copy yields an empty map instead of throwing.
          return obj6 instanceof Failure ? new LinkedHashMap() : obj6;
        }
      case 3:
        {
          CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
          UiUtils.throwIfFailure(result);
          ChangeRecorder recorder = (ChangeRecorder) obj;
          Object obj7;
          try {
            // A missing file is not an error and gives default SavedSettings. Any failure to read
            // the existing file's text or decode it with the SavedSettings serializer also gives
            // the default.
            if (((File) recorder.recordBuffer).exists()) {
              obj7 = (SavedSettings) ((JsonCodec) recorder.codec).decode((Serializer) SavedSettings.Companion.serializer(), FileUtils.readText((File) recorder.recordBuffer));
            } else {
              obj7 = new SavedSettings();
            }
          } catch (Throwable e) {
            obj7 = new Failure(e);
          }
          SavedSettings fallback = new SavedSettings();
          return obj7 instanceof Failure ? fallback : obj7;
        }
      case 4:
        {
          UiUtils.throwIfFailure(result);
          MutableState mutableState = (MutableState) this.scope;
          Map map = (Map) mutableState.getValue();
          Set set = (Set) obj;
          // A new map is built and set rather than editing in place, so the state receives a new
          // value. For example, values {a=true, b=true} with set {a} leave {b=true}, because a's
          // flag matches its membership in the set.
          Map map2 = new LinkedHashMap();
          // keep only entries whose flag differs from membership in the set
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            boolean bc = ((Boolean) entry.getValue()).booleanValue();
            if (bc != set.contains((String) entry.getKey())) {
              map2.put(entry.getKey(), entry.getValue());
            }
          }
          mutableState.setValue(map2);
          return w;
        }
      case 5:
        {
          UiUtils.throwIfFailure(result);
          CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
          JobHolder holder = (JobHolder) obj;
          // The old job is taken out of jobRef first, so the new RestartTask receives it and
          // jobRef is empty while the launch happens.
          Job previous = (Job) holder.jobRef.getAndSet(null);
          AtomicReference atomicReference = holder.jobRef;
          Job job = CoroutineLauncher.launch(coroutineScopeHolder, null, new RestartTask(previous, holder, null, (byte) 1), 3);

          // Installs the new job only while jobRef is still empty. If another job got there first,
          // the loop stops and the body returns false; otherwise it returns true. The loop retries
          // when a compareAndSet fails but a later get sees null again.
          while (!atomicReference.compareAndSet(null, job)) {
            if (atomicReference.get() != null) {
              z = false;
              break;
            }
          }
          return z;
        }
      case 6:
        {
          UiUtils.throwIfFailure(result);
          ChangeKind kind = (ChangeKind) obj;
          TextFieldActionRunner runner = (TextFieldActionRunner) this.scope;
          runner.invoke(kind);
          return w;
        }
      case 7:
        {
          UiUtils.throwIfFailure(result);
          HomeViewModel homeViewModel = (HomeViewModel) this.scope;
          PrefsStore prefsStore = homeViewModel.prefsStore;
          String str = (String) obj;
          // These getClass calls throw NullPointerException when the store, the package name or
          // the repository is null.
          prefsStore.getClass();
          str.getClass();
          InstalledAppsRepository installedAppsRepository = (InstalledAppsRepository) prefsStore.appsRepository;
          installedAppsRepository.getClass();
          LauncherApps launcherApps = (LauncherApps) installedAppsRepository.context.getSystemService(LauncherApps.class);
          // EMPTY is returned as it is when LauncherApps is unavailable, or when the query or the
          // sequence pipeline throws. A null shortcut list is replaced by EMPTY only as the
          // pipeline's source.
          Object obj8 = CategoryGroup.EMPTY;
          if (launcherApps != null) {
            LauncherApps.ShortcutQuery query =
              new LauncherApps.ShortcutQuery()
                .setPackage(str)
                .setQueryFlags(11);
            Object obj9;
            try {
              // Queries the shortcuts of the given package for the calling process's own user. The
              // result is filtered, mapped, wrapped and mapped again before toList collects it.
              Object shortcuts = launcherApps.getShortcuts(query, android.os.Process.myUserHandle());
              Object source = shortcuts == null ? obj8 : shortcuts;
              IterableSequence sequence = new IterableSequence(source, (byte) 1);
              SequenceLambda filter = new SequenceLambda((byte) 18);
              FilterSeq filtered = new FilterSeq(sequence, true, filter);
              SequenceMapper mapper = new SequenceMapper((byte) 10);
              SequenceWrapper wrapped = SequenceUtils.sequenceOf(new TransformSeq(filtered, mapper, (byte) 2), 4);
              SequenceLambda transform = new SequenceLambda((byte) 19);
              obj9 = SequencesKt.toList(new MappedSeq(wrapped, transform));
            } catch (Throwable e) {
              obj9 = new Failure(e);
            }
            if (!(obj9 instanceof Failure)) {
              obj8 = obj9;
            }
            obj8 = (List) obj8;
          }
          return obj8;
        }
      case 8:
        {
          UiUtils.throwIfFailure(result);
          // Applies the captured function to the captured list and returns the function's result
          // unchanged.
          return ((Function1) this.scope).invoke((List) obj);
        }
      default:
        {
          PrefsEditor editor = (PrefsEditor) this.scope;
          UiUtils.throwIfFailure(result);
          TimerState timerState = (TimerState) obj;
          PrefKey key = CoroutineUtils.SAVED_VALUE_KEY;
          // The saved value is read before the key is reset to 0, so it is taken only once: a
          // second run in a row sees 0. A missing value also gives 0.
          Long saved = (Long) editor.get(key);

          timerState.savedValue = saved != null ? saved.longValue() : 0L;
          editor.set(key, new Long(0L));
          return w;
        }
    }
  }

  public BackgroundTask(Object arg, Continuation completion, byte i) {
    super(2, completion);
    this.stateIndex = i;
    this.arg = arg;
  }
}

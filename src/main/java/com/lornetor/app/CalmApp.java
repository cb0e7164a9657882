/*
 * Application entry point: onCreate first injects dependencies from the component holder, which
 * also runs the superclass onCreate, then records whether the settings file exists. Only the main
 * process goes further, starting the main initializer's coroutine jobs once, then launching two
 * jobs of its own on appScope. The injected lazy fields and appScope are read only after
 * injectDependencies has filled them, so that call must come first.
 */
package com.lornetor.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.File;
import java.util.List;

import unnamed.ActivityScope;
import unnamed.AppCoroutineScope;
import unnamed.AppScopeJob;
import unnamed.ComponentHolder;
import unnamed.ContextInitJob;
import unnamed.CoroutineLauncher;
import unnamed.DefaultContext;
import unnamed.DockSlot;
import unnamed.InitializerJob;
import unnamed.InitializerStep;
import unnamed.LazyInitializer;
import unnamed.MainInitializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScopeContext;
import unnamed.ServiceContainer;
import unnamed.StringMatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CalmApp extends Application implements ActivityScope {
    /**
     * One-shot flag: injectDependencies assigns the fields only while it is false, so a second
     * call leaves them as they are.
     */
    public boolean injected = false;

    /**
     * getComponentHolder returns this holder's generated component, which injectDependencies casts
     * to ServiceContainer.
     */
    public final ComponentHolder componentManager =
            new ComponentHolder(new DockSlot(this, (byte) 13));

    @Override
    public final Object getComponentHolder() {
        return componentManager.generatedComponent();
    }

    /**
     * Built from the container's prefsStore provider; onCreate resolves it with get() and casts
     * the result to MainInitializer.
     */
    public LazyInitializer mainProcessInitializer;

    public LazyInitializer digestInitializer;

    public LazyInitializer focusInitializer;

    /**
     * Taken from the container's notificationStore provider; it stays null until injection, and
     * onCreate then throws the uninitialized-property error.
     */
    public AppCoroutineScope appScope;

    public boolean isFirstLaunch;

    /**
     * Shared by both appScope launches in onCreate; the first also combines it with the IO
     * dispatcher.
     */
    public final ScopeContext scopeContext =
            new ScopeContext(DefaultContext.DEFAULT, (byte) 1);

    /**
     * Первый запуск определяем по отсутствию файла настроек.
     */
    @Override
    public final void onCreate() {
        // Must run before anything else here, because it calls super.onCreate and fills the fields
        // read below.
        injectDependencies();
        isFirstLaunch = !new File(getFilesDir(),
                "datastore/calm_settings.preferences_pb").exists();

        // getProcessName exists only from API 28; older devices look up the process by pid
        // instead.
        String processName = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P
                ? getProcessName()
                : resolveProcessNamePreP();

        String basePackage = getPackageName();
        // A null name counts as the main process, so a failed lookup still initializes; a process
        // named "<package>:worker" does not match and returns early.
        boolean isMainProcess = processName == null || processName.equals(basePackage);

        if (!isMainProcess) {
            return;
        }

        LazyInitializer initializer = mainProcessInitializer;
        if (initializer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainProcessInitializer");
            throw null;
        }
        MainInitializer mainInitializer = (MainInitializer) initializer.get();
        // The flag lives on the MainInitializer, so only the first caller to flip it from false to
        // true launches these jobs.
        if (mainInitializer.started.compareAndSet(false, true)) {
            AppCoroutineScope scope = mainInitializer.scope;

            CoroutineLauncher.launch(scope, null,
                    new InitializerStep(mainInitializer, null, (byte) 8), 3);

            CoroutineLauncher.launch(scope, null,
                    new InitializerJob(mainInitializer, null, (byte) 0), 3);
            CoroutineLauncher.launch(scope, null,
                    new InitializerJob(mainInitializer, null, (byte) 1), 3);

            // The application context, not the raw stored context, is handed to this job along
            // with the initializer's main dispatcher.
            Context appContext = mainInitializer.appContext.getApplicationContext();
            CoroutineLauncher.launch(scope, null,
                    new ContextInitJob(mainInitializer.mainDispatcher,
                            appContext, null, (byte) 5), 3);

            CoroutineLauncher.launch(scope, null,
                    new InitializerJob(mainInitializer, null, (byte) 2), 3);
        }

        AppCoroutineScope os = appScope;
        if (os == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
        }
        // The first appScope job runs on the IO dispatcher, merged with scopeContext; the second
        // uses scopeContext alone.
        CoroutineDispatcher bgContext = Dispatchers.getIO();
        CoroutineLauncher.launch(os,
                StringMatcher.combine(scopeContext, bgContext),
                new AppScopeJob(this, null, (byte) 2), 2);

        AppCoroutineScope mainScope = appScope;
        if (mainScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
        }
        CoroutineLauncher.launch(mainScope, scopeContext,
                new InitializerStep(this, null, (byte) 2), 2);
    }

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            ServiceContainer container = (ServiceContainer)
                    this.getComponentHolder();
            mainProcessInitializer = LazyInitializer.of(container.prefsStore);
            digestInitializer = LazyInitializer.of(container.mainDispatcherProvider);
            focusInitializer = LazyInitializer.of(container.fpProvider);
            appScope = (AppCoroutineScope) container.notificationStore.get();
        }
        super.onCreate();
    }

    @SuppressWarnings("deprecation")
    private String resolveProcessNamePreP() {
        int pid = Process.myPid();
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes =
                am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }
}

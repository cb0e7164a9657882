/*
 * Bound service that answers through a Messenger and holds an injected LlamaEmbedder. The
 * messenger and a second lazy value are built on first use by EmbedFactory, and the service also
 * owns a coroutine scope on the Default dispatcher with its own job. onDestroy cancels the
 * embedder's warmup job, launches a final action on the embedder's scope, then cancels the service
 * scope.
 */
package com.lornetor.app.llm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import unnamed.ActivityScope;
import unnamed.AppActionContinuation;
import unnamed.ApplicationComponent;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import unnamed.EmbedFactory;
import kotlinx.coroutines.Job;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LlamaEmbedder;
import unnamed.RuntimeHelpers;
import unnamed.ScopeHolder;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentHolder;
import unnamed.StringMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class EmbedService extends Service implements ActivityScope {
    public static final int STABILITY = 0;

    public final LazyValue embedderLazy = new LazyValue(
            new EmbedFactory(this, (byte) 0));

    /**
     * Created on the first bind; every later onBind returns the binder of that same Messenger.
     */
    public final LazyValue messengerLazy = new LazyValue(
            new EmbedFactory(this, (byte) 1));

    /**
     * A fresh job combined with the Default dispatcher gives the service a scope of its own, which
     * onDestroy cancels along with its children.
     */
    public final ScopeHolder scope =
            RuntimeHelpers.newScope(StringMatcher.combine(LazyFactory.newJob(), Dispatchers.getDefault()));

    public volatile ServiceComponentHolder componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object getComponentHolder() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return ((Messenger) messengerLazy.getValue()).getBinder();
    }

    public boolean injected = false;

    public LlamaEmbedder classifier;

    @Override
    public final void onCreate() {
        injectDependencies();
    }

    @Override
    public final void onDestroy() {
        // Injection in onCreate must have run; otherwise onDestroy throws the
        // uninitialized-property error.
        LlamaEmbedder embedder = classifier;
        if (embedder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classifier");
            throw null;
        }
        Job warmup = embedder.warmupJob;
        if (warmup != null) {
            warmup.cancel(null);
        }
        // Launched on the embedder's own scope, not the service scope that is cancelled on the
        // next line.
        CoroutineLauncher.launch(embedder.scope, null,
                new AppActionContinuation(embedder, null, (byte) 13), 3);
        RuntimeHelpers.cancelScope(scope, null);
        super.onDestroy();
    }

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            ApplicationComponent entryPoint =
                    (ApplicationComponent) (ServiceComponent) this.getComponentHolder();
            // The embedder comes from the app component's classifierProvider through the service
            // component.
            classifier = (LlamaEmbedder) entryPoint.appComponent.classifierProvider.get();
        }
        super.onCreate();
    }
}

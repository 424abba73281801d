/*
 * Service base that submits each non-null started intent, wrapped in a DelayedAction, to an
 * executor created on first use. A counts intents that have been submitted but not yet finished:
 * onStart raises it, and the static a lowers it, stopping the service once it reaches zero. C
 * keeps the latest start id used for that stop.
 */
package com.fenvolia.taskerpluginlibrary.runner;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DelayedAction;
import unnamed.Intrinsics;
import unnamed.LazyValue;

public abstract class a extends Service {
    public static final int D;
    public final LazyValue y;
    public final LazyValue B;
    /**
     * Latest start id; it stays null until the first non-null intent arrives.
     */
    public Integer C;
    public final Handler z;
    public final String c;
    public final AtomicInteger A;

    static {
        D = 0;
    }
    
    public a(final String name) {
        this.c = name;
        this.y = kotlin.LazyKt.lazy(IntentServiceParallel$binder$2.c);
        this.z = new Handler(Looper.getMainLooper());
        this.A = new AtomicInteger(0);
        this.B = kotlin.LazyKt.lazy(new IntentServiceParallel$executor$2(this));
    }
    
    // Stops the service once no started intents are left to handle
    public static void a(final a service) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        if (service.A.decrementAndGet() <= 0) {
            final Integer lastStartId = service.C;
            if (lastStartId != null) {
                // stopSelf(id) stops only if id is the most recent start, so a start arriving
                // after C was read keeps the service running.
                service.stopSelf((int)lastStartId);
            }
            else {
                service.stopSelf();
            }
        }
    }
    
    public abstract void b(final Intent p0);
    
    @Override
    public final IBinder onBind(final Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return (Binder)this.y.getValue();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ExecutorService)this.B.getValue()).shutdown();
    }
    
    @Override
    public final void onStart(final Intent intent, final int intValue) {
        // A null intent is ignored, leaving the counter and the start id unchanged.
        if (intent == null) {
            return;
        }
        this.A.addAndGet(1);
        this.C = intValue;
        ((ExecutorService)this.B.getValue()).submit(new DelayedAction(this, 18, intent));
    }
    
    @Override
    public final int onStartCommand(final Intent intent, final int n, final int n2) {
        this.onStart(intent, n2);
        // Every start, together with its start id, is routed through onStart.
        return 2;
    }
}

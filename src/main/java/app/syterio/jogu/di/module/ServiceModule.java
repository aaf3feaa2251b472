/*
 * Module base that supplies a service as its own Context, since every Service is a Context.
 */
package app.syterio.jogu.di.module;

import android.app.Service;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceModule<SERVICE extends Service> {

    public final Context provideContext(SERVICE service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return service;
    }
}

// Stand-in for Firebase Crashlytics (not served here): keeps the recorded exceptions in memory.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike Firebase Crashlytics, which records the throwable as a non-fatal report for upload,
     * this stub only adds it to a list that nothing reads.
     */
    public synchronized void recordException(Throwable throwable) {
        recorded.add(throwable);
    }
}

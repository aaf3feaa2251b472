/*
 * A dependency interface with one accessor, for the process lifecycle store; instances come from
 * the nested Builder's build().
 */
package app.syterio.jogu.core.di.subcomponent;

import app.syterio.jogu.core.data.store.ProcessLifecycleStore;

/**
 * Gives App's process-lifecycle observer the store that records foreground and background.
 */
public interface LifecycleComponent {

    ProcessLifecycleStore processLifecycleStore();

    interface Builder {
        LifecycleComponent build();
    }
}

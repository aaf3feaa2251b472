/*
 * Narrows the store's stream of refresh targets to those equal to one requested target. build
 * takes that target as its argument and wraps the store's observed flow in TargetFilteredFlow. Its
 * collector forwards a value downstream only when it equals the target and silently skips the
 * rest. Each collect call creates a new collector that reads the target back from its parent flow.
 */
package app.syterio.jogu.core.usecase.refresh;

import app.syterio.jogu.core.data.model.ui.RefreshContentTarget;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * UseCase that emits target content refresh only,
 * listens for any target refresh and propagate only the corresponding one
 */
public final class RefreshContentUseCase extends com.thefuntasty.mvvm.crusecases.FlowUseCase<RefreshContentTarget, RefreshContentTarget> {

  private final ShouldRefreshContentStore refreshContentStore;

  public RefreshContentUseCase(ShouldRefreshContentStore refreshContentStore) {
    super();
    this.refreshContentStore = refreshContentStore;
  }

  @Override
  public Flow<RefreshContentTarget> build(RefreshContentTarget args) {
    Flow targets = this.refreshContentStore.observe();
    // The requested target is captured in the returned flow, so build calls with different targets
    // yield separate filtered streams over the same store.
    return new TargetFilteredFlow(targets, args);
  }

  /** Passes on only the targets equal to the requested one. */
  public static final class TargetFilteredFlow implements Flow<RefreshContentTarget> {

    final Flow upstream;
    final RefreshContentTarget target;

    public TargetFilteredFlow(Flow upstream, RefreshContentTarget target) {
      this.upstream = upstream;
      this.target = target;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
      Object collectResult = this.upstream.collect(new TargetFilteredCollector(collector, this), continuation);
      return collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult : Unit.INSTANCE;
    }

    public static final class TargetFilteredCollector implements FlowCollector {

      final FlowCollector collector;
      final TargetFilteredFlow parent;

      public TargetFilteredCollector(FlowCollector collector,
          TargetFilteredFlow parent) {
        this.collector = collector;
        this.parent = parent;
      }

      @Override
      public Object emit(Object value, Continuation continuation) {
        RefreshContentTarget emittedTarget = (RefreshContentTarget)value;
        // Intrinsics.areEqual is null-safe and otherwise uses RefreshContentTarget's equals, so
        // matching is by value. A null requested target lets only null emissions through.
        if (Intrinsics.areEqual(parent.target, emittedTarget)) {
          Object emitResult = this.collector.emit(value, continuation);
          // A COROUTINE_SUSPENDED result is returned as-is so the caller suspends. Skipped values
          // return Unit and never reach downstream.
          return emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      }
    }
  }
}

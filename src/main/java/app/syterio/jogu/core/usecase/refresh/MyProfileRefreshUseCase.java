/*
 * Turns the refresh-target stream of ShouldRefreshContentStore into a stream of MyProfile targets
 * only. build takes the store's observed flow and wraps it in a filtering flow that drops every
 * other target. It then wraps that in a casting flow that narrows the element type to MyProfile.
 * The wrappers do no work until collect is called, and each collect call creates a fresh chain of
 * collectors over the store's flow.
 */
package app.syterio.jogu.core.usecase.refresh;

import app.syterio.jogu.core.data.model.ui.RefreshContentTarget;
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * UseCase that emits RefreshContentTarget.MyProfile target only,
 * ignoring other targets
 */
public final class MyProfileRefreshUseCase extends com.thefuntasty.mvvm.crusecases.FlowUseCase<Unit, RefreshContentTarget.MyProfile> {

  /**
   * The source of all refresh targets; only its observe method is used.
   */
  private final ShouldRefreshContentStore refreshContentStore;

  public MyProfileRefreshUseCase(ShouldRefreshContentStore refreshContentStore) {
    super();
    this.refreshContentStore = refreshContentStore;
  }

  @Override
  public Flow<RefreshContentTarget.MyProfile> build(Unit args) {
    Flow targets = this.refreshContentStore.observe();
    // Filtering must come before the cast. The cast collector throws on any value that is not
    // MyProfile, and the filter ensures it only ever receives MyProfile.
    targets = new MyProfileFilteredFlow(targets);
    return new MyProfileCastFlow(targets);
  }

  /** Casts every emitted target to MyProfile, failing on any other target. */
  public static final class MyProfileCastFlow implements Flow<RefreshContentTarget.MyProfile> {

    final Flow upstream;

    public MyProfileCastFlow(Flow upstream) {
      this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
      Object collectResult = this.upstream.collect(new MyProfileCastCollector(collector, this), continuation);
      // When the upstream collection suspends, its COROUTINE_SUSPENDED marker is passed back
      // unchanged so the caller's coroutine suspends too. Otherwise completion is reported as
      // Unit.
      return collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult : Unit.INSTANCE;
    }

    public static final class MyProfileCastCollector implements FlowCollector {

      final FlowCollector collector;

      public MyProfileCastCollector(FlowCollector collector, MyProfileCastFlow parent) {
        this.collector = collector;
      }

      @Override
      public Object emit(Object value, Continuation continuation) {
        FlowCollector downstream = this.collector;
        RefreshContentTarget target = (RefreshContentTarget)value;
        // A null value also fails the instanceof test, so it too ends in the exception below.
        target = target instanceof RefreshContentTarget.MyProfile ? target : null;
        if(target == null){
          throw new IllegalStateException("Unexpected state");
        }else {
          Object emitResult = downstream.emit(target, continuation);
          return emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResult : Unit.INSTANCE;
        }
      }
    }
  }

  /** Passes on only MyProfile targets. */
  public static final class MyProfileFilteredFlow implements Flow<RefreshContentTarget> {

    final Flow upstream;

    public MyProfileFilteredFlow(Flow upstream) {
      this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
      Object collectResult = this.upstream.collect(new MyProfileFilterCollector(collector, this), continuation);
      return collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult : Unit.INSTANCE;
    }

    public static final class MyProfileFilterCollector implements FlowCollector {

      final FlowCollector collector;

      public MyProfileFilterCollector(FlowCollector collector, MyProfileFilteredFlow parent) {
        this.collector = collector;
      }

      @Override
      public Object emit(Object value, Continuation continuation) {
        FlowCollector downstream = this.collector;
        RefreshContentTarget target = (RefreshContentTarget)value;
        // Non-matching targets, including null, are dropped by returning Unit without calling the
        // downstream collector, so collection simply moves on to the next value.
        if(target instanceof RefreshContentTarget.MyProfile){
          Object emitResult = downstream.emit(value, continuation);
          return emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResult : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * Continuation frame for GestureCheck.resume. It has nine slots for values the call keeps across
 * suspension, and input holds the latest resumed result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendFlowState extends ContinuationImpl {
  public Object L$0;

  public Object L$1;

  public Object L$2;

  public Function1 L$3;

  public Object L$4;

  public Object L$5;

  public Object L$6;

  public Object L$7;

  public Object L$8;

  public Object input;

  public int stateBits;

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    // The top bit of stateBits is set before resume is called with null arguments, so that it
    // continues from the state saved in this frame.
    this.stateBits |= Integer.MIN_VALUE;
    return GestureCheck.resume(null, null, null, null, null, this);
  }

  public SuspendFlowState(Continuation $completion) {
    super($completion);
  }
}

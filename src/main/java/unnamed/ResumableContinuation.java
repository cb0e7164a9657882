/*
 * Continuation for AutofillView.resume: each resumption saves the result, sets the label's sign
 * bit, then re-enters resume passing itself.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AutofillView this$0;

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }

    public ResumableContinuation(AutofillView autofillView, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = autofillView;
    }
}

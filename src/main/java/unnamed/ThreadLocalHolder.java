/*
 * Gives each thread one ThreadContext, created on first request. Later calls on the same thread
 * return the instance already stored in the shared ThreadLocal.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocalInstance = new ThreadLocal();

    public static ThreadContext getForCurrentThread() {
        ThreadLocal holder = threadLocalInstance;
        ThreadContext context = (ThreadContext) holder.get();
        if (context != null) {
            return context;
        }
        ThreadContextImpl threadContextImpl = new ThreadContextImpl(Thread.currentThread());
        holder.set(threadContextImpl);
        return threadContextImpl;
    }
}

// Stand-in for the task type of Google Play services (outside code that can't be had here).
package c.d.a.b.h;

/**
 * A task that is already finished with its result.
 */
public class h<TResult> {
    public interface a<TResult> {
        void a(h<TResult> task);
    }

    private final TResult result;

    public h(TResult result) {
        this.result = result;
    }

    /** Adds a completion listener; the task is finished, so it is called at once. */
    public h<TResult> b(a<TResult> listener) {
        listener.a(this);
        return this;
    }

    /** The result. */
    public TResult m() {
        return result;
    }
}

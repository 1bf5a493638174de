/*
 * One no-argument action without a result, run through execute.
 */
package u2f;

@SuppressWarnings("unused")
public interface Callback {
    void execute();
}

/*
 * A single-method unit of work that returns an Object result.
 */
package unnamed;

/** A unit of work. */
public interface TaskRunner {
    Object execute();
}

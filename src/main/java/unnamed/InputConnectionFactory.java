/*
 * An interface with no methods; ListenerSlot.owner holds an instance.
 */
package unnamed;

public interface InputConnectionFactory {
}

/*
 * Only DEFAULT, which getStreamUseHint returns when the option is unset.
 */
package unnamed;

public enum StreamUseHint { DEFAULT }

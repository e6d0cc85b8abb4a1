/*
 * One-constant policy enum that ConfigFactory.getConfig takes.
 */
package unnamed;

public enum CapturePolicy { DEFAULT }

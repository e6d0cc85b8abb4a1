// Stand-in for the androidx.camera quirk class of this name, which no registry here serves.
package androidx.camera.core.internal.compat.quirk;

/**
 * Empty body; the androidx class implements Quirk, which this stub does not.
 */
public class PreviewGreenTintQuirk {
}

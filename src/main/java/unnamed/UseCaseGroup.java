/*
 * A mutable set of member objects, empty until callers add to it.
 */
package unnamed;

import java.util.HashSet;

public final class UseCaseGroup {
    public final HashSet members = new HashSet();
}

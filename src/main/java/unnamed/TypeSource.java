/*
 * Maps a reflected Type to its ResolvedType.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeSource {
    ResolvedType typeFor(Type type);
}

/*
 * Checks three parts of TaggedHolder: resolution of Box's reflected field types, serializer lookup
 * by class or resolved type, and the dense id registry. Resolution replaces a bound type variable
 * with its binding and an unbound one with Object. A ? extends wildcard becomes its upper bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class TypesTest {
    static class Box<T, U> {
        T bound;
        U unbound;
        List<String> names;
        List<? extends Number> numbers;
    }

    static ResolvedType type(Class raw, ResolvedType... parameters) {
        return new ResolvedType(raw, Arrays.asList(parameters));
    }

    static ResolvedType resolve(String field) throws Exception {
        // Only T is bound, to Integer, so U has no binding.
        TypeBindingSet set = new TypeBindingSet(Collections.singletonMap("T", type(Integer.class)));
        TaggedHolder holder = new TaggedHolder(3, new TypeResolver(), set);
        return holder.typeFor(Box.class.getDeclaredField(field).getGenericType());
    }

    @Test
    public void typeForResolvesClassesParametersAndVariables() throws Exception {
        // An empty binding set is enough for a plain class, which resolves with no parameters.
        TaggedHolder holder = new TaggedHolder(3, new TypeResolver(), new TypeBindingSet(new HashMap()));
        assertEquals(type(String.class), holder.typeFor(String.class));
        assertEquals(type(List.class, type(String.class)), resolve("names"));
        assertEquals(type(Integer.class), resolve("bound"));
        assertEquals(type(Object.class), resolve("unbound"));
        assertEquals(type(List.class, type(Number.class)), resolve("numbers"));
    }

    @Test
    public void serializerLookupMatchesClassTypeAndFlag() throws Exception {
        TaggedHolder holder = new TaggedHolder(0);
        HashMap map = (HashMap) holder.first;
        ValueSerializer forString = new ValueSerializer() {};
        ValueSerializer forList = new ValueSerializer() {};
        map.put(new SerializerKey(String.class, false), forString);
        // The key is built from one resolve call and looked up with an equal type from another, so
        // matching goes by equality.
        map.put(new SerializerKey(resolve("names"), false), forList);
        map.put(new SerializerKey(Integer.class, true), new ValueSerializer() {});
        assertSame(forString, holder.serializerForClass(String.class));
        assertSame(forList, holder.serializerForType(resolve("names")));
        assertNull(holder.serializerForClass(Long.class));
        // Integer is registered only with the flag true, so the class lookup, shown to use false,
        // finds nothing.
        assertNull(holder.serializerForClass(Integer.class));
    }

    @Test
    public void idForGivesDenseIdsOncePerKey() {
        TaggedHolder holder = new TaggedHolder(14);
        assertEquals(0, holder.idFor(new RegistryKey("a")));
        assertEquals(1, holder.idFor(new RegistryKey("b")));
        // A key equal to an earlier one gets its old id back; ids run from 0 in first-seen order.
        assertEquals(0, holder.idFor(new RegistryKey("a")));
        assertEquals(2, holder.idFor(new RegistryKey("c")));
    }
}

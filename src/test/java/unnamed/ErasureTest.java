/*
 * Checks how TaggedHolder erases a type parameter's upper bound. A bound free of other parameters
 * comes back unchanged, and a bound that is a bare parameter resolves through that parameter. A
 * parameter inside an argument becomes a star projection. Results are cached, cycles end in a
 * default or a FailedType, and flexible bounds are erased at each end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class ErasureTest {
    private final TaggedHolder holder = new TaggedHolder(new ErasureConfig());
    private final TypeParam t = new TypeParam(0);
    private final ClassDeclaration box = new ClassDeclaration(List.of(t));
    private final PlainType string = new PlainType(new ClassDeclaration(List.of()).constructor, List.of(), false);
    private final PlainType chars = new PlainType(new ClassDeclaration(List.of()).constructor, List.of(), false);
    /**
     * Box with a star argument over its own parameter t; an argument naming another type parameter
     * erases to this.
     */
    private final PlainType boxStar = new PlainType(box.constructor, List.of(new StarArg(t)), false);
    private final ErasureOptions none = new ErasureOptions(null, null);

    private PlainType boxOf(TypeRef argument) {
        return new PlainType(box.constructor, List.of(new TypeArg(argument)), false);
    }

    private static PlainType bare(TypeParam p) {
        return new PlainType(p.constructor, List.of(), false);
    }

    private static TypeParam param(TypeRef bound) {
        TypeParam p = new TypeParam(0);
        p.getUpperBounds().add(bound);
        return p;
    }

    @Test
    public void erasesUpperBounds() {
        TypeParam f = param(chars);
        assertEquals(boxOf(string), holder.erasedUpperBound(param(boxOf(string)), none));
        TypeParam e = param(boxOf(bare(f)));
        TypeRef erased = holder.erasedUpperBound(e, none);
        assertEquals(boxStar, erased);
        // an equal key is served from the cache: the same instance, not a recomputed equal one
        assertSame(erased, holder.erasedUpperBound(e, new ErasureOptions(null, null)));
        // A bound that is just f resolves through f to f's own bound, chars.
        assertEquals(chars, holder.erasedUpperBound(param(bare(f)), none));
        Substitutor substitutor = new Substitutor(new Substitution(new HashMap()));
        // An empty bound list gives the shared EMPTY set itself.
        assertSame(TypeSet.EMPTY, holder.eraseUpperBounds(substitutor, List.of(), none));
    }

    @Test
    public void cycleEndsInDefaultErasureAndFlexibleBound() {
        TypeParam e = new TypeParam(0);
        TypeParam f = param(bare(e));
        // Closes the cycle e bounded by f bounded by e, so erasure never reaches a concrete bound.
        e.getUpperBounds().add(bare(f));
        assertEquals(boxStar, holder.erasedUpperBound(e, new ErasureOptions(boxOf(string), null)));
        // Without a default erasure, the same cycle yields a FailedType.
        assertTrue(holder.erasedUpperBound(e, none) instanceof FailedType);

        FlexType flex = (FlexType) holder.erasedUpperBound(param(new FlexType(boxOf(string), boxOf(bare(f)))), none);
        assertEquals(boxOf(string), flex.lower);
        assertEquals(boxStar, flex.upper);
    }
}

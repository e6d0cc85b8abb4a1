/*
 * Checks that recordMethod turns a builder's parameters and return into a descriptor keyed as
 * owner.name(params)ret in the shared map, and stores each position's qualifier alongside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import org.junit.Test;

public class SignatureTest {
    @Test
    public void recordMethodPutsDescriptorAndQualifiers() {
        LinkedHashMap methods = new LinkedHashMap();
        TaggedHolder holder = new TaggedHolder(3, "java/lang/String", new TaggedBox(0, methods));
        holder.recordMethod("indexOf", b -> {
            b.parameter("I", TypeQualifier.NOT_NULL);
            b.parameter("java/lang/String", TypeQualifier.NULLABLE);
            b.returns("I", TypeQualifier.UNKNOWN);
        });
        holder.recordMethod("length", b -> b.returns("I", TypeQualifier.NOT_NULL));
        assertEquals(Arrays.asList("java/lang/String.indexOf(ILjava/lang/String;)I", "java/lang/String.length()I"),
                Arrays.asList(methods.keySet().toArray()));
        MethodSignature indexOf = (MethodSignature) methods.get("java/lang/String.indexOf(ILjava/lang/String;)I");
        assertEquals(TypeQualifier.UNKNOWN, indexOf.returnQualifier);
        assertEquals(Arrays.asList(TypeQualifier.NOT_NULL, TypeQualifier.NULLABLE), indexOf.parameterQualifiers);
        // With no parameter calls, the qualifier list is empty rather than null.
        assertEquals(Arrays.asList(), ((MethodSignature) methods.get("java/lang/String.length()I")).parameterQualifiers);
    }
}

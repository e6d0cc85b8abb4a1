/*
 * A CompletableFuture subtype with no added behavior, completed through Completer.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompleterFuture extends CompletableFuture {
}

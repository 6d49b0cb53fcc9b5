/*
 * Abstract base that implements Consumer and adds no members of its own, leaving accept to
 * subclasses.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class AbstractConsumer implements Consumer
{
}

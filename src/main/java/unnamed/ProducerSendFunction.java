/*
 * Forwards each value given to this Kotlin function into the held ProducerScope through
 * FlowUtilsKt.trySendValue. Channel 0 expects an Integer and any other channel a String. A value
 * of the other type throws ClassCastException, and the function returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralnetor.app.util.FlowUtilsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerSendFunction
    implements Function1
{

    @Override
    public final Object invoke(Object obj)
    {
        switch (channel)
        {
        case 0:
            Integer integer = (Integer)obj;
            FlowUtilsKt.trySendValue(producer, integer);
            break;

        default:
            String s = (String)obj;
            FlowUtilsKt.trySendValue(producer, s);
            break;
        }
        return Unit.INSTANCE;
    }

    public final int channel;
    public final ProducerScope producer;

    public ProducerSendFunction(ProducerScope producerscope, int i)
    {
        channel = i;
        producer = producerscope;
    }
}

package unnamed;

import androidx.compose.foundation.ScrollState;


import kotlin.jvm.functions.Function0;

/**
 * Returns true once the scroll value is above 0 and false at the very top; switching_field never
 * changes the result.
 */
public final class ScrollBackwardCheck implements Function0 {
    public final int switching_field;
    public final ScrollState $scrollState;

    public ScrollBackwardCheck(ScrollState scrollState, int i) {
        this.switching_field = i;
        this.$scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants report whether the scroll position is past the start
        return Boolean.valueOf(this.$scrollState.getValue() > 0);
    }
}

/*
 * Turns a SelectionLayout into a Selection: the start is k().a applied to k()'s own c, and the end
 * is j().a applied to j()'s d. handlesCrossed is true only when e() equals CrossStatus.CROSSED, so
 * NOT_CROSSED and COLLAPSED both yield false.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionLayoutAdjustment implements SelectionAdjustment {
    public final int switching_field = 0;

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection a(SelectionLayout selectionLayout) {
        switch (this.switching_field) {
            case 0:
                return new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED);
            default:
                Selection selection = new Selection(selectionLayout.k().a(selectionLayout.k().c), selectionLayout.j().a(selectionLayout.j().d), selectionLayout.e() == CrossStatus.CROSSED);
                // This branch builds the same Selection and returns what SelectionAdjustmentKt.e
                // makes of it together with the layout.
                return SelectionAdjustmentKt.e(selection, selectionLayout);
        }
    }
}

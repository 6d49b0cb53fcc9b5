package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.fc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.u7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ralnetor.app.databinding.FragmentNoteBinding;
import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.domain.model.Note;
import com.ralnetor.app.note.NoteFragment;
import com.ralnetor.app.util.CustomEditText;
import com.ralnetor.app.util.ViewUtilsKt;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs one of several deferred calls. kind picks the call, and first, second, third and flag hold
 * its arguments, which run casts back to the types that kind expects.
 */
public final class DispatchRunnable4 implements Runnable {
    // Selects which deferred call this instance performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Always kind 0. It holds two operations, a flag and a map for the transition call in run.
     */
    public DispatchRunnable4(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, ArrayMap arrayMap) {
        this.kind = 0;
        this.first = operation;
        this.second = operation2;
        this.flag = z;
        this.third = arrayMap;
    }

    /**
     * Always kind 2. Here second and third hold the two strings, in the order MRAIDPresenter.c
     * receives them.
     */
    public DispatchRunnable4(MRAIDPresenter mRAIDPresenter, boolean z, String str, String str2) {
        this.kind = 2;
        this.first = mRAIDPresenter;
        this.flag = z;
        this.second = str;
        this.third = str2;
    }

    /**
     * These two constructors fill the same fields in a different parameter order. The kind the
     * caller passes must match the types stored in each slot, or run throws ClassCastException.
     */
    public DispatchRunnable4(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
    }

    public DispatchRunnable4(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {

        // Kinds 0 to 9 have their own branches. Any other value, including a negative one, falls
        // to the default branch.
        switch (this.kind) {

            case 0: {
                ArrayMap arrayMap = (ArrayMap) this.third;

                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;

                SpecialEffectsController.Operation operation2 = (SpecialEffectsController.Operation) this.second;

                boolean z = this.flag;

                // Passes each operation's c field, not the operations themselves.
                FragmentTransition.a(operation.c, operation2.c, z, arrayMap);

                return;
            }

            case 1: {

                EventServiceImpl.a((EventServiceImpl) this.first, (u7) this.second, (Map) this.third, this.flag);

                return;
            }

            case 2: {

                MRAIDPresenter mRAIDPresenter = (MRAIDPresenter) this.first;

                MRAIDPresenter.c(mRAIDPresenter, this.flag, (String) this.second, (String) this.third);

                return;
            }

            case 3: {

                FragmentNoteBinding binding = (FragmentNoteBinding) this.first;

                // Restores the note's saved cursor first. A selection argument checked below can
                // then override it.
                if (this.flag) {

                    binding.noteScrollView.scrollToSelection(((Note) this.second).cursorPosition, false);

                }

                NoteFragment noteFragment = ((NoteFragment) this.third);

                // A selection of -1 means none was passed, so no input is focused.
                if (noteFragment.getArgs().selection != -1) {

                    binding.noteScrollView.scrollToSelection(noteFragment.getArgs().selection, false);

                    boolean bl2 = noteFragment.getArgs().searchInputFocused;

                    CustomEditText customEditText = binding.searchInput;

                    // Search focus alone focuses the search input at the selection. Content focus
                    // alone focuses the content input. Both or neither fall back to the folder
                    // layout.
                    if (!bl2 || noteFragment.getArgs().contentInputFocused) {

                        bl2 = noteFragment.getArgs().searchInputFocused;

                        CustomEditText contentInput = binding.contentInput;

                        if (!bl2 && noteFragment.getArgs().contentInputFocused) {

                            int n2 = noteFragment.getArgs().selection;

                            // The selection goes through coerceCursor against the content input
                            // before focus is requested.
                            int n3 = ViewUtilsKt.coerceCursor(contentInput, n2);

                            noteFragment.focusInput(contentInput, n3);

                        } else {

                            // Neither or both inputs were focused: fall back to the folder's layout.
                            int n4 = ((Folder) noteFragment.getViewModel().folder.getValue()).layout.ordinal();

                            // Ordinal 0 focuses the content input and ordinal 1 the search input,
                            // both at position 0. Any other ordinal throws, so a new layout value
                            // needs its own branch here.
                            if (n4 != 0) {

                                if (n4 != 1) {

                                    throw new NoWhenBranchMatchedException();

                                }

                                int n5 = 0;

                                noteFragment.focusInput(customEditText, n5);

                            } else {

                                noteFragment.focusInput(contentInput, 0);

                            }

                        }

                    } else {

                        int n2 = noteFragment.getArgs().selection;

                        int n3 = ViewUtilsKt.coerceCursor(customEditText, n2);

                        noteFragment.focusInput(customEditText, n3);

                    }

                }

                return;
            }

            case 4: {

                SessionReportingCoordinator.a((SessionReportingCoordinator) this.first, (CrashlyticsReport.Session.Event) this.second, (EventMetadata) this.third, this.flag);

                return;
            }

            // Kinds 5 to 9 and the default pass flag as the first argument, unlike the earlier
            // kinds.
            case 5: {

                fc.B(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxReward) this.third);

                return;
            }

            case 6: {

                fc.y(this.flag, (MaxNativeAdListener) this.first, (MaxNativeAdView) this.second, (MaxAd) this.third);

                return;
            }

            case 7: {

                fc.s(this.flag, (MaxNativeAdListener) this.first, (String) this.second, (MaxError) this.third);

                return;
            }

            case 8: {

                fc.w(this.flag, (MaxAdListener) this.first, (MaxAd) this.second, (MaxError) this.third);

                return;
            }

            case 9: {

                fc.b(this.flag, (MaxAdExpirationListener) this.first, (MaxAd) this.second, (MaxAd) this.third);

                return;
            }

            default: {

                // Reached for every kind outside 0 to 9. The slots are read as a MaxAdListener, a
                // String and a MaxError.
                fc.o(this.flag, (MaxAdListener) this.first, (String) this.second, (MaxError) this.third);

                return;
            }
        }
    }
}

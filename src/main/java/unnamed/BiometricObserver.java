/*
 * Reacts to values from the biometric view model and drives the held BiometricFragment, with step
 * picking which value this instance observes. Step 0 takes an authentication result, step 1 a
 * message text, step 2 a Boolean, and any other step a second Boolean. Each branch ignores a null
 * or false value, acts on the fragment, and then hands null or false back through the view model.
 * An instance must observe only live data of its step's type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import note.colornote.notepad.reminder.app.R;

public final class BiometricObserver
    implements Observer
{

    @Override
    public final void onChanged(Object obj)
    {
        switch (step)
        {
        case 0:
        {
            BiometricPrompt.AuthenticationResult authenticationresult = (BiometricPrompt.AuthenticationResult)obj;
            if (authenticationresult != null)
            {
                fragment.t(authenticationresult);
                BiometricViewModel viewModel = fragment.b;
                // Creates q on first use, so the call below always gets a live data object rather
                // than null.
                if (viewModel.q == null)
                {
                    viewModel.q = new MutableLiveData();
                }
                BiometricViewModel.o(viewModel.q, null);
            }
            break;
        }

        case 1:
        {
            CharSequence charsequence = (CharSequence)obj;
            if (charsequence != null)
            {
                // The text goes to the fragment only when p returns true, but k(null) runs either
                // way once the text is non-null.
                if (fragment.p())
                {
                    fragment.u(charsequence);
                }
                fragment.b.k(null);
            }
            break;
        }

        case 2:
        {
            Boolean boolean1 = (Boolean)obj;
            // A null Boolean here would throw NullPointerException on unboxing, so this step needs
            // a non-null value; the default step has the same need.
            if (boolean1.booleanValue())
            {
                if (fragment.o())
                {
                    fragment.q();
                } else
                {
                    CharSequence charsequence = fragment.b.j();
                    // Error code 13 goes to r with the view model's text, or with the
                    // default_error_msg string when that text is null.
                    fragment.r(13, charsequence == null ? fragment.getString(R.string.default_error_msg) : charsequence);
                    fragment.m(2);
                }
                fragment.b.n(false);
            }
            break;
        }

        default:
        {
            Boolean boolean2 = (Boolean)obj;
            if (boolean2.booleanValue())
            {
                // m(1) runs before dismiss, and w is then set to FALSE, created first if it is
                // missing.
                fragment.m(1);
                fragment.dismiss();
                BiometricViewModel viewModel = fragment.b;
                if (viewModel.w == null)
                {
                    viewModel.w = new MutableLiveData();
                }
                BiometricViewModel.o(viewModel.w, Boolean.FALSE);
            }
            break;
        }
        }
    }

    public final int step;
    public final BiometricFragment fragment;

    public BiometricObserver(BiometricFragment biometricfragment, int i)
    {
        step = i;
        fragment = biometricfragment;
    }
}

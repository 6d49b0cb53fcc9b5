package unnamed;

import com.ralnetor.app.components.BaseActivity;
import com.ralnetor.app.widget.FolderListWidgetConfigActivity;
import com.ralnetor.app.widget.NoteListWidgetConfigActivity;
import com.google.android.material.slider.Slider;

/**
 * Writes a widget config slider's value into a state held by the activity's h(). The variant picks
 * which activity type target is cast to.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

    public final int variant;
    public final BaseActivity activity;

    public SliderChangeListener(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj, float f, boolean fromUser) {
        // Both callback forms end in b. fromUser is ignored, so changes made in code are written
        // too.
        b((Slider) obj, f);
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void b(Slider slider, float f) {
        switch (this.variant) {
            case 0:
                int i = FolderListWidgetConfigActivity.h;
                ((FolderListWidgetConfigActivity) this.activity).h().m.setValue(Integer.valueOf((int) f));
                return;
            default:
                int i2 = NoteListWidgetConfigActivity.j;
                ((NoteListWidgetConfigActivity) this.activity).h().p.setValue(Integer.valueOf((int) f));
                return;
        }
    }
}

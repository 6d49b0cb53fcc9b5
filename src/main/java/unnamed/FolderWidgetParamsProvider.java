package unnamed;

import android.content.Intent;

import com.ralnetor.app.widget.FolderListWidgetConfigActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

/**
 * Variant 0 builds the parameters holder from the number in appWidgetId. Any other variant reads the widget
 * id from the launching intent.
 */
public final class FolderWidgetParamsProvider implements Function0 {

    public final int variant;
    public final FolderListWidgetConfigActivity activity;

    public FolderWidgetParamsProvider(FolderListWidgetConfigActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FolderListWidgetConfigActivity folderListWidgetConfigActivity = this.activity;
        switch (this.variant) {
            case 0:
                // appWidgetId must hold a Number. Its int value is the only parameter.
                Object[] parameters = {Integer.valueOf(((Number) folderListWidgetConfigActivity.appWidgetId.getValue()).intValue())};
                return new ParametersHolder(ArraysKt.toMutableList(parameters), null);
            default:
                Intent intent = folderListWidgetConfigActivity.getIntent();
                // A missing intent or missing extra both give 0, which AppWidgetManager treats as
                // an invalid widget id.
                return Integer.valueOf(intent != null ? intent.getIntExtra("appWidgetId", 0) : 0);
        }
    }
}

// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.ui.aftercall;

import android.app.Activity;

/**
 * The after-call screen's activity, as the app names it: App keeps app-open ads off it and
 * cdo/AfterCallCustomView finishes it. The screen itself is not rebuilt.
 */
public class CallerIdActivity extends Activity {
}

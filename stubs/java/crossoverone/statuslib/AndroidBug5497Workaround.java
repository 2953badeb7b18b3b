// Stand-in for crossoverone.statuslib.AndroidBug5497Workaround: keeps inputs above the soft keyboard.
package crossoverone.statuslib;

import android.app.Activity;
import android.view.WindowManager;

public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}

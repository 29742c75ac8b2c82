/*
 * launcher asks the package manager for activities in this app's package that match MAIN plus
 * LAUNCHER, then loads the first one's class. This lets tests start whatever the app itself
 * starts. start sets that activity up, and print walks its decor view depth-first, writing each
 * non-empty TextView's text to standard output.
 */
package alvivan.icloud.bypassunlock.imeicheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric: the manifest's MAIN/LAUNCHER activity, and prints the texts it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Class<? extends Activity> launcher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first match, and throws IndexOutOfBoundsException when the manifest declares
        // no launcher activity.
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    @Test
    public void start() throws Exception {
        print(Robolectric.buildActivity(launcher()).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons and edit fields are TextViews too, so their labels print as well; children are
        // visited in index order.
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

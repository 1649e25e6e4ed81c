/*
 * Opens the launcher activity without naming it: it asks the package manager for this package's
 * MAIN/LAUNCHER activity and builds it with Robolectric. follow then starts each intent that a
 * screen starts. save draws a screen's decor view into a bitmap, and native graphics mode makes
 * that bitmap hold real pixels. The qualifiers fix the screen at 360x640 dp, xhdpi, so every PNG
 * has the same size.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// The start command (README): with stubs/backend running, launches the manifest's LAUNCHER activity,
// goes through the start screen to the main screen and saves a PNG of each screen under target/screens/.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match and throws if the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcherClass, main).setup().get();
        save(screen, "1-launcher");
        Activity home = follow(nextStarted(screen));
        save(home, "2-start");
        home.findViewById(R.id.goToMain).performClick();
        Activity mainScreen = follow(nextStarted(home));
        waitUntil(() -> true);
        save(mainScreen, "3-main");
    }

    private static Activity follow(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // At xhdpi (2x) the 360x640 dp window gives a 720x1280 px bitmap; the view must already be
        // laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, e.g.
        // target/screens/2-start-HomeActivity.png.
        File file = new File("target/screens/" + name + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file.getAbsolutePath());
    }
}

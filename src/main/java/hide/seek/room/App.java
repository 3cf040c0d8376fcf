/*
 * The app's start: hands SPUtils its Context, reads the manifest's meta-data into Config, then
 * lets Config.init store the settings, so initConfig's changes reach storage.
 */
package hide.seek.room;

import android.app.Application;

import com.gallavik.Config;
import com.gallavik.utils.SPUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        Config.initConfig(this);
        Config.init();
    }
}

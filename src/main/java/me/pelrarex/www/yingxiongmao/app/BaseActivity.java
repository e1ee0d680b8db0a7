/*
 * Abstract activity shared by screens; its configuration-change override always ends by passing
 * the new configuration to the standard AppCompat handling.
 */
package me.pelrarex.www.yingxiongmao.app;

import android.content.res.Configuration;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {

        }
        super.onConfigurationChanged(newConfig);
    }


}

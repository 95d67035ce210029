/*
 * Every screen that extends this class gets an immersive status bar, set up each time it calls
 * setContentView(int).
 */
package com.brisavik.excel.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every screen. The status bar is immersive: content is drawn under it, and a screen with
 * a toolbar pads it with ImmersionBar.setTitleBar.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        // Only the int overload is overridden, so a screen that calls setContentView(View) skips
        // the ImmersionBar setup.
        super.setContentView(layoutResID);
        // Runs once the layout is in place, before the screen's own setTitleBar call.
        ImmersionBar.with(this).init();
    }
}

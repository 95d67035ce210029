/*
 * Launcher screen that sets activity_main and, on first creation only, places a HomeFragment in
 * its container view.
 */
package com.brisavik.excel.ui.activity;

import android.os.Bundle;

import com.brisavik.excel.R;
import com.brisavik.excel.ui.base.BaseActivity;
import com.brisavik.excel.ui.fragment.HomeFragment;

/**
 * The launcher: it holds the home screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores HomeFragment itself.
        if (savedInstanceState == null) {
            // Adding the fragment unconditionally would stack a second HomeFragment on top of the
            // restored one after a configuration change.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HomeFragment())
                    .commit();
        }
    }
}

/*
 * Opens the privacy policy and user agreement screens. For each it checks the heading in tv_zhuti,
 * the start and a later section of the text in tv_privacy, and that the toolbar's navigation
 * button finishes the screen.
 */
package com.brisavik.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brisavik.excel.ui.activity.PrivacyPolicyActivity;
import com.brisavik.excel.ui.activity.UserPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void privacyPolicyShowsItsTextAndClosesFromTheToolbar() {
        checkScreen(PrivacyPolicyActivity.class, "隐私政策", "隐私条款 \n", "4.信息的存储及安全");
    }

    @Test
    public void userAgreementShowsItsTextAndClosesFromTheToolbar() {
        checkScreen(UserPolicyActivity.class, "用户协议", "欢迎阅读《APP用户服务协议》", "1. 服务协议的确认");
    }

    private void checkScreen(Class<? extends Activity> screen, String title, String start, String later) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_zhuti)).getText().toString());
        String body = ((TextView) activity.findViewById(R.id.tv_privacy)).getText().toString();
        // start must match character for character, including the trailing space and newline in
        // the first case.
        assertTrue(body.startsWith(start));
        assertTrue(body.contains(later));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is the Toolbar's ImageButton child; when there is none, navigation
        // stays null and the isShown call below throws a NullPointerException.
        View navigation = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        assertTrue(navigation.isShown());
        navigation.performClick();
        assertTrue(activity.isFinishing());
    }
}

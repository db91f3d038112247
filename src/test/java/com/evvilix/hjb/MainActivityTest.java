/*
 * Checks the home screen against faked system values and checks the screens its buttons open.
 * Values are planted through Robolectric shadows before MainActivity is set up. tap clicks a view,
 * runs posted work and returns the next started Intent. detail turns a DeviceDetailActivity built
 * from that Intent into its title followed by name=value rows.
 */
package com.evvilix.hjb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvilix.hjb.activty.DeviceDetailActivity;
import com.evvilix.hjb.util.CpuUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    static String title(Activity activity) {
        // The title is read as the second child of the topbar layout.
        return ((TextView) ((LinearLayout) activity.findViewById(R.id.topbar)).getChildAt(1)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
    private static Intent tap(Activity home, int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The title and the "name=value" rows of the screen that the tap opens. */
    private static List<String> detail(Activity home, int id) {
        // The Intent from tap is fed to a fresh DeviceDetailActivity, so the rows come from the
        // extras the home screen packed.
        Activity detail = Robolectric.buildActivity(DeviceDetailActivity.class, tap(home, id)).setup().get();
        List<String> rows = new ArrayList<>();
        rows.add(title(detail));
        LinearLayout list = detail.findViewById(R.id.llInfo);
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            rows.add(((TextView) row.getChildAt(0)).getText() + "=" + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    @Test
    public void homeShowsBrightnessModelAndStorage() {
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // 1000 blocks with 250 available, at the shadow's 4096-byte block size, give the 1.02 MB
        // free, 4.10 MB total and 3.07 MB used expected below.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("128", text(home, R.id.tvLiangdu));
        assertEquals(android.os.Build.MODEL, text(home, R.id.tvXinghao));
        assertEquals("剩余1.02 MB/4.10 MB", text(home, R.id.tvShengyu));
        assertEquals("已占用3.07 MB", text(home, R.id.tvZhanyong));
    }

    @Test
    public void toolButtonsOpenTheirScreens() {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_500_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The health extra reaches the home screen through the battery broadcast, which the looper
        // idle below delivers before any tap.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("电池状态", "电池健康=过热", "电量=76"), detail(home, R.id.btnDc));
        // 4,000,000,000 minus 1,500,000,000 bytes gives the 2.50 GB used row.
        assertEquals(List.of("手机内存", "已用=2.50 GB", "可用=1.50 GB"), detail(home, R.id.btnNc));
        List<String> cpu = detail(home, R.id.btnCpu);
        // Row 1 is left unchecked. The count and the maximum frequency are compared with values
        // computed on the machine running the test, since both depend on its CPU.
        assertEquals(List.of("手机CPU", "CPU个数=" + Runtime.getRuntime().availableProcessors()), List.of(cpu.get(0), cpu.get(2)));
        assertEquals("最大频率=" + CpuUtils.getMaxFrequency() + "KHZ", cpu.get(3));

        Intent ping = tap(home, R.id.btnPing);
        assertEquals(".activty.NetUtilActivity www.baidu.com 0", ping.getComponent().getShortClassName() + " " + ping.getStringExtra("host") + " " + ping.getIntExtra("type", -1));
        assertEquals(".activty.SpeedTestActivity", tap(home, R.id.btnSpeed).getComponent().getShortClassName());
        assertEquals(".activty.DecibelsActivity", tap(home, R.id.btnFenbei).getComponent().getShortClassName());
        assertEquals(".activty.SettingActivity", tap(home, R.id.ivHead).getComponent().getShortClassName());
    }
}

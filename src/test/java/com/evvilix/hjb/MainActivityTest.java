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

import com.evvilix.hjb.activty.DecibelsActivity;
import com.evvilix.hjb.activty.DeviceDetailActivity;
import com.evvilix.hjb.activty.NetUtilActivity;
import com.evvilix.hjb.activty.SettingActivity;
import com.evvilix.hjb.activty.SpeedTestActivity;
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the screen it opens. */
    private static Intent tap(Activity home, int id) {
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The title and the "name=value" rows of the device detail screen that the tap opens. */
    private static List<String> detail(Activity home, int id) {
        Activity detail = Robolectric.buildActivity(DeviceDetailActivity.class, tap(home, id)).setup().get();
        List<String> rows = new ArrayList<>();
        rows.add(((TextView) ((LinearLayout) detail.findViewById(R.id.topbar)).getChildAt(1)).getText().toString());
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
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("电池状态", "电池健康=过热", "电量=76"), detail(home, R.id.btnDc));
        assertEquals(List.of("手机内存", "已用=2.50 GB", "可用=1.50 GB"), detail(home, R.id.btnNc));
        assertEquals(List.of("手机CPU", "CPU名称=" + CpuUtils.getCpuName(), "CPU个数=" + Runtime.getRuntime().availableProcessors(),
                "最大频率=" + CpuUtils.getMaxFrequency() + "KHZ", "最小频率=" + CpuUtils.getMinFrequency() + "KHZ",
                "当前频率=" + CpuUtils.getCurrentFrequency() + "KHZ"), detail(home, R.id.btnCpu));

        Intent ping = tap(home, R.id.btnPing);
        assertEquals(NetUtilActivity.class.getName(), ping.getComponent().getClassName());
        assertEquals("www.baidu.com", ping.getStringExtra("host"));
        assertEquals(0, ping.getIntExtra("type", -1));
        assertEquals(SpeedTestActivity.class.getName(), tap(home, R.id.btnSpeed).getComponent().getClassName());
        assertEquals(DecibelsActivity.class.getName(), tap(home, R.id.btnFenbei).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(home, R.id.ivHead).getComponent().getClassName());
    }
}

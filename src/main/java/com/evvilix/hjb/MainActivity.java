/*
 * Home screen that shows screen brightness, device model and storage figures, and opens one tool
 * screen per button. A tool button click does not navigate directly. onViewClick stores the button
 * id and asks for an interstitial ad, and dispatchClick later reads that id from the onLayoutReady
 * hook. A battery receiver, registered in initData and unregistered in onDestroy, keeps
 * batteryHealth current for the battery detail screen.
 */
package com.evvilix.hjb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvilix.hjb.activty.DecibelsActivity;
import com.evvilix.hjb.activty.DeviceDetailActivity;
import com.evvilix.hjb.activty.NetUtilActivity;
import com.evvilix.hjb.activty.SettingActivity;
import com.evvilix.hjb.activty.SpeedTestActivity;
import com.evvilix.hjb.ad.AdState;
import com.evvilix.hjb.ad.BannerAdManager;
import com.evvilix.hjb.ad.BaseActivity;
import com.evvilix.hjb.entity.DeviceInfo;
import com.evvilix.hjb.util.CpuUtils;
import com.evvilix.hjb.util.DeviceUtils;
import com.evvilix.hjb.util.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.tvLiangdu)
    TextView tvLiangdu;
    @BindView(R.id.tvXinghao)
    TextView tvXinghao;
    @BindView(R.id.tvShengyu)
    TextView tvShengyu;
    @BindView(R.id.tvZhanyong)
    TextView tvZhanyong;
    /**
     * Stays empty until the first battery broadcast arrives. A health code the switch does not
     * list, such as the cold state, keeps the previous text.
     */
    private String batteryHealth = "";
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so this runs right after registration
            // with the current status as well as on later changes.
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // A missing extra yields 0, which matches no case and leaves batteryHealth
                // unchanged.
                int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                switch (health) {
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        batteryHealth = "损坏";
                        break;
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        batteryHealth = "良好";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        batteryHealth = "过热";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        batteryHealth = "电压过高";
                        break;
                    // Both the unknown and unspecified-failure codes map to the same label.
                    case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                        batteryHealth = "未知";
                        break;
                }
            }
        }
    };
    /**
     * Holds 0 until a button is pressed. Resource ids are never 0, so dispatchClick opens nothing
     * in that state.
     */
    private int selectedViewId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Directory creation runs on a background thread to keep file I/O off the main thread.
        createImageDir();
        // Must stay paired with unregisterReceiver in onDestroy; unregistering a receiver that was
        // never registered throws.
        registerBatteryReceiver();
        tvLiangdu.setText(String.valueOf(DeviceUtils.getBrightness()));
        tvXinghao.setText(Build.MODEL);
        updateStorageInfo();
        setupBanner();
    }

    @Override
    protected void onLayoutReady() {
        super.onLayoutReady();
        // Posting defers dispatchClick to a later main-thread message, after the current layout
        // work.
        bannerView.post(this::dispatchClick);
    }

    @OnClick(R.id.ivHead)
    public void goSetting(View v) {
        startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner manager is a shared singleton, so it is released here together with this
        // screen.
        BannerAdManager.getInstance().destroy();
        unregisterReceiver(batteryReceiver);
    }

    private void updateStorageInfo(){
        // Only elements 0 and 2 of the returned array are shown, formatted after the "remaining"
        // label. Element 1 is not used here.
        String[] storage = StorageUtils.getStorageInfo(context,0);
        tvShengyu.setText(String.format("剩余%s/%s",storage[0],storage[2]));
        tvZhanyong.setText("已占用" + StorageUtils.getUsedStorage(context));
    }

    private void registerBatteryReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter);
    }

    private void createImageDir(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(App.getContext().getImageDir());
                if (!file.exists()){
                    // mkdirs also creates any missing parent directories; its result is ignored.
                    file.mkdirs();
                }
            }
        }).start();
    }
    /**
     * All six tool buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.btnPing, R.id.btnSpeed, R.id.btnFenbei, R.id.btnDc, R.id.btnNc, R.id.btnCpu})
    public void onViewClick(View v) {
        // The id is stored instead of acted on, because navigation happens later in dispatchClick.
        selectedViewId =v.getId();
        showInterstitialAd();
    }

    private void dispatchClick(){
        // Ids not listed below fall through with no action.
        switch (selectedViewId){
            case R.id.btnPing:
                // Opens the network tool in mode 0 with a fixed host to ping.
                NetUtilActivity.start(context,0,"www.baidu.com");
                break;
            case R.id.btnSpeed:
                startActivity(new Intent(context,SpeedTestActivity.class));
                break;
            case R.id.btnFenbei:
                startActivity(new Intent(context,DecibelsActivity.class));
                break;
            case R.id.btnDc:
                showBatteryInfo();
                break;
            case R.id.btnNc:
                showMemoryInfo();
                break;
            case R.id.btnCpu:
                showCpuInfo();
                break;
        }
    }
    private void showCpuInfo(){
        ArrayList<DeviceInfo> info = new ArrayList<>();
        info.add(new DeviceInfo("CPU名称",CpuUtils.getCpuName()));
        info.add(new DeviceInfo("CPU个数",String.valueOf(CpuUtils.getCpuCount())));
        // The frequency values are shown as returned, with a KHZ suffix appended as text.
        info.add(new DeviceInfo("最大频率",CpuUtils.getMaxFrequency() + "KHZ"));
        info.add(new DeviceInfo("最小频率",CpuUtils.getMinFrequency() + "KHZ"));
        info.add(new DeviceInfo("当前频率",CpuUtils.getCurrentFrequency() + "KHZ"));
        DeviceDetailActivity.start(context,"手机CPU",info);
    }
    private void setupBanner(){
        // When ads are off, neither banner container is filled.
        if (AdState.adDisabled){
            return;
        }
        // In mode 2 the shared banner manager gets this activity and has its showing flag reset
        // before the banner is requested.
        if (AdState.adMode==2){
            BannerAdManager bannerAdManager = BannerAdManager.getInstance();
            bannerAdManager.setActivity(this);
            bannerAdManager.setShowing(false);
        }
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
    private void showBatteryInfo(){
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percent, for example
        // 85, which is shown without a percent sign.
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        //当前电池电量
        int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        ArrayList<DeviceInfo> infos = new ArrayList<>();
        infos.add(new DeviceInfo("电池健康",batteryHealth));
        infos.add(new DeviceInfo("电量",String.valueOf(capacity)));
        DeviceDetailActivity.start(context,"电池状态",infos);
    }
    private void showMemoryInfo(){
          // The labels treat element 0 as used memory and element 1 as available memory.
          String[] space = StorageUtils.getMemoryInfo(context);
         ArrayList<DeviceInfo> infos = new ArrayList<>();
        infos.add(new DeviceInfo("已用",space[0]));
        infos.add(new DeviceInfo("可用",space[1]));
        DeviceDetailActivity.start(context,"手机内存",infos);
    }
}

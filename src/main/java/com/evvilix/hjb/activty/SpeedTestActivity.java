/*
 * Measures download speed by streaming a fixed remote file on one thread while a second thread
 * samples the running rate once a second and posts it to the UI. The two threads share testInfo:
 * the download thread writes the byte count, total and rate, and the sampler reads them until the
 * count reaches the total. The running flag is set in onResume and cleared in onDestroy, and it
 * stops both loops. speedHandler shows the posted samples in the text views and resets the button
 * and animation when completion is posted.
 */
package com.evvilix.hjb.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evvilix.hjb.R;
import com.evvilix.hjb.ad.BaseActivity;
import com.evvilix.hjb.entity.Info;
import com.evvilix.hjb.entity.SpeedInfo;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class SpeedTestActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.btnTest)
    QMUIButton btnSpeed;
    @BindView(R.id.tvCurrSpeed)
    TextView tv_now_speed;
    @BindView(R.id.speed1)
    TextView tvSpeed1;
    @BindView(R.id.speed2)
    TextView tv_ave_speed;
    /**
     * Both worker threads poll this flag. Clearing it in onDestroy makes the download loop stop
     * reading and keeps the sampler from posting completion.
     */
    private boolean running;

    private Info testInfo;

    @BindView(R.id.ivSpeedAnim)
    View ivSpeedAnim;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Converts bytes per second to megabytes per second with two decimals; for example, 1,500,000
     * gives 1,500,000 / 1,048,576 = 1.43.
     */
    private String formatSpeed(double speed) {
        double MB = speed / 1024.0 / 1024.0;
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(MB);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void startSpeedAnim() {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        ivSpeedAnim.startAnimation(operatingAnim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_test;
    }

    @Override
    protected void initView() {
        topBar.m().setOnClickListener(this::onBackClick);
        topBar.q("网络测速");
        testInfo = new Info();
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        running = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        running = true;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread and may touch views that the worker threads must not.
     */
    private Handler speedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                SpeedInfo speedInfo = (SpeedInfo) msg.obj;
                tv_now_speed.setText(formatSpeed(speedInfo.getNowSpeed()));
                tvSpeed1.setText(formatSpeed(speedInfo.getNowSpeed()) + "MB/s");
                tv_ave_speed.setText(formatSpeed(speedInfo.getAveSpeed()) + "MB/s");

            }
            // Completion stops the rotation and resets the current-speed texts and the button, but
            // leaves the average text showing its last value.
            if (msg.what == 0x100) {
                ivSpeedAnim.clearAnimation();
                tv_now_speed.setText("0KB/S");
                tvSpeed1.setText("0KB/S");
                btnSpeed.setText("开始测试");
                btnSpeed.setEnabled(true);
            }
        }
    };


    public void speedTest(View view) {

        btnSpeed.setEnabled(false);
        btnSpeed.setText("测试中，结束前不可点击");
        startSpeedAnim();
        // totalByte starts at 1024 rather than 0. The sampler starts at the same time, sees 0 <
        // 1024 and enters its loop before the download thread has set the real length.
        testInfo.hadfinishByte = 0;
        testInfo.speed = 0;
        testInfo.totalByte = 1024;
        //启动两个线程，分别为下载线程和测速线程
        new DownloadThread().start();
        new SpeedSampleThread().start();
    }

    class DownloadThread extends Thread {
        @Override
        public void run() {

            InputStream in = null;
            try {
                URL url2 = new URL("https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4");
                URLConnection con = url2.openConnection();
                con.connect();
                // If the server sends no length the total stays open until the read ends.
                testInfo.totalByte = con.getContentLength() < 0 ? Long.MAX_VALUE : con.getContentLength();
                in = new BufferedInputStream(con.getInputStream());
                byte buffer[] = new byte[1024];
                int read;
                long start, curr;
                testInfo.hadfinishByte = 0;
                start = System.currentTimeMillis();
                while (running && (read = in.read(buffer)) != -1) {
                    curr = System.currentTimeMillis();
                    testInfo.hadfinishByte += read;
                    long time = (curr - start); //时间ms为单位
                    // The rate is bytes read so far over elapsed milliseconds, scaled to bytes per
                    // second; for example, 3,000,000 bytes after 2000 ms gives 1,500,000. The zero
                    // check skips reads that finish within the first millisecond.
                    if (time != 0)
                        testInfo.speed = testInfo.hadfinishByte / time * 1000;

                }

            } catch (Exception e) {
                Log.e("", "run: ", e);
            } finally {
                // The total becomes the bytes read, so the sampler ends and posts completion also
                // after an error or a short read.
                testInfo.totalByte = testInfo.hadfinishByte;
                try {
                    if (in != null) in.close();
                } catch (IOException e) {
                    Log.e("", "close: ", e);
                }
            }
        }
    }

    class SpeedSampleThread extends Thread {
        @Override
        public void run() {

            double ave_speed = 0;    //平均速度
            double speed_total = 0;
            double count = 0;
            try {

                // The loop runs until the download thread's finally block sets totalByte to the
                // bytes read, or until running is cleared.
                while (testInfo.hadfinishByte < testInfo.totalByte && running) {
                    Thread.sleep(1000);    //每隔1秒采样一次数据

                    speed_total += testInfo.speed;
                    count++;

                    // This is the mean of the one-second samples, not bytes over total time;
                    // samples of 1,000,000 and 2,000,000 average to 1,500,000.
                    ave_speed = speed_total / count;

                    Log.e("Test", "cur_speed:" + testInfo.speed + "KB/S ave_speed:" + ave_speed);
                    SpeedInfo speedInfo = new SpeedInfo();
                    speedInfo.setNowSpeed(testInfo.speed);
                    speedInfo.setAveSpeed(ave_speed);
                    Message message = new Message();
                    message.obj = speedInfo;
                    message.arg2 = (int) ave_speed;
                    message.what = 0x123;
                    speedHandler.sendMessage(message);

                }
                // Completion is posted only when the byte count equals the total set at the end of
                // the read and the activity is still running.
                if (testInfo.hadfinishByte == testInfo.totalByte && running) {
                    speedHandler.sendEmptyMessage(0x100);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

package cn.braretro.netflow.function.netflow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import resource.netflow.app.R;

import app.ui.base.BaseActivity;

import app.netflow.device.NetworkUtils2;

import app.annotation.BundleAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;

public class NetflowFakeEnhancedSignalActivity extends BaseActivity {
    private ValueAnimator animator;

    private int tickIndex = 0;
    private Runnable pendingTick;

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_fake_enhanced_signal;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle state) {
        long saved = MMKV.defaultMMKV().decodeLong("18cd61db2fc5e274", 0L);
        if ((System.currentTimeMillis() - saved) < 300000) {
            openSuccessPage(0);
            return;
        }

        List<ImageView> animImageList = new ArrayList<>();
        int nowSignalValue = new Random().nextInt(5) + 95;     // 95..99

        TextView infoTv = findViewById(R.id.infoTv);
        TextView statusTv = findViewById(R.id.statusTv);
        TextView tipTv = findViewById(R.id.tipTv);
        ImageView animIv = findViewById(R.id.animIv);

        statusTv.setText("WiFi优化中");
        tipTv.setText("增强过程中请勿做其他操作");
        animIv.setImageResource(R.drawable.netflow_icon_fake_enhanced_signal_start);

        // Whether connected to WiFi (network type 4)
        boolean isWifi = NetworkUtils2.getNetworkType(getApplicationContext()) == 4;

        // List
        List<String> titleList = new ArrayList<String>();
        List<String[]> itemList = new ArrayList<String[]>();
        if (isWifi) {
            titleList.add("WiFi检测");
            itemList.add(new String[]{
                    "优化WiFi连接引擎",
                    "优化无线网络多线程线路",
                    "过滤钓鱼WiFi",
                    "优化WiFi内存，减少网络丢包",
            });
        }
        titleList.add("网络优化");
        itemList.add(new String[]{"优化WiFi /3G /4G", "智能调整WAN模式", "优化主机/ DNS域服务器",});

        // all item count
        int allItemCount = 0;
        for (String[] items : itemList) {
            allItemCount += items.length;
        }

        // Loading animator
        animator = ValueAnimator.ofInt(0, nowSignalValue).setDuration(allItemCount * 500);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
             infoTv.setText(String.valueOf(value));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Animation animationRocket = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_enhanced_signal_rotate_anim);
                animIv.startAnimation(animationRocket);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (isGone()) {
                    return;
                }
                cancelViewAnimation(animIv);
                openSuccessPage(nowSignalValue);
            }
        });

        // loading view and item view
        LinearLayout parentLayout = findViewById(R.id.root);
        LayoutParams lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1));

        for (int i = 0; i < titleList.size(); i++) {
            String[] itemNameList = itemList.get(i);

            // title
            View titleView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.netflow_layout_fake_enhanced_signal_title, null);
            ((TextView) titleView.findViewById(R.id.titleTv)).setText(titleList.get(i));
            ((TextView) titleView.findViewById(R.id.infoTv)).setText(itemNameList.length + "项");
            parentLayout.addView(titleView, parentLayout.getChildCount());

            // line view
            View lineView = new View(getApplicationContext());
            lineView.setBackgroundColor(0xffe6e6e6);
            lineView.setLayoutParams(lineLayoutParams);
            parentLayout.addView(lineView);

            // item view
            for (int j = 0; j < itemNameList.length; j++) {
                View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.netflow_layout_fake_enhanced_signal_item, null);
                ((TextView) itemView.findViewById(R.id.titleTv)).setText(itemNameList[j]);
                ImageView animImageView = itemView.findViewById(R.id.animIv);
                animImageView.setImageResource(R.drawable.netflow_icon_fake_enhanced_signal_item_loading);
                animImageView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_enhanced_signal_rotate_anim));
                animImageList.add(animImageView);
                parentLayout.addView(itemView, parentLayout.getChildCount());

                View lineView2 = new View(getApplicationContext());
                lineView2.setBackgroundColor(0xffe6e6e6);
                parentLayout.addView(lineView2, lineLayoutParams);
            }

            View emptyView = new View(getApplicationContext());
            emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 10)));
            emptyView.setBackgroundColor(0xffefefef);
            parentLayout.addView(emptyView, parentLayout.getChildCount());
        }

        animator.start();

        // loading item icon
        pendingTick = () -> tickItem(animImageList, 500);
        handler.postDelayed(pendingTick, 500);

        QfqStatistics.create("wifi_boost_w").params("boost_even_w", "增强过程页展示").params("is_protect_w", false).send();
    }

    private void tickItem(List<ImageView> animImageList, int delayMs) {
        ImageView imageView = animImageList.get(tickIndex);
        cancelViewAnimation(imageView);
        imageView.setImageResource(R.drawable.netflow_icon_fake_enhanced_signal_item_finish);
        if (++tickIndex < animImageList.size()) {
            handler.postDelayed(pendingTick, delayMs);
        }
    }

    private void openSuccessPage(int score) {
        Intent intent = new Intent(getApplicationContext(), NetflowFakeEnhancedSignalSuccessActivity.class);        
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        if (score > 0) {
            intent.putExtra("score", score);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }
}

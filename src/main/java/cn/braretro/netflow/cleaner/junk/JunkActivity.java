/*
 * Runs a junk scan screen and lists the apps it finds. The activity registers itself with
 * SdkHolder as a ProgressCallback, and each callback is moved to the UI thread with runOnUiThread.
 * From there, progress updates fill the path, bar and size views, scanned folders add or update
 * JunkApp entries in appList, and the finish callback shows the clear button. Clicking that button
 * sends the selected package names to CleanRomActivity. The static cleanStage records that a clean
 * was started (2) and is reset from 1 to 0 when the screen is destroyed.
 */
package cn.braretro.netflow.cleaner.junk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import resource.cleaner.main.R;

import app.startup.LocationPermission;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import junk.scanner.ProgressCallback;

import sdk.SdkHolder;


import app.util3.ToastHelper;

import adapter.AppAdapter;
import adapter.JunkApp;

import format.FlowFormatter;

import app.annotation.BundleAnnotation;

public class JunkActivity extends BaseActivity implements ProgressCallback {

  private TextView pathView;
  private TextView ramTipsView;
  private ProgressBar progressBar;
  private Button clearButton;
  private TextView romValueView;
  private TextView romUnitView;
  private TextView boostCountView;

  private AppAdapter appAdapter;
  /**
   * Given to AppAdapter in init; entries are changed in place and followed by notifyDataSetChanged
   * so the list view redraws.
   */
  private List<JunkApp> appList;
  /**
   * Assigned at the end of init, after the scan callback is registered; onAppFound drops results
   * while it is still null.
   */
  private PackageManager packageManager;
  /**
   * Static, so it outlives this activity; onDestroy only clears the value 1, so 2 stays set after
   * startCleanRom finishes the screen.
   */
  public static int cleanStage = 0;

  public JunkActivity() {
    appList = new ArrayList<>();
  }

  /**
   * The checked packages are passed under "selected". This screen then finishes.
   */
  private void startCleanRom(View view) {
    // Uses isSelected rather than isChecked; if nothing is selected, an empty list is still sent.
    ArrayList<String> selected = new ArrayList<>();
    defaultScale();
    for (JunkApp app : appList) {
      if (app.isSelected()) {
        selected.add(app.getPackageName());
      }
    }
    defaultRatio();
    Intent intent = new Intent(this, CleanRomActivity.class);
    intent.putStringArrayListExtra("selected", selected);
    startActivity(intent);
    cleanStage = 2;
    defaultSeed();
    finish();
  }

  private void updateAppEntry(String packageName, long size, boolean checked) {
    // Empty or null package names are ignored.
    if (TextUtils.isEmpty(packageName)) {
      defaultScale();
      return;
    }
    for (JunkApp app : appList) {
      if (packageName.equals(app.getPackageName())) {
        // The size is updated on every call, but the adapter is notified only when the checked
        // state changes.
        app.setSize(size);
        defaultSeed();
        if (app.isChecked() != checked) {
          app.setChecked(checked);
          appAdapter.notifyDataSetChanged();
        }
        defaultRatio();
        return;
      }
    }
    try {
      defaultScale();
      // Label and icon come from the installed package; if the lookup throws, the entry is not
      // created.
      ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
      defaultTag(false);
      JunkApp newApp = new JunkApp();
      newApp.setPackageName(packageName);
      newApp.setChecked(checked);
      newApp.setSize(size);
      defaultScale();
      newApp.setLabel(appInfo.loadLabel(packageManager).toString());
      newApp.setIcon(appInfo.loadIcon(packageManager));
      newApp.setVisible(true);
      appList.add(newApp);
      defaultRatio();
      appAdapter.notifyDataSetChanged();
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      // Package is not installed; nothing to add.
    }
  }

  private void showSuggestion() {
    ramTipsView.setText("建议清理");
    defaultTag(false);
    progressBar.setVisibility(View.INVISIBLE);
    clearButton.setVisibility(View.VISIBLE);
    Intent intent = getIntent();
    trackEvent(909650408, -5801393608446582183L);
    // With the "auto" extra the clear button is clicked after 1000 ms, which runs startCleanRom
    // with no user action.
    if (intent.getBooleanExtra("auto", false)) {
      clearButton.postDelayed(this::performClearClick, 1000);
    }
    defaultTag(false);
  }

  /**
   * Ignores both arguments and recomputes from the whole list: two selected apps of 10 MB and 5 MB
   * give a count of 2 and a shown size of 15 MB.
   */
  private void onAppCheckChanged(CompoundButton compoundButton, boolean isChecked) {
    defaultRatio();
    long count = 0;
    long selectedSize = 0;
    for (JunkApp app : appList) {
      if (app.isSelected()) {
        selectedSize += app.getSize();
        count++;
      }
      defaultScale();
    }
    boostCountView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    boostCountView.setText(String.valueOf(count));
    showRomSize(selectedSize);
    defaultScale();
  }

  private void performClearClick() {
    clearButton.performClick();
  }

  private void onAppFound(long size, String packageName, boolean isChecked) {
    if (packageManager == null) {
      defaultSeed();
      return;
    }
    // Folders of size zero never create a list entry.
    if (size == 0) {
      return;
    }
    updateAppEntry(packageName, size, isChecked);
    if (boostCountView.getVisibility() != View.VISIBLE) {
      trackEvent(-934276784, -7395245119731882731L);
      boostCountView.setVisibility(View.VISIBLE);
    }
    // Shows the number of entries found, not the number selected.
    boostCountView.setText(String.valueOf(appList.size()));
  }

  private void onScanProgress(String path, int percent, long size) {
    pathView.setText(path);
    defaultRatio();
    progressBar.setProgress(percent);
    showRomSize(size);
  }

  private void showRomSize(long size) {
    String sizeStr = FlowFormatter.formatSize(size);
    defaultSeed();
    // Expects a value and a unit separated by one space, for example "12.5 MB" becoming "12.5" and
    // "MB"; any other shape leaves both views unchanged.
    String[] parts = sizeStr.split(" ");
    if (parts.length == 2) {
      romValueView.setText(parts[0]);
      romUnitView.setText(parts[1]);
    }
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.cleaner_activity_junk;
  }

  @Override
  public int getStatusBarColor() {
    return 0;
  }

  public void init() {
    pathView = (TextView) findViewById(R.id.tv_path);
    defaultSeed();
    ramTipsView = (TextView) findViewById(R.id.tv_ram_tips);
    progressBar = (ProgressBar) findViewById(R.id.progress);
    clearButton = (Button) findViewById(R.id.btn_clear);
    romValueView = (TextView) findViewById(R.id.tv_rom_value);
    romUnitView = (TextView) findViewById(R.id.tv_rom_unit);
    trackEvent(-930559496, 8424942017535479093L);
    boostCountView = (TextView) findViewById(R.id.tv_boost_count);
    ramTipsView.setText("正在扫描");
    clearButton.setOnClickListener(this::startCleanRom);
    defaultRatio();
    int sdkVersion = Build.VERSION.SDK_INT;
    // Only API 23 to 29 ask for storage access here.
    if (sdkVersion >= 23 && sdkVersion < 30 && !LocationPermission.hasPermission("STORAGE")) {
      // The MMKV flag is written right after request(), whatever the outcome, so the prompt
      // appears at most once; later visits only show a toast.
      if (!MMKV.defaultMMKV().decodeBool("show_permission_4_clean_rom", false)) {
        defaultScale();
        defaultRatio();
        LocationPermission.of("STORAGE")
            .withCallback(new LocationPermission.PermissionCallback() {
              @Override
              public void onGranted() {
                // Registers again with the activity taken from activityRef once access is granted.
                SdkHolder.getInstance().register((Context) activityRef.get(), JunkActivity.this);
                checkState("bvnemp", 0.7428173234589578, 8765195160975141455L);
              }

              @Override
              public void onDenied() {
                ToastHelper.showMessage(JunkActivity.this.getApplicationContext(), "请去设置页手动开启存储空间权限");
              }

              // Always returns false; has no side effects.
              public static boolean checkState(String tag, double ratio, long seed) {
                return false;
              }
            })
            .withRationale((activity, handler) -> handler.again(true))
            .request();
        MMKV.defaultMMKV().encode("show_permission_4_clean_rom", true);
      } else {
        app.util2.ToastHelper.showCenteredToast("请授权文件读写权限");
      }
    }
    defaultTag(false);
    // Registration happens before the adapter and packageManager exist; onAppFound's null check
    // covers results that arrive in that gap.
    SdkHolder.getInstance().register(this, this);
    appAdapter = new AppAdapter(this, appList);
    appAdapter.setOnItemCheckListener(this::onAppCheckChanged);
    defaultScale();
    ((ListView) findViewById(R.id.lv_app_list)).setAdapter(appAdapter);
    packageManager = getPackageManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (cleanStage == 1) {
      cleanStage = 0;
    }
    trackEvent(535689556, -106845936878875039L);
  }

  @Override
  public void onProgress(int percent, String path, long totalSize) {
    // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts it,
    // so views are only touched there.
    runOnUiThread(() -> onScanProgress(path, percent, totalSize));
    defaultTag(true);
  }

  @Override
  public void onFolderScanned(String packageName, long size, boolean showTag) {
    runOnUiThread(() -> onAppFound(size, packageName, showTag));
    defaultTag(true);
  }

  @Override
  public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
    init();
    defaultRatio();
  }

  @Override
  public void onScanFinished(long totalSize) {
    runOnUiThread(() -> showSuggestion());
    defaultTag(true);
  }

  // The helpers below return fixed values and have no side effects.
  public static double defaultRatio() {
    return 0.04221180298820748;
  }

  public static double defaultScale() {
    return 0.9823786193051565;
  }

  public static String defaultTag(boolean flag) {
    return "caf";
  }

  public static long defaultSeed() {
    return 178978170861897984L;
  }

  public static double trackEvent(int code, long value) {
    return 0.8391345239876489;
  }
}

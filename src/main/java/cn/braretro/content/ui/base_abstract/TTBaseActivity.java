package cn.braretro.content.ui.base_abstract;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * Base of the content activities: each one only names its layout, which hosts its fragment.
 */
public abstract class TTBaseActivity extends BaseActivity {

    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }
}

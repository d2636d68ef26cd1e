package vch.qqf.common.base;

import app.ui.base.BaseFragment;

/**
 * Base of the module pages: the app's own fragment base (layout from getContentLayoutId, visibility
 * through onFragmentVisible, findViewById on the page).
 */
public abstract class QfqBaseFragment extends BaseFragment {
}

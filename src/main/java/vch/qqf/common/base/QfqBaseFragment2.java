package vch.qqf.common.base;

import app.ui.base.BaseFragment;

/**
 * Base of the content pages; same contract as {@link QfqBaseFragment}.
 */
public abstract class QfqBaseFragment2 extends BaseFragment {
}

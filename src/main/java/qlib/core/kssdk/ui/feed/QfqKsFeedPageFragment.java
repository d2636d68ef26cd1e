package qlib.core.kssdk.ui.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import ad.kuaishou.KsPageLoader;

/**
 * Kuaishou feed page for the content id in argument "elsaTraId": the SDK's page fragment is put into
 * this fragment; without the SDK the page stays empty.
 */
public class QfqKsFeedPageFragment extends Fragment {

    private FrameLayout container;
    // one id for the fragment's life, so the SDK's page finds its container again when the view is made again
    private final int containerId = View.generateViewId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        container.setId(containerId);
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long elsaTraId = getArguments() == null ? 0 : getArguments().getLong("elsaTraId");
        KsFeedPage feedPage = KsPageLoader.getInstance().loadFeedPage(new KsScene.Builder(elsaTraId).build());
        if (feedPage != null && feedPage.getFragment() != null) {
            getChildFragmentManager().beginTransaction().replace(container.getId(), feedPage.getFragment()).commitAllowingStateLoss();
        }
    }
}

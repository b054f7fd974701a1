// Stand-in for the Pangle short-drama SDK: a player widget hosted as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void destroy();
}

// Stand-in for the Pangle short-drama SDK: an embeddable view element (drama card).
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}

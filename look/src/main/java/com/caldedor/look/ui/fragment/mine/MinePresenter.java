/*
 * The presenter for the mine screen; it adds nothing to BasePresenter.
 */
package com.caldedor.look.ui.fragment.mine;

import com.ck.basemodel.base.BasePresenter;

public class MinePresenter extends BasePresenter<IMineView> {
}

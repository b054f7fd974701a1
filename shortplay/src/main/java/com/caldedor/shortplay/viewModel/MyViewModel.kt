/*
 * Holds no state or behaviour of its own; it only extends BaseViewModel.
 */
package com.caldedor.shortplay.viewModel

import com.caldedor.basemodel.base.BaseViewModel

class MyViewModel : BaseViewModel() {

}

/*
 * Pages through all dramas and saves the next page number in SPUtils under SpConstant.dramaNum. A
 * new instance therefore resumes where the last one stopped. Each request builds its own list, so
 * the LiveData only ever holds the items from that single page.
 */
package com.caldedor.shortplay.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.basemodel.constant.SpConstant

class DramaListViewModel : BaseViewModel() {
    private var pageNum = 1

    val dpDramaLiveData = MutableLiveData<List<DPDrama>>()

    init {
        // Defaults to page 1 when nothing is stored.
        pageNum = SPUtils.getInstance().getInt(SpConstant.dramaNum, 1)

    }

    fun requestAllDrama(isRefresh: Boolean = false) {
        if (isRefresh) {
            // Only the in-memory value is reset; the stored number is overwritten after the next
            // success.
            pageNum = 1

        }
        val dramaList: MutableList<DPDrama> = ArrayList()
        DPSdk.factory().requestAllDrama(
            pageNum,
            20,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, info: Map<String, Any>?) {
                    if (dramas != null) {
                        if (pageNum == 1) {
                            dramaList.clear()
                        }
                        dramaList.addAll(dramas)
                        dpDramaLiveData.value = dramaList
                        // Example: page 3 succeeds, so 4 is saved. A null result neither publishes
                        // anything nor moves the page.
                        pageNum++
                        SPUtils.getInstance().put(SpConstant.dramaNum, pageNum)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Log.d("TAG", "onError: ")
                    // On error the page stays the same and an empty list is published.
                    dpDramaLiveData.value = dramaList
                }
            })
    }


}

/*
 * Loads a paged drama list for one category and publishes all pages loaded so far. getDPDrama
 * stores the category and calls one of two loaders. loadMore moves to the next page and reuses the
 * stored category. Each success appends to listData. On error the page number steps back, so the
 * next loadMore asks for the same page again.
 */
package com.caldedor.shortplay.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.caldedor.basemodel.base.BaseViewModel

class DramaHomeViewModel: BaseViewModel() {
    private var pageNum = 1

    private val pageSize = 20
    val dramaLiveData = MutableLiveData<List<DPDrama>>()

    /**
     * Read-only view of listData; the LiveData value is this same instance, not a copy.
     */
    val list: List<DPDrama> get() = listData

    private val listData: ArrayList<DPDrama> = arrayListOf()

    private var category = ""

    /**
     * Example: on page 1, loadMore asks for page 2 with the stored category and appends the
     * results. Before any getDPDrama call the category is "", which takes the by-category path.
     */
    fun loadMore() {
        val iPage = pageNum + 1
        pageNum = iPage
        Log.d("DramaRecommendFragment", "loadMore:$iPage ")
        getDPDrama(category,false)
    }

    fun getDPDrama(category: String,isRefresh:Boolean=false){
        this.category = category
        // A refresh goes back to page 1 and drops the items already loaded before the request is
        // sent.
        if (isRefresh){
            pageNum = 1
            listData.clear()
        }
        // Only this exact label uses the all-dramas feed; every other value is sent as a category.
        if (category=="推荐"){
            getAll()
        }else{
            getByCategory(category)
        }

    }

    private fun getAll(){
        DPSdk.factory().requestAllDrama(pageNum,pageSize,object : IDPWidgetFactory.DramaCallback{
            override fun onSuccess(dramas: MutableList<out DPDrama>?, extra: MutableMap<String, Any>?) {
                // A null result appends nothing, but the unchanged list is still published.
                dramas?.let { listData.addAll(it) }
                dramaLiveData.value = list
            }

            override fun onError(code: Int, msg: String?) {
                Log.d("TAG", "onError: ")
                // Example: page 2 fails and pageNum goes back to 1; maxOf keeps it at 1 when page
                // 1 itself fails.
                pageNum = maxOf(1, pageNum - 1)
                dramaLiveData.value = list
            }
        })
    }

    private fun getByCategory(category: String){
        DPSdk.factory().requestDramaByCategory(category,pageNum,pageSize,object : IDPWidgetFactory.DramaCallback{
            override fun onSuccess(dramas: MutableList<out DPDrama>?, extra: MutableMap<String, Any>?) {
                dramas?.let { listData.addAll(it) }
                dramaLiveData.value = list
            }

            override fun onError(code: Int, msg: String?) {
                pageNum = maxOf(1, pageNum - 1)
                dramaLiveData.value = list
            }
        })
    }
}

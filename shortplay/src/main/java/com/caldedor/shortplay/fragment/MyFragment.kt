/*
 * Shows the "my" tab. Two rows each open WebViewActivity with a URL from UrlConfig and a page
 * title: the user agreement and the privacy policy. newInstance stores a string under "aa", which
 * onCreate only logs.
 */
package com.caldedor.shortplay.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldedor.basemodel.base.BaseMVVMFragment
import com.caldedor.basemodel.net.UrlConfig
import com.caldedor.shortplay.activity.WebViewActivity
import com.caldedor.shortplay.databinding.FragmentMyBinding
import com.caldedor.shortplay.viewModel.MyViewModel

class MyFragment : BaseMVVMFragment<MyViewModel,FragmentMyBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            MyFragment().apply {
                arguments = Bundle().apply {
                    putString("aa", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the "aa" argument, or null when the fragment was created without arguments.
        Log.d("TAG","onCreate: ${arguments?.getString("aa")}")
    }
    override fun initView() {
        binding.sbAgreement.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is set on both intents. Each passes its target through the
            // "url" and "webTitle" extras that WebViewActivity reads.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", UrlConfig.getchatTerms())
            // The title reads "User Agreement".
            intent.putExtra("webTitle", "用户协议")
            startActivity(intent)
        }
        binding.sbPrivacy.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", UrlConfig.getPrivacy())
            // The title reads "Privacy Policy".
            intent.putExtra("webTitle", "隐私政策")
            startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyBinding {
        return FragmentMyBinding.inflate(inflater)
    }

}

/*
 * Fragment that shows a vertical RecyclerView backed by RecycleCashAdapter, built from the
 * fragment's context during widget setup; initData and every request and toast callback do
 * nothing.
 */
package com.minotec.buybalpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.minotec.buybalpay.adapter.RecycleCashAdapter
import com.minotec.buybalpay.base.newframe.NewBaseFragment
import com.minotec.buybalpay.viewmodel.CashCounterViewmodel
import com.minotec.buybalpay.xiaoer.databinding.FragmentCashcounterBinding

class CashCounterFragment : NewBaseFragment<CashCounterViewmodel, FragmentCashcounterBinding>() {
    var cashAdapter: RecycleCashAdapter? = null
    override fun getViewBindind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCashcounterBinding {
        // The view is inflated unattached (false), leaving its placement in container to the
        // caller.
        return FragmentCashcounterBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun initWidgetAciotns(savedInstanceState: Bundle?) {
        // With no context the adapter stays null and the list is given no adapter.
        cashAdapter = context?.let {
            RecycleCashAdapter(it)
        }
        bindinglayout.cashcounterRcv.adapter = cashAdapter
        (bindinglayout).cashcounterRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Loading, failure and toast hooks are no-ops here.
     */
    override fun startRquestOpration(message: String?) {

    }

    override fun endRquestOpration() {

    }

    override fun requestFail(message: String?) {

    }

    override fun showToast(message: String?) {

    }
}

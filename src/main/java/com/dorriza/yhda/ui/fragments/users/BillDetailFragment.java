/*
 * Shows two bill summary groups in a vertical RecyclerView. onCreateView only inflates the
 * binding; onViewCreated then runs setupList, which needs binding.recyclerView to exist.
 */
package com.dorriza.yhda.ui.fragments.users;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.BillDetailFragmentBinding;
import com.dorriza.yhda.model.BillGroup;
import com.dorriza.yhda.ui.order.bill.BillAdapter;
import com.dorriza.yhda.util.WalletConfig;

import java.util.ArrayList;

public class BillDetailFragment extends BaseFragment {

    public static BillDetailFragment newInstance() {
        return new BillDetailFragment();
    }


    public BillDetailFragmentBinding binding;
    private ArrayList<BillGroup> bills = new ArrayList<>();
    private BillAdapter billAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    private void setupList() {
        // Clearing first keeps a recreated view from doubling the groups; each group pairs a label
        // and a fixed yen total with its records from WalletConfig.
        bills.clear();
        bills.add(new BillGroup("收入总计:", "\u00a521000", WalletConfig.getRecordItems()));
        bills.add(new BillGroup("支出总计:", "\u00a511000", WalletConfig.getOutRecordItems()));
        System.out.print("bills size ->" + bills.size());

        // Each setup builds a new BillAdapter over the list and replaces whatever adapter the
        // RecyclerView held.
        billAdapter = new BillAdapter(bills);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(billAdapter);
        billAdapter.notifyDataSetChanged();
    }
}

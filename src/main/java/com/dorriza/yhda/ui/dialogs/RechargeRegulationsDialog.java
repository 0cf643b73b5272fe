package com.dorriza.yhda.ui.dialogs;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.DialogRechargeRegulationsBinding;
import com.dorriza.yhda.ui.nearby.NearbyPagerAdapter;
import com.dorriza.yhda.ui.fragments.info.RegulationFragment;
import com.dorriza.yhda.util.WalletConfig;

import java.util.ArrayList;

/**
 * Shows full-screen regulation pages in tabs, one or two depending on the types requested.
 * newInstance turns its arguments into TYPE_FIRST and/or TYPE_SECOND in the shared selectedTypes
 * list and also keeps the raw values in the arguments. onCreateView rebuilds the list from those
 * arguments, derives tab titles from WalletConfig's points rules, then adds one RegulationFragment
 * per title to the pager. Tab taps drive the pager, and confirm calls the OnConfirmListener before
 * dismissing.
 */
public class RechargeRegulationsDialog extends DialogFragment {

    public static final int TYPE_FIRST = 3;
    public static final int TYPE_SECOND = 4;
    public static final int TYPE_THIRD = 8;
    /**
     * Static, so it is shared by all instances. Each newInstance call overwrites it; each dialog
     * restores its own types from its arguments when its view is created.
     */
    private static ArrayList<Integer> selectedTypes = new ArrayList<>();
    private static final String ARG_TYPES = "selected_types";
    private DialogRechargeRegulationsBinding binding;
    private NearbyPagerAdapter pagerAdapter;

    private OnConfirmListener confirmListener;
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Call this before showing: the types are stored statically and in the arguments.
     */
    public static RechargeRegulationsDialog newInstance(int ...types) {
        // Example: newInstance() gives [TYPE_FIRST, TYPE_SECOND], newInstance(1) gives
        // [TYPE_FIRST] and newInstance(2) gives [TYPE_SECOND].
        setSelectedTypes(types);
        RechargeRegulationsDialog dialog = new RechargeRegulationsDialog();
        Bundle args = new Bundle();
        args.putIntArray(ARG_TYPES, types);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recharge_regulations, container, true);
        binding.setDialog(new RechargeClickHandler());
        pagerAdapter = new NearbyPagerAdapter(getChildFragmentManager());
        Bundle args = getArguments();
        // An empty array is non-null, so it reaches setSelectedTypes and selects both types.
        if (args != null && args.getIntArray(ARG_TYPES) != null) {
            setSelectedTypes(args.getIntArray(ARG_TYPES));
        }
        // Must run before setupTabs, which creates one tab for each entry added to tabTitles here.
        applyWindowParams();
        setupTabs();
        return binding.getRoot();
    }

    private void applyWindowParams() {
        ArrayList<String> pointsRules = WalletConfig.getPointsRules();

        // With two types, every points rule becomes a tab title and the single-page text view is
        // hidden. With one type, that view is shown and the title is rule 0 for TYPE_FIRST and
        // rule 1 otherwise.
        if (selectedTypes.size() == 2) {
            tabTitles.addAll(pointsRules);
            binding.textView.setVisibility(View.GONE);
        } else {
            binding.textView.setVisibility(View.VISIBLE);

            if (selectedTypes.get(0) == TYPE_FIRST) {
                tabTitles.add(pointsRules.get(0));
            } else
            {
                tabTitles.add(pointsRules.get(1));
            }
        }
    }

    private void setupTabs() {

        for (int i = 0; i < tabTitles.size(); i++) {

            RegulationFragment fragment = RegulationFragment.newInstance();
            // Titles and types are matched by index, so tab i shows the regulation for the entry
            // of selectedTypes at index i.
            fragment.setType(selectedTypes.get(i));
            pagerAdapter.getFragments().add(fragment);

            TabLayout.Tab tab = binding.tabLayout.newTab().setText(tabTitles.get(i));
            binding.tabLayout.addTab(tab);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Passing false switches pages without the scroll animation.
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setNoScroll(true);
    }

    /**
     * Only the first value is inspected, and it is compared with 1, not with the TYPE constants: 1
     * selects TYPE_FIRST and any other value selects TYPE_SECOND.
     */
    public static void setSelectedTypes(int ...type) {
        // Clearing first makes each call replace the shared list instead of adding to it.
        selectedTypes.clear();
        if (type.length == 0) {
            selectedTypes.add(TYPE_FIRST);
            selectedTypes.add(TYPE_SECOND);
        } else if (type[0] == 1) {
            selectedTypes.add(TYPE_FIRST);
        } else {
            selectedTypes.add(TYPE_SECOND);
        }
    }

    public class RechargeClickHandler {

        public void onCloseClick(View view) {
            dismiss();
        }

        public void onConfirmClick(View view) {

            if (confirmListener != null) {
                // The listener is called before dismiss; without one, confirm just closes the
                // dialog.
                confirmListener.onConfirm();
            }

            dismiss();
        }

    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A match-parent size with a transparent window background lets the layout fill the
            // screen and draw its own backdrop.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public RechargeRegulationsDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}

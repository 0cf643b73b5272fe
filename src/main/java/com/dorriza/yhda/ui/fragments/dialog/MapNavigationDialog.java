/*
 * Offers navigation to a stored point through one of two external map apps, which the user picks
 * from a BaseDialog. newInstance packs latitude, longitude and a place name into the arguments.
 * bindClickListeners reads them once and captures them in the click listeners. Each map listener
 * dismisses the dialog, checks through MapNavigator that the chosen app is installed, and then
 * either launches navigation or shows a toast.
 */
package com.dorriza.yhda.ui.fragments.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.dialogs.BaseDialog;
import com.dorriza.yhda.util.MapNavigator;

public class MapNavigationDialog extends BaseDialog {

    /**
     * Package names passed to MapNavigator.isAppInstalled to test whether each map app is present.
     */
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";


    /**
     * This factory fills the arguments Bundle with the keys that bindClickListeners reads.
     */
    public static MapNavigationDialog newInstance(double lat, double lng, String name){
        Bundle args = new Bundle();
        args.putDouble("lat",lat);
        args.putDouble("lng",lng);
        args.putString("poi_name",name);
        MapNavigationDialog fragment = new MapNavigationDialog();
        fragment.setArguments(args);
        return fragment;
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_dialog, container, false);
        bindClickListeners(root);
        return root;
    }

    private void bindClickListeners(View root) {

        Bundle args = getArguments();
        // Without arguments an empty Bundle is used, so lat and lng fall back to 0.0 and poiName
        // to null.
        if(args ==null ){
            args = new Bundle();
        }
        final double lat = args.getDouble("lat");
        final double lng = args.getDouble("lng");
        final String poiName = args.getString("poi_name");

        root.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        root.findViewById(R.id.tvGaodeMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first in either outcome, so a missing app leaves only
                // the toast.
                dismiss();
                if(!MapNavigator.isAppInstalled(getContext(),AMAP_PACKAGE)){
                    ToastUtils.show(getContext(),"请先安装高德地图");
                }else{
                    MapNavigator.openAmapNavigation(getContext(),lat,lng,poiName);
                }
            }
        });

        root.findViewById(R.id.tvBaiduMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(!MapNavigator.isAppInstalled(getContext(),BAIDU_PACKAGE)){
                    ToastUtils.show(getContext(),"请先安装百度地图");
                }else{
                    // Unlike the AMAP path, this call receives no place name.
                    MapNavigator.openBaiduNavigation(getContext(),lat,lng);
                }
            }
        });
    }
}

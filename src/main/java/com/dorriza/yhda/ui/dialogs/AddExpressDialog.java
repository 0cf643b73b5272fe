/*
 * Shows one add dialog whose title, hints and second input vary with the type passed to
 * newInstance. The type travels in the arguments and is copied into a DataHandler on each
 * onCreate. applyTypeHints then fills the handler's observable fields, and the layout binds to the
 * handler and to an ExpressClickHandler for cancel and submit. The handler is written to saved
 * state and read back on recreation, so its bound fields survive it.
 */
package com.dorriza.yhda.ui.dialogs;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.AddExpressDialogBinding;

import org.parceler.Parcel;

/**
 * 添加快递的弹窗
 * 分为添加快递公司,增加单品规格和添加产品分类
 * <p>
 * 差异是提供了 标题 hint 内容hint 还有是否显示额外的输入框
 * <p>
 */

public class AddExpressDialog extends BaseDialog {

    public static final int TYPE_COMPANY = 0;
    public static final int TYPE_SPEC = 1;

    public static final int TYPE_CATEGORY = 2;

    public static final int TYPE_NONE= -1;


    private DataHandler data;

    /**
     * The type is the only argument; passing TYPE_NONE makes onCreate dismiss the dialog.
     */
    public static AddExpressDialog newInstance(int type) {

        AddExpressDialog dialog = new AddExpressDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("ADD_TYPE", type);
        dialog.setArguments(bundle);
        return dialog;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so that data exists when the rest of this method uses it;
        // ParcelBundles supplies the handler, taken from saved state when there is one.
        data = ParcelBundles.getFromBundle(savedInstanceState,DataHandler.class);
        super.onCreate(savedInstanceState);

        // The type is always taken from the arguments, overwriting any restored value; -1 is both
        // TYPE_NONE and the default when the key is absent.
        data.type = getArguments().getInt("ADD_TYPE", -1);
        if(data.type == -1)
        {
            (Toast.makeText(getContext(),"请重新打开",Toast.LENGTH_SHORT)).show();
            // dismiss does not end this method, so applyTypeHints still runs with -1, which
            // matches no case and leaves the fields unchanged.
            this.dismiss();
        }
        //初始化提示文本
        applyTypeHints(data.type);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the whole handler, including hints and title, so the bound fields come back with
        // their current values.
        ParcelBundles.putToBundle(outState,data);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AddExpressDialogBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_add_expres, container, true);
        dialogBinding.setDataHandler(data);
        dialogBinding.setClickHandler(new ExpressClickHandler());
        return dialogBinding.getRoot();
    }



    public class ExpressClickHandler {

        public void onCancelClick(View view) {
            AddExpressDialog.this.dismiss();
        }

        public void onSubmitClick(View view) {
            applyWindowParams();
        }

    }

    /**
     * 初始化提示内容
     * @param type 添加项目的类型
     */
    private void applyTypeHints(int type) {

        // Example: TYPE_CATEGORY sets only the parent hint and the title, and hides the second
        // field by setting showSubText to false, so childTextHint stays empty. The other two types
        // keep showSubText at its default of true.
        switch (type) {
            case TYPE_COMPANY:  //公司
                data.parentTextHint.set("请输入公司名称");
                data.childTextHint.set("请输入快递费用");
                data.title.set("添加快递公司");
                break;
            case TYPE_SPEC:  //规格
                data.parentTextHint.set("请输入规格名称");
                data.childTextHint.set("请输入单品价格");
                data.title.set("增加单品规格");
                break;
            case TYPE_CATEGORY:  //产品分类
                data.parentTextHint.set("请输入分类名称");
                data.showSubText.set(false); //只显示一个框
                data.title.set("添加新的分类");
                break;
        }
    }


    private void applyWindowParams() {

        switch (data.type) {
            default:
                break;
        }
    }



    /**
     * The fields are public and non-final so the Parcel wrapper can read and assign them directly.
     */
    @Parcel
    public static class DataHandler
    {

        //父标题提示
        public ObservableField<String> parentTextHint = new ObservableField<>();

        //子标题提示
        public ObservableField<String> childTextHint = new ObservableField<>();

        //标题
        public ObservableField<String> title = new ObservableField<>();

        //是否显示子标题栏
        public ObservableField<Boolean> showSubText = new ObservableField<>(true);

        //添加项目的类型,拷贝到本dialog
        public int type;
    }
}

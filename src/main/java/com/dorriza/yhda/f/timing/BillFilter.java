/*
 * Keeps the bill-list filter choice for three bill categories in static state that the whole
 * process shares, so every screen that reads it sees the same choice. init builds one FilterItem
 * per row of the parallel typeNames and typeValues tables, keyed 0 to 2, and must run before
 * select, getValue or refresh. The public methods take a category numbered from 1 and subtract one
 * to reach its key. Each selection and each refresh calls onQueryParamsChange on every registered
 * QueryListener.
 */
package com.dorriza.yhda.f.timing;

import android.support.v4.util.SparseArrayCompat;

import com.dorriza.yhda.model.Brand;

import java.util.ArrayList;
import java.util.Arrays;

public class BillFilter {

    /**
     * One category's choice: names and values are parallel arrays, and selected is either an index
     * into both or UNSELECTED.
     */
    public static class FilterItem{
        public static final int UNSELECTED =-1;
        public String []names;
        public String []values;
        public String defaultValue;
        private int selected = UNSELECTED;
        /**
         * Only the upper bound is checked, so any index below names.length is stored before all
         * listeners of the outer class are notified.
         */
        public void select(int type){
            if(type>=names.length)throw new RuntimeException("数组越界");
            selected=type;
            notifyListeners();
        }
        /**
         * Clears the choice without notifying anyone; refresh sends a single notification after
         * resetting every item.
         */
        public void reset(){
            selected = UNSELECTED;
        }
        /**
         * With nothing chosen this returns defaultValue, not values[0]; for key 0 that is "1"
         * rather than "0".
         */
        public String getValue(){
            return (selected ==UNSELECTED)?defaultValue:values[selected];
        }

        public String selectValue(int type){
            select(type);
            return getValue();
        }
    }


    private static final SparseArrayCompat<FilterItem> items = new SparseArrayCompat<>();
    /**
     * Listeners stay referenced here until removeListener or clearListeners drops them.
     */
    private static final ArrayList<QueryListener> listeners = new ArrayList<>();
    private static  final String [][] typeNames = {{"全部账单","充值","退款到账","账户转入","红包","转账","线下消费","商城消费"},
            {"全部账单","线下收入","商城收入","提现","退款","账户转出"},
            {"全部账单","推荐奖励","提现","转到零钱"}};
    /**
     * Holds the same codes and labels as typeValues and typeNames, paired as Brand objects;
     * getOptions copies a row, so changing the returned list leaves this table unchanged.
     */
    public static final Brand [][] options ={
            {new Brand("0","全部账单"),
                    new Brand("1","充值"),
                    new Brand("2","退款到账"),
                    new Brand("3","账户转入"),
                    new Brand("5","红包"),
                    new Brand("6","转账"),
                    new Brand("12","线下消费"),
                    new Brand("15","商城消费")},
            {
                    new Brand("0","全部账单"),
                    new Brand("1","线下收入"),
                    new Brand("3","商城收入"),
                    new Brand("12","提现"),
                    new Brand("13","退款"),
                    new Brand("14","账户转出")
            },
            {
                    new Brand("0","全部账单"),
                    new Brand("1","推荐奖励"),
                    new Brand("13","提现"),
                    new Brand("44","转到零钱")
            }};
    /**
     * Indexed by key like typeNames; gives each item's value while nothing is selected.
     */
    private static final String[] defaultIndexes={"1","1","2"};
    private static  final String [][] typeValues ={{"0","1","2","3","5","6","12","15"},
            {"0","1","3","12","13","14"},
            {"0","1","13","44"}};

    public static void init(){
        for (int type = 0;type<typeNames.length;type++){
            items.put(type,createItem(type));
        }
    }

    private static FilterItem createItem(int type){
        FilterItem item = new FilterItem();
        item.names = typeNames[type];
        item.values = typeValues[type];
        item.defaultValue=defaultIndexes[type];
        return item;
    }

    // types passed in from outside start at 1
    public static void select(int type,int index){
        // Category 1 maps to key 0; a key that init never added makes get return null, and the
        // call throws.
        items.get(type-1).select(index);
    }

    public static ArrayList<Brand> getOptions(int type){
        return new ArrayList<>(Arrays.asList(options[type-1]));
    }

    public static ArrayList<String> getNames(int type){
        // With three items, any category above 3 is rejected here before the table is read.
        if((type-1)>items.size()-1)throw new RuntimeException("数据越界");
        return toList(typeNames[type-1]);
    }

    private static ArrayList<String> toList(String [] names){
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0;i<names.length;i++){
            arrayList.add(names[i]);
        }
        return arrayList;
    }
    public static  String getValue(int type){
        return items.get(type-1).getValue();
    }

    public static  int getIntValue(int type){
       // Parses the selected code, or the default when nothing is selected, for example "12" to
       // 12; a non-numeric value would throw NumberFormatException.
       return Integer.parseInt( getValue(type));
    }

    public interface QueryListener{
        void onQueryTypeChange();

        void onQueryParamsChange();
    }

    public static void refresh(){
        // Walks keys 0 up to size - 1, which matches the keys init assigned.
        for(int i = 0;i<items.size();i++){
            items.get(i).reset();
        }
        notifyListeners();
    }

    private static void notifyListeners(){
        for (QueryListener listener :listeners){
            // Null entries are skipped, since addListener accepts null.
            if(listener!=null)
                listener.onQueryParamsChange();
        }
    }

    public static void addListener(QueryListener listener){
        listeners.add(listener);;
    }

    public static  void removeListener(QueryListener listener){
        listeners.remove(listener);
    }

    public static void clearListeners(){
        for (QueryListener listener :listeners){
        }
        listeners.clear();
    }
}

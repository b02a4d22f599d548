// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A table's name, row items and columns, and the listener for taps on a row. */
public class TableData<T> {

    private final String tableName;
    private final List<T> t;
    private final List<Column> columns;
    private boolean showCount;
    private OnRowClickListener<T> onRowClickListener;

    public TableData(String tableName, List<T> t, Column... columns) {
        this.tableName = tableName;
        this.t = t != null ? new ArrayList<>(t) : new ArrayList<T>();
        this.columns = Arrays.asList(columns);
    }

    public String getTableName() {
        return tableName;
    }

    /** The row items; SmartTable.addData appends to this list. */
    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** Whether a count row under the rows shows the totals of the auto-count columns. */
    public boolean isShowCount() {
        return showCount;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public OnRowClickListener<T> getOnRowClickListener() {
        return onRowClickListener;
    }

    public void setOnRowClickListener(OnRowClickListener<T> onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener<T> {
        /** col and row index the tapped column and row item (row 0 is the first item). */
        void onClick(Column column, T t, int col, int row);
    }
}

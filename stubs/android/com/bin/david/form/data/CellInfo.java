// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

/** One content cell, handed to the cell background format: its row item, position and text. */
public class CellInfo<T> {
    public T data;
    public int row;
    public int col;
    public Column column;
    public String value;

    public CellInfo(T data, int row, int col, Column column, String value) {
        this.data = data;
        this.row = row;
        this.col = col;
        this.column = column;
        this.value = value;
    }
}

// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data.format;

/** Turns a cell's field value into the text shown in the cell. */
public interface IFormat<T> {
    String format(T t);
}

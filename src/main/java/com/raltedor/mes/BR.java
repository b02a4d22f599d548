/*
 * Binding variable ids for the app's layouts; ActivityLoginBindingImpl matches 7, viewModel, in
 * setVariable and notifyPropertyChanged.
 */
package com.raltedor.mes;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int function = 2;
    public static final int item = 3;
    public static final int problem = 4;
    public static final int product = 5;
    public static final int productVM = 6;
    public static final int viewModel = 7;
}

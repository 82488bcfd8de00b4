/*
 * Integer ids that layout expressions and bindings use to name their variables; viewModel is 1.
 */
package com.sysalin;

/**
 * Property ids of the layout variables, as DataBinderMapperImpl.InnerBrLookup names them. _all (0)
 * is the id a whole LiveData change is reported with.
 */
public class BR {

    public static final int _all = 0;

    public static final int viewModel = 1;
}

package com.minotec.buybalpay.juhe.bean;

/**
 * Order state query; only the common fields are used.
 */
public class SearchStateRequestparams extends JuBaseRequestParams {
}

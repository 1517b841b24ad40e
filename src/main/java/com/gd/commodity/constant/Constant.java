/*
 * Holder of static shared constant values for the agreement code.
 */
package com.gd.commodity.constant;

public class Constant {
    /** 协议状态: 草稿 */
    public static final Integer AGR_STATUS_DRAFT = 0;
}

package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;

/** 转商城协议: copies a supplier agreement into a new mall agreement. */
public interface ModityAgStatusByagrIdService {

    /**
     * Request and response share one BO: the two IDs go in, and the result fields come out.
     */
    ModityAgrInfoRspBO updateAgrStatusInfo(ModityAgrInfoRspBO modityAgrInfoRspBO);
}
